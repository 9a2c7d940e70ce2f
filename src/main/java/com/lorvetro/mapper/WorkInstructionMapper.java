/*
 * Data access for WorkInstruction; checkName returns an Integer result for a given instruction.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.WorkInstruction;

public interface WorkInstructionMapper extends BaseInterfaceMapper<WorkInstruction>{

    Integer checkName(WorkInstruction workInstruction);


}
