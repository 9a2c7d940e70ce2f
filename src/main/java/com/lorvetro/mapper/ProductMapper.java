/*
 * Data access for Product; checkName returns an Integer result for a given Product.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.Product;

public interface ProductMapper extends BaseInterfaceMapper<Product> {

    Integer checkName(Product product);
}
