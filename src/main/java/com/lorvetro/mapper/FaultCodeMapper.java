/*
 * Data access for FaultCode, using only operations inherited from BaseInterfaceMapper.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.FaultCode;

public interface FaultCodeMapper extends BaseInterfaceMapper<FaultCode> {
}
