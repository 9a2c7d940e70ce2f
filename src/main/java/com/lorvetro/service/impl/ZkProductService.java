/*
 * Looks up ZkProduct records by a bar value, with each method passing brBar straight to the
 * matching mapper query. findHvByBar and findBoxByBar return one record, while findSvByBar and
 * findBatchByBar return a list. Every method logs a failure under its own label and rethrows it
 * unchanged.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ZkProduct;
import com.lorvetro.mapper.ZkProductMapper;
import com.lorvetro.service.IZkProductService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("zkProductService")
public class ZkProductService extends BaseServiceInterfaceImpl<ZkProduct> implements IZkProductService {

    /**
     * Injected by the bean name zkProductMapper; getBaseInterfaceMapper hands this same instance
     * to the base class.
     */
    @Autowired
    @Qualifier("zkProductMapper")
    private ZkProductMapper zkProductMapper;
    @Override
    public BaseInterfaceMapper<ZkProduct> getBaseInterfaceMapper() {
        return zkProductMapper;
    }

    @Override
    public ZkProduct findHvByBar(String brBar) {
        ZkProduct zkProduct;
        // The rethrow keeps the original exception. No throws clause is needed because the try
        // block throws only unchecked exceptions.
        try {
            zkProduct = zkProductMapper.findHvByBar(brBar);
        }catch (Exception e){
            log.error("findHvByBar 异常", e);
            throw e;
        }
        return zkProduct;
    }

    @Override
    public List<ZkProduct> findSvByBar(String brBar) {
        List<ZkProduct> zkProductList;
        try {
            zkProductList = zkProductMapper.findSvByBar(brBar);
        }catch (Exception e){
            log.error("findSvByBar 异常", e);
            throw e;
        }
        return zkProductList;
    }

    @Override
    public ZkProduct findBoxByBar(String brBar) {
        ZkProduct zkProduct;
        try {
            zkProduct = zkProductMapper.findBoxByBar(brBar);
        }catch (Exception e){
            log.error("findBoxByBar异常", e);
            throw e;
        }
        return zkProduct ;
    }

    @Override
    public List<ZkProduct> findBatchByBar(String brBar) {
        List<ZkProduct> list;
        try {
            list = zkProductMapper.findBatchByBar(brBar);
        }catch (Exception e){
            log.error("findBatchByBar 异常", e);
            throw e;
        }
        return list ;
    }
}
