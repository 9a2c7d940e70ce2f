package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.Procedure;

/**
 * 生产工序表Service
 *
 */
public interface IProcedureService extends BaseServiceInterface<Procedure>{
}
