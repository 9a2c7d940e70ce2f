/*
 * Registers a Spring service for CodeWildCard whose only code returns the injected
 * CodeWildCardMapper from getBaseInterfaceMapper, so its operations are all inherited.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.CodeWildCard;
import com.lorvetro.mapper.CodeWildCardMapper;
import com.lorvetro.service.ICodeWildCardService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 追溯码通配符Service
 *
 */
@Service("codeWildCardService")
public class CodeWildCardService extends BaseServiceInterfaceImpl<CodeWildCard> implements ICodeWildCardService {

    /**
     * Injected by the bean name codeWildCardMapper, and startup fails if that bean is absent.
     */
    @Autowired
    @Qualifier("codeWildCardMapper")
    private CodeWildCardMapper codeWildCardMapper;

    @Override
    public BaseInterfaceMapper<CodeWildCard> getBaseInterfaceMapper() {
        return this.codeWildCardMapper;
    }

}
