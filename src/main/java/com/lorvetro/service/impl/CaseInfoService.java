/*
 * Spring service for CaseInfo that adds three lookups: by case number, by product code and by bill
 * number. Each passes its argument straight to the matching CaseInfoMapper query. All three follow
 * one pattern: call the mapper, log any exception with the method name, then rethrow it unchanged.
 * Other operations are inherited, with the mapper supplied through getBaseInterfaceMapper.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.CaseInfo;
import com.lorvetro.mapper.CaseInfoMapper;
import com.lorvetro.service.ICaseInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 箱包装信息Service
 *
 */
@Service("caseInfoService")
public class CaseInfoService extends BaseServiceInterfaceImpl<CaseInfo> implements ICaseInfoService {

    /**
     * Qualified by name, so it must match the bean caseInfoMapper.
     */
    @Autowired
    @Qualifier("caseInfoMapper")
    private CaseInfoMapper caseInfoMapper;

    @Override
    public BaseInterfaceMapper<CaseInfo> getBaseInterfaceMapper() {
        return this.caseInfoMapper;
    }

    /**
     * Any mapper exception is logged and thrown on to the caller.
     */
    @Override
    public List<CaseInfo> findCaseInfoByCaseNum(String caseNum) {
        List<CaseInfo> caseInfos;
        try {
            caseInfos = this.caseInfoMapper.findCaseInfoByCaseNum(caseNum);
        } catch (Exception e) {
            log.error("CaseInfoService findCaseInfoByCaseNum ",e);
            // Rethrowing e compiles without a throws clause only because the mapper call throws no
            // checked exceptions. Callers therefore get the original unchecked exception, not a
            // wrapped DubboProviderException as in MachineExceptionService.
            throw e;
        }
        // Returns the mapper's list as it is, with no copy and no null check.
        return caseInfos;
    }

    /**
     * Same handling: a failure is logged and thrown on.
     */
    @Override
    public List<CaseInfo> findCaseInfoByProductCode(String productCode) {
        List<CaseInfo> caseInfos;
        try {
            caseInfos = this.caseInfoMapper.findCaseInfoByProductCode(productCode);
        } catch (Exception e) {
            log.error("CaseInfoService findCaseInfoByProductCode ",e);
            throw e;
        }
        return caseInfos;
    }

    /**
     * Same handling: a failure is logged and thrown on.
     */
    @Override
    public List<CaseInfo> findCaseInfoByBillNo(String billNo) {
        List<CaseInfo> caseInfos;
        try {
            caseInfos = this.caseInfoMapper.findCaseInfoByBillNo(billNo);
        } catch (Exception e) {
            log.error("CaseInfoService findCaseInfoByBillNo ",e);
            throw e;
        }
        return caseInfos;
    }
}
