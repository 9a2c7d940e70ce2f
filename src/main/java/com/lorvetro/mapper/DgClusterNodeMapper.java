/*
 * Data access for DgClusterNode; checkName returns an Integer result for a given node.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.DgClusterNode;

public interface DgClusterNodeMapper extends BaseInterfaceMapper<DgClusterNode>{
    Integer checkName(DgClusterNode node);

}
