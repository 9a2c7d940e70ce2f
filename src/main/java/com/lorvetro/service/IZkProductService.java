/*
 * Declares ZkProduct lookups by barcode: two return a single product and two return lists.
 */
package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ZkProduct;

import java.util.List;

/**
 * 产品信息Service
 *
 */
public interface IZkProductService extends BaseServiceInterface<ZkProduct>{
    /**
     * Returns a single product, unlike findSvByBar.
     */
    ZkProduct findHvByBar(String barcode);

    List<ZkProduct> findSvByBar(String barcode);

    ZkProduct findBoxByBar(String barcode);

    List<ZkProduct> findBatchByBar(String barcode);
}
