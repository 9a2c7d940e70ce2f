/*
 * Data access for CodeWildCard, using only operations inherited from BaseInterfaceMapper.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.CodeWildCard;

public interface CodeWildCardMapper extends BaseInterfaceMapper<CodeWildCard> {
}
