/*
 * Registers a Spring service for DateConversion whose only code returns the injected
 * DateConversionMapper from getBaseInterfaceMapper, so its operations are all inherited.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.DateConversion;
import com.lorvetro.mapper.DateConversionMapper;
import com.lorvetro.service.IDateConversionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 实时留存数据看板Service
 *
 */
@Service("dateConversionService")
public class DateConversionService extends BaseServiceInterfaceImpl<DateConversion> implements IDateConversionService {

    /**
     * Resolved by the bean name dateConversionMapper, and a missing bean stops startup.
     */
    @Autowired
    @Qualifier("dateConversionMapper")
    private DateConversionMapper dateConversionMapper;

    @Override
    public BaseInterfaceMapper<DateConversion> getBaseInterfaceMapper() {
        return this.dateConversionMapper;
    }

}
