/*
 * Data access for Procedure; checkName returns an Integer result for a given Procedure.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.Procedure;

public interface ProcedureMapper extends BaseInterfaceMapper<Procedure> {

    Integer checkName(Procedure procedure);
}
