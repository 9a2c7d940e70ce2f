package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.Bill;

/**
 * Lookup by bill number yields one Bill, not a list.
 */
public interface BillMapper extends BaseInterfaceMapper<Bill> {

   /**
     * 根据工单号 查询工单
     * @param billNo 工单号
     * @return 工单
     */
    Bill findByBillNo(String billNo);
}
