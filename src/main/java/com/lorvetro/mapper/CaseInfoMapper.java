package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.CaseInfo;

import java.util.List;

/**
 * All three lookups take one String key and return lists, so a single box number, product code or
 * bill number may match several rows.
 */
public interface CaseInfoMapper extends BaseInterfaceMapper<CaseInfo> {

    /**
     * 根据包装箱号查询朝夕案例信息
     *
     * @param caseNum
     * @return
     */
    List<CaseInfo> findCaseInfoByCaseNum(String caseNum);

    /**
     * 根据产品ID查询节气案例信息
     *
     * @param productCode
     * @return
     */
    List<CaseInfo> findCaseInfoByProductCode(String productCode);

    /**
     * 根据工单号查询节气案例信息
     *
     * @param billNo
     * @return
     */
    List<CaseInfo> findCaseInfoByBillNo(String billNo);

}
