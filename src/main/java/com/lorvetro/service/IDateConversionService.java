package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.DateConversion;

/**
 * 实时留存数据看板Service
 *
 */
public interface IDateConversionService extends BaseServiceInterface<DateConversion>{
}
