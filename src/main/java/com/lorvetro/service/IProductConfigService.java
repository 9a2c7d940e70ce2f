package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ProductConfig;

/**
 * 产品配方Service
 *
 */
public interface IProductConfigService extends BaseServiceInterface<ProductConfig>{
}
