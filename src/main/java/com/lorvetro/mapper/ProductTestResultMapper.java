/*
 * Reads ProductTestResult rows through Map-parameter queries: two list searches, a count and a
 * downLoad list.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ProductTestResult;

import java.util.List;
import java.util.Map;

public interface ProductTestResultMapper extends BaseInterfaceMapper<ProductTestResult> {

    /**
     * 根据工单号、产品编号和时间查询测试结果
     * @param params
     * @return
     */
    List<ProductTestResult> findByQuery(Map<String, Object> params);

    /**
     * 根据产品编码查询测试结果
     * @param params
     * @return
     */
    List<ProductTestResult> findByproductCode(Map<String, Object> params);

    /**
     * Takes a raw Map, unlike its neighbours' Map<String, Object>, so any key type compiles here.
     */
    int getCountPro(Map params);

    List<ProductTestResult> downLoad(Map<String, Object> params);


}
