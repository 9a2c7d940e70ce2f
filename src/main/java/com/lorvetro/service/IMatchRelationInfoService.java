package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.MatchRelationInfo;

import java.util.Map;

/**
 * 产品配套关系service
 *
 */
public interface IMatchRelationInfoService extends BaseServiceInterface<MatchRelationInfo>{

    /**
     * 根据电池箱条码获取包含电池箱条码，大包条码，所有模组条码
     *
     * @param barCode 产品的条码
     * @return
     */
    Map<String, Object> findMatchRelationByCode(String barCode);
}
