/*
 * Spring service that exposes ProductConfig records only through the generic operations of its
 * base class, to which it hands the injected productConfigMapper.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ProductConfig;
import com.lorvetro.mapper.ProductConfigMapper;
import com.lorvetro.service.IProductConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("productConfigService")
public class ProductConfigService extends BaseServiceInterfaceImpl<ProductConfig> implements IProductConfigService {

    @Autowired
    @Qualifier("productConfigMapper")
    private ProductConfigMapper productConfigMapper;


    /**
     * Supplies the mapper through which the inherited operations read and write ProductConfig
     * rows.
     */
    public BaseInterfaceMapper<ProductConfig> getBaseInterfaceMapper() {
        return this.productConfigMapper;
    }


}
