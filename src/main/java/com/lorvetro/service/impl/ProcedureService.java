/*
 * Spring service that exposes Procedure records only through the generic operations of its base
 * class, backed by the injected procedureMapper.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.Procedure;
import com.lorvetro.mapper.ProcedureMapper;
import com.lorvetro.service.IProcedureService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("procedureService")
public class ProcedureService extends BaseServiceInterfaceImpl<Procedure> implements IProcedureService {

    @Autowired
    @Qualifier("procedureMapper")
    private ProcedureMapper procedureMapper;


    /**
     * Hands the injected mapper to the base class's generic operations.
     */
    public BaseInterfaceMapper<Procedure> getBaseInterfaceMapper() {
        return this.procedureMapper;
    }

}
