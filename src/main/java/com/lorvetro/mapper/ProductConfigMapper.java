/*
 * Data access for ProductConfig: one lookup takes an example object carrying the product id and
 * configuration name and returns a single record.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ProductConfig;

public interface ProductConfigMapper extends BaseInterfaceMapper<ProductConfig> {

    /**
     * 根据产品Id和PRODUCT_FORMATION_RULE获取配置信息
     *
     * @param productConfig
     * @return
     */
    ProductConfig findByProductIdAndConfigName(ProductConfig productConfig);

}
