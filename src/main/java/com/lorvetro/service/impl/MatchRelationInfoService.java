/*
 * Spring service for MatchRelationInfo records that hands its mapper to the generic base service
 * and adds one lookup by product code. The lookup returns the matched records under "data" and the
 * products related to them under "relation". A code with no matches yields an empty map.
 */
package com.lorvetro.service.impl;

import com.google.common.collect.Maps;
import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.MatchRelationInfo;
import com.lorvetro.mapper.MatchRelationInfoMapper;
import com.lorvetro.service.IMatchRelationInfoService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("matchRelationInfoService")
public class MatchRelationInfoService extends BaseServiceInterfaceImpl<MatchRelationInfo> implements IMatchRelationInfoService {

    @Autowired
    @Qualifier("matchRelationInfoMapper")
    private MatchRelationInfoMapper matchRelationInfoMapper;

    public BaseInterfaceMapper<MatchRelationInfo> getBaseInterfaceMapper() {
        return this.matchRelationInfoMapper;
    }

    @Override
    public Map<String, Object> findMatchRelationByCode(String productCode) {

        Map<String, Object> resultMap = Maps.newHashMap();
        List<MatchRelationInfo> matchRelationInfos = matchRelationInfoMapper.findProductInfoByCode(productCode);
        if (null != matchRelationInfos && !matchRelationInfos.isEmpty()) {
            resultMap.put("data", matchRelationInfos);
            //根据第一条结果的产品序列号查询关联产品
            Map<String, Object> query = Maps.newHashMap();
            // Only the first record's serial id is used, so with several matches the related
            // products follow whichever row the mapper returns first.
            query.put("productSerialId", matchRelationInfos.get(0).getProductSerialId());

            List<MatchRelationInfo> relationProducts = matchRelationInfoMapper.findRelationProducts(query);
            // A null relation list leaves the "relation" key absent, while an empty list is still
            // stored.
            if (null != relationProducts) {
                resultMap.put("relation", relationProducts);
            }
        }
        return resultMap;

    }
}
