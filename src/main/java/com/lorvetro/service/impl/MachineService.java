/*
 * Registers a Spring service for Machine whose only code hands the injected MachineMapper to the
 * base class through getBaseInterfaceMapper.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.Machine;
import com.lorvetro.mapper.MachineMapper;
import com.lorvetro.service.IMachineService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 机台信息Service
 *
 */
@Service("machineService")
public class MachineService extends BaseServiceInterfaceImpl<Machine> implements IMachineService {

    /**
     * Resolved by the bean name machineMapper, and startup fails if it is missing.
     */
    @Autowired
    @Qualifier("machineMapper")
    private MachineMapper machineMapper;

    @Override
    public BaseInterfaceMapper<Machine> getBaseInterfaceMapper() {
        return this.machineMapper;
    }

}
