/*
 * Data access for BillConfigHistory: inherits BaseInterfaceMapper's operations and adds one lookup
 * that takes a filled-in example object and returns a single record.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.BillConfigHistory;

public interface BillConfigHistoryMapper extends BaseInterfaceMapper<BillConfigHistory> {

    /**
     * 根据工单号Id获取配置信息
     * @param billConfigHistory
     * @return
     */
    BillConfigHistory findByBillIdAndConfigName(BillConfigHistory billConfigHistory);
}
