/*
 * Registers a Spring service for Bill whose only code hands the injected BillMapper to the base
 * class through getBaseInterfaceMapper.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.Bill;
import com.lorvetro.mapper.BillMapper;
import com.lorvetro.service.IBillService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 配方管理Service
 *
 */
@Service("billService")
public class BillService extends BaseServiceInterfaceImpl<Bill> implements IBillService {

    /**
     * Resolved by the bean name billMapper, and startup fails if no such bean exists.
     */
    @Autowired
    @Qualifier("billMapper")
    private BillMapper billMapper;

    @Override
    public BaseInterfaceMapper<Bill> getBaseInterfaceMapper() {
        return this.billMapper;
    }

}
