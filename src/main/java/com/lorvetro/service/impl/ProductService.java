/*
 * Generic data access for product rows; the inherited service does the work through the mapper
 * supplied here.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.Product;
import com.lorvetro.mapper.ProductMapper;
import com.lorvetro.service.IProductService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("productService")
public class ProductService extends BaseServiceInterfaceImpl<Product> implements IProductService {
    @Autowired
    @Qualifier("productMapper")
    private ProductMapper productMapper;
    /**
     * The base service runs its generic operations through this mapper.
     */
    @Override
    public BaseInterfaceMapper<Product> getBaseInterfaceMapper() {
        return productMapper;
    }
}
