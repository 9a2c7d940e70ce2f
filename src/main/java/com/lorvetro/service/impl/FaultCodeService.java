/*
 * Registers a Spring service for FaultCode whose only code returns the injected FaultCodeMapper
 * from getBaseInterfaceMapper, so all its operations are inherited.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.FaultCode;
import com.lorvetro.mapper.FaultCodeMapper;
import com.lorvetro.service.IFaultCodeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 故障代码Service
 *
 */
@Service("faultCodeService")
public class FaultCodeService extends BaseServiceInterfaceImpl<FaultCode> implements IFaultCodeService {

    /**
     * Injected by the bean name faultCodeMapper, and a missing bean stops startup.
     */
    @Autowired
    @Qualifier("faultCodeMapper")
    private FaultCodeMapper faultCodeMapper;

    @Override
    public BaseInterfaceMapper<FaultCode> getBaseInterfaceMapper() {
        return this.faultCodeMapper;
    }

}
