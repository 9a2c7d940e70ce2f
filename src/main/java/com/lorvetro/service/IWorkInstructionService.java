package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.WorkInstruction;

/**
 * 作业指导书Service
 *
 */
public interface IWorkInstructionService extends BaseServiceInterface<WorkInstruction>{
}
