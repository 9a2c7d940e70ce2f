package com.lorvetro.service;

import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ProductBatchSearch;

import java.util.List;
import java.util.Map;

/**
 * 模组批次信息Service
 *
 */
public interface IProductBatchSearchService extends BaseServiceInterface<ProductBatchSearch>{


    //根据模组号查询批次信息
    Page findByProductCode(Page page, Map<String, Object> params);

    //根据订单号查询批次信息
    Page findByBillNo(Page page, Map<String, Object> params);

    //根据批次查询批次信息
    Page findByBatchUse(Page page, Map<String, Object> params);

    //查询所有模组批次信息
    List<ProductBatchSearch> findByAll();
}
