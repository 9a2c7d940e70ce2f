/*
 * Declares the ProductTestResult service: two paged queries driven by parameter maps, and a
 * download returned as a stream.
 */
package com.lorvetro.service;

import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ProductTestResult;

import java.io.InputStream;
import java.util.Map;

/**
 * 电池箱测试结果Service
 *
 */
public interface IProductTestResultService extends BaseServiceInterface<ProductTestResult>{


    //根据条码查询测试结果
    Page findByQuery(Page page, Map queryParams);

    //查询所有测试结果
    Page findByproductCode(Page page, Map<String, Object> params);

    /**
     * The caller must read and close the returned InputStream.
     */
    InputStream downLoad(Map<String, Object> params);
}
