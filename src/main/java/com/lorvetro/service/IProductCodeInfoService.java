package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ProductCodeInfo;

import java.util.Map;

/**
 * 产品条码注册信息Service
 *
 */
public interface IProductCodeInfoService extends BaseServiceInterface<ProductCodeInfo>{
    /**
     * 根据条码信息获取产品关联表中的注册信息
     * @param code
     * @return
     */
    Map<String, Object> findProductInfoByCode(String code);
}
