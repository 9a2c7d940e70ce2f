package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.Bill;

/**
 * 配方管理Service
 *
 */
public interface IBillService extends BaseServiceInterface<Bill>{
}
