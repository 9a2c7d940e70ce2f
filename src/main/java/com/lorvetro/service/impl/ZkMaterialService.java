/*
 * Provides ZkMaterial lookups by bar, by a map of filter values, for names and for areas, each a
 * direct call into ZkMaterialMapper. Unlike services that swallow mapper failures, errors here
 * reach the caller after being logged.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ZkMaterial;
import com.lorvetro.mapper.ZkMaterialMapper;
import com.lorvetro.service.IZkMaterialService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("zkMaterialService")
public class ZkMaterialService extends BaseServiceInterfaceImpl<ZkMaterial> implements IZkMaterialService {

    @Autowired
    @Qualifier("zkMaterialMapper")
    private ZkMaterialMapper zkMaterialMapper;
    /**
     * The base service class reaches the mapper only through this method.
     */
    public BaseInterfaceMapper<ZkMaterial> getBaseInterfaceMapper() {
        return zkMaterialMapper;
    }

    /**
     * Each lookup here logs a failing mapper call and throws it on to the caller.
     */
    @Override
    public List<ZkMaterial> findMaterialByBar(String mutBar) {
        List<ZkMaterial> zkMaterialList;
        try {
            zkMaterialList = zkMaterialMapper.findMaterialByBar(mutBar);
        } catch (Exception e) {
            log.error("findMaterialByBar Fail", e);
            // Rethrowing the caught Exception compiles without a throws clause because the try
            // body can only throw unchecked exceptions.
            throw e;
        }
        return zkMaterialList;
    }

    @Override
    public List<ZkMaterial> findMaterialByPlIdAndBatch(Map map) {
        List<ZkMaterial> zkMaterialList;
        try {
            zkMaterialList = zkMaterialMapper.findMaterialByPlIdAndBatch(map);
        } catch (Exception e) {
            log.error("findMaterialByPlIdAndBatch Fail", e);
            throw e;
        }
        return zkMaterialList;
    }

    @Override
    public List<ZkMaterial> findPmiName() {
        List<ZkMaterial> zkMaterialList;
        try {
            // Takes no filter, so the result depends only on the mapper's query.
            zkMaterialList = zkMaterialMapper.findPmiName();
        } catch (Exception e) {
            log.error("findPmiName Fail", e);
            throw e;
        }
        return zkMaterialList;
    }

    @Override
    public List<ZkMaterial> findMaterialArea(Map map) {
        List<ZkMaterial> zkMaterialList;
        try {
            zkMaterialList = zkMaterialMapper.findMaterialArea(map);
        } catch (Exception e) {
            log.error("findMaterialArea Fail", e);
            throw e;
        }
        return zkMaterialList;
    }
}
