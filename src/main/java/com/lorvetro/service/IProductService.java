package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.Product;

/**
 * 产品信息Service
 *
 */
public interface IProductService extends BaseServiceInterface<Product>{
}
