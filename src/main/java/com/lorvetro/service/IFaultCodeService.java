package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.FaultCode;

/**
 * 故障代码Service
 *
 */
public interface IFaultCodeService extends BaseServiceInterface<FaultCode>{
}
