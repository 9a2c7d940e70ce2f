/*
 * Adds one packing lookup by a bar string on top of the generic operations the base service
 * provides through ZkPackingMapper.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ZkPacking;
import com.lorvetro.mapper.ZkPackingMapper;
import com.lorvetro.service.IZkPackingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("zkPackingService")
public class ZkPackingService extends BaseServiceInterfaceImpl<ZkPacking> implements IZkPackingService {

    @Autowired
    @Qualifier("zkPackingMapper")
    private ZkPackingMapper zkPackingMapper;
    /**
     * Supplies the injected mapper to the base class, which uses it for the inherited operations.
     */
    public BaseInterfaceMapper<ZkPacking> getBaseInterfaceMapper() {
        return zkPackingMapper;
    }

    /**
     * If the mapper throws, the exception is logged and thrown on to the caller.
     */
    @Override
    public List<ZkPacking> findPackInfoByBar(String brBar) {
        List<ZkPacking> zkPackingList;
        try {
            zkPackingList = zkPackingMapper.findPackInfoByBar(brBar);
        } catch (Exception e) {
            log.error("findPackInfoByBar异常", e);
            // No throws clause is needed, since only unchecked exceptions can escape the mapper
            // call.
            throw e;
        }
        return zkPackingList;
    }
}
