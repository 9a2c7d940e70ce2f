/*
 * Data access for Machine, using only operations inherited from BaseInterfaceMapper.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.Machine;

public interface MachineMapper extends BaseInterfaceMapper<Machine> {

}
