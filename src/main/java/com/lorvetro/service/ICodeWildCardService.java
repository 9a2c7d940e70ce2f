package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.CodeWildCard;

/**
 * 追溯码通配符Service
 *
 */
public interface ICodeWildCardService extends BaseServiceInterface<CodeWildCard>{
}
