package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ProductLableConfig;

/**
 * 标签补打Service
 *
 */
public interface IProductLableConfigService extends BaseServiceInterface<ProductLableConfig>{
    /**
     * Takes the label text, the text to replace and its replacement, in that order.
     */
    String replace(String lable, String old, String n);
}
