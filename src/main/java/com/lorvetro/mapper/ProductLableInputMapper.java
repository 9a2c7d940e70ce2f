/*
 * Data access for ProductLableInput: findByCode takes an example object and returns a single
 * matching record.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ProductLableInput;

public interface ProductLableInputMapper extends BaseInterfaceMapper<ProductLableInput> {
    /**
     * 根据产品Id获取配置信息
     * @param productLableInput
     * @return
     */
    ProductLableInput findByCode(ProductLableInput productLableInput);
}
