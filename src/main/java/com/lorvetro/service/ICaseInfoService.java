package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.CaseInfo;

import java.util.List;

/**
 * 箱包装信息Service
 *
 */
public interface ICaseInfoService extends BaseServiceInterface<CaseInfo>{
    /**
     * 根据箱单编号查询封箱信息
     * @param caseNum
     * @return
     */
    List<CaseInfo> findCaseInfoByCaseNum(String caseNum);

    /**
     * 根据产品编码查询封箱信息
     * @param productCode
     * @return
     */
    List<CaseInfo> findCaseInfoByProductCode(String productCode);

    /**
     * 根据订单编号查询封箱信息
     * @param billNo
     * @return
     */
    List<CaseInfo> findCaseInfoByBillNo(String billNo);
}
