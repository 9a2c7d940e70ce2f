/*
 * Data access for MatchRelationInfo. findProductInfoByCode takes one product code, and
 * findRelationProducts takes a Map of named criteria. Both return lists, since one key may match
 * several rows.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.MatchRelationInfo;

import java.util.List;
import java.util.Map;

public interface MatchRelationInfoMapper extends BaseInterfaceMapper<MatchRelationInfo> {

    /**
     * 根据产品编码查询朝夕与节气之间配套信息
     *
     * @param productCode
     * @return
     */
    List<MatchRelationInfo> findProductInfoByCode(String productCode);

    /**
     * 根据工单号和产品分类查询产品配套关系
     *
     * @param params
     * @return
     */
    List<MatchRelationInfo> findRelationProducts(Map<String, Object> params);
}
