/*
 * Declares the ProductDailyInfo service: base operations, a paged query, a list of records chosen
 * by a parameter map, and a download built from the same kind of map.
 */
package com.lorvetro.service;

import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ProductDailyInfo;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * 生产日报Service
 *
 */
public interface IProductDailyInfoService extends BaseServiceInterface<ProductDailyInfo>{
    /**
     * 查询信息
     * @param page
     * @param params
     * @return page
     */
    Page findProductDailyInfo(Page page, Map<String, Object> params);

    /**
     * 查询不合格产品信息
     * @param params
     * @return List
     */
    List<ProductDailyInfo> getNotPassInfo(Map<String, Object> params);

    /**
     * Returns the data as an InputStream, which the caller reads and then closes.
     */
    InputStream downLoad(Map<String, Object> params);
}
