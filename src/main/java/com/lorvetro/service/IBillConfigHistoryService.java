package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.BillConfigHistory;

/**
 * 配方管理操作历史记录表service
 *
 */
public interface IBillConfigHistoryService extends BaseServiceInterface<BillConfigHistory>{
}
