/*
 * Registers WorkInstructionMapper with the inherited base service so WorkInstruction records use
 * its generic data operations; the class defines nothing else.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.WorkInstruction;
import com.lorvetro.mapper.WorkInstructionMapper;
import com.lorvetro.service.IWorkInstructionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("workInstructionService")
public class WorkInstructionService extends BaseServiceInterfaceImpl<WorkInstruction> implements IWorkInstructionService {

    /**
     * Injected by bean name, then handed to the base class through getBaseInterfaceMapper below.
     */
    @Autowired
    @Qualifier("workInstructionMapper")
    private WorkInstructionMapper workInstructionMapper;

    public BaseInterfaceMapper<WorkInstruction> getBaseInterfaceMapper() {
        return workInstructionMapper;
    }
}
