/*
 * Registers a Spring service for BillConfigHistory. Its only code returns the injected
 * BillConfigHistoryMapper from getBaseInterfaceMapper, so all its behavior is inherited from
 * BaseServiceInterfaceImpl.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.BillConfigHistory;
import com.lorvetro.mapper.BillConfigHistoryMapper;
import com.lorvetro.service.IBillConfigHistoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 配方管理操作历史记录表service
 *
 */
@Service("billConfigHistoryService")
public class BillConfigHistoryService extends BaseServiceInterfaceImpl<BillConfigHistory> implements IBillConfigHistoryService {

    @Autowired
    @Qualifier("billConfigHistoryMapper")
    private BillConfigHistoryMapper billConfigHistoryMapper;

    @Override
    public BaseInterfaceMapper<BillConfigHistory> getBaseInterfaceMapper() {
        return this.billConfigHistoryMapper;
    }

}
