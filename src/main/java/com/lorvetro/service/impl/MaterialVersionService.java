/*
 * Spring service that exposes MaterialVersion records only through the generic operations of its
 * base class, to which it hands the injected materialVersionMapper.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.MaterialVersion;
import com.lorvetro.mapper.MaterialVersionMapper;
import com.lorvetro.service.IMaterialVersionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Callers injecting this bean by name must use "materiVersionService" exactly as written here.
 */
@Service("materiVersionService")
public class MaterialVersionService extends BaseServiceInterfaceImpl<MaterialVersion> implements IMaterialVersionService {

    @Autowired
    @Qualifier("materialVersionMapper")
    private MaterialVersionMapper materialVersionMapper;


    public BaseInterfaceMapper<MaterialVersion> getBaseInterfaceMapper() {
        return this.materialVersionMapper;
    }
}
