package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.Machine;

/**
 * 机台信息Service
 *
 */
public interface IMachineService extends BaseServiceInterface<Machine>{
}
