/*
 * Generic data access for product label input rows; the base service does all the work through the
 * mapper supplied here.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.ProductLableInput;
import com.lorvetro.mapper.ProductLableInputMapper;
import com.lorvetro.service.IProductLableInputService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("productLableInputService")
public class ProductLableInputService extends BaseServiceInterfaceImpl<ProductLableInput> implements IProductLableInputService {
    @Autowired
    @Qualifier("productLableInputMapper")
    private ProductLableInputMapper productLableInputMapper;
    /**
     * The base service runs its generic queries and updates through this mapper.
     */
    @Override
    public BaseInterfaceMapper<ProductLableInput> getBaseInterfaceMapper() {
        return productLableInputMapper;
    }
}
