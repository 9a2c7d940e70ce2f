package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ProductLableConfig;

/**
 * 标签补打Service
 *
 */
public interface IProductLableConfigService extends BaseServiceInterface<ProductLableConfig>{
    /**
     * Takes a line of the label template, the product code and the procedure name, in that order.
     */
    String replace(String lineText, String productCode, String procedureName);
}
