package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.MaterialVersion;

/**
 * 物料版本Service
 *
 */
public interface IMaterialVersionService extends BaseServiceInterface<MaterialVersion>{
}
