package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ProductLableInput;

/**
 * 标签配置Service
 *
 */
public interface IProductLableInputService extends BaseServiceInterface<ProductLableInput>{
}
