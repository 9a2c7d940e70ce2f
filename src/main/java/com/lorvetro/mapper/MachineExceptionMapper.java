/*
 * Data access for MachineException, using only operations inherited from BaseInterfaceMapper.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.MachineException;

public interface MachineExceptionMapper extends BaseInterfaceMapper<MachineException> {
}
