/*
 * Queries ProductBatchSearch rows by product code, by work order and by batch. Each search comes
 * as a pair: an int count method and a list method, both taking a parameter Map. findByAll is the
 * one query that takes no criteria.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ProductBatchSearch;

import java.util.List;
import java.util.Map;

public interface ProductBatchSearchMapper extends BaseInterfaceMapper<ProductBatchSearch> {

    /**
     * 根据工单查询UI产品的关联产品
     *
     * @param params
     * @return
     */
    int getCountProductCode(Map<String, Object> params);

    /**
     * This is the list partner of getCountProductCode; pass both the same Map keys so the count
     * matches the rows returned.
     */
    List<ProductBatchSearch> findByProductCode(Map<String, Object> params);


    /**
     * 根据产品的批次号查询工单
     *
     * @param params
     * @return
     */
    int getCountBillNo(Map<String, Object> params);

    List<ProductBatchSearch> findByBillNo(Map<String, Object> params);

    /**
     * 根据电池批次号查询
     *
     * @param params
     * @return
     */
    int getCountBatchUse(Map<String, Object> params);
    List<ProductBatchSearch> findByBatchUse(Map<String, Object> param);


    List<ProductBatchSearch> findByAll();


}
