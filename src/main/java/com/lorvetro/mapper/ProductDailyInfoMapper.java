/*
 * Reads ProductDailyInfo through queries that each take a Map of named criteria: two list queries,
 * one Integer aggregate and a downLoad list.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ProductDailyInfo;

import java.util.List;
import java.util.Map;

public interface ProductDailyInfoMapper extends BaseInterfaceMapper<ProductDailyInfo> {

    /**
     * 查询虚警漏警次数
     *
     * @param params
     * @return
     */
    List<ProductDailyInfo> findProductDailyInfo(Map<String, Object> params);

    /**
     * 查询虚警漏警次数
     *
     * @param params
     * @return
     */
    List<ProductDailyInfo> getNotPassInfo(Map<String, Object> params);

    /**
     * The boxed Integer return can be null, so check it before unboxing to int.
     */
    Integer getNotPass(Map<String, Object> params);

    /**
     * 下载
     *
     * @param params
     * @return
     */
    List<ProductDailyInfo> downLoad(Map<String, Object> params);




}
