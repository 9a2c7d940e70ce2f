/*
 * Declares the UnqualifiedProduct service: list queries filtered by a parameter map, parameterless
 * lists, two single Integer lookups, and a download. Most inputs are untyped maps, so the
 * implementation decides which keys each call needs.
 */
package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.UnqualifiedProduct;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * 不合格产品信息表Service
 *
 */
public interface IUnqualifiedProductService extends BaseServiceInterface<UnqualifiedProduct>{

    /**
     * 根据产品编码查询不合格产品
     */
    List<UnqualifiedProduct> getZkProductBypro(Map<String, Object> map);

    /**
     * Takes a parameter map, like getZkProductBypro, and returns the matching list.
     */
    List<UnqualifiedProduct> getZkProductById(Map<String, Object> map);

    /**
     * 获取最后的工序id
     */
    Integer getWpdIdEnd();

    /**
     * 查询不合格信息
     */
    Integer findZkUnqualifiedProductStatus(Map<String, Object> map);

    /**
     * Takes no filter, so the selection depends only on the implementation.
     */
    List<UnqualifiedProduct> findZkUnqualifiedProducts();

    /**
     * 不合格统计
     * @param map
     * @return
     */
    List<UnqualifiedProduct> countUnqualifiedProducts(Map<String, Object> map);

    /**
     * 获取包含的二维码
     * @return
     */
    List<UnqualifiedProduct> getUnqualifiedProducts();

    /**
     * 产品状态判定
     * @param map
     * @return
     */
    List<UnqualifiedProduct> checkProductStatus(Map<String, Object> map);

    /**
     * 获取MES最后一条数据的工序ID
     * @return
     */
    Integer findMaxWorkProcedureId();

    /**
     * The caller must close the returned InputStream.
     */
    InputStream downLoad(Map<String, Object> map);
}
