/*
 * Reads ZkProTestResult rows through raw-Map queries: a list search, its count and a downLoad
 * list.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ZkProTestResult;

import java.util.List;
import java.util.Map;

public interface ZkProductTestMapper extends BaseInterfaceMapper<ZkProTestResult> {

    /**
     * 根据产品条码查询工艺信息
     *
     * @param params
     * @return
     */
    List<ZkProTestResult> findByProductId(Map params);

    /**
     * This is the count partner of findByProductId; give both the same Map so the count matches
     * the list.
     */
    Integer getTestInfoCount(Map params);

    List<ZkProTestResult> downLoad(Map<String, Object> param);
}
