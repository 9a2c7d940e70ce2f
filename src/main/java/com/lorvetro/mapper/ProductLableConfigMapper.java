/*
 * Data access for ProductLableConfig, using only operations inherited from BaseInterfaceMapper.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ProductLableConfig;

public interface ProductLableConfigMapper extends BaseInterfaceMapper<ProductLableConfig> {

}
