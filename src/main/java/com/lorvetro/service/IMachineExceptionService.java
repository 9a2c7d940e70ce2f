package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.MachineException;

/**
 * 机台异常记录表Service
 */
public interface IMachineExceptionService extends BaseServiceInterface<MachineException>{
}
