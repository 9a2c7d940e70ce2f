/*
 * Spring service for DgClusterNode. Its record operations are inherited, with the injected mapper
 * supplied through getBaseInterfaceMapper, and start stands apart from them.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.DgClusterNode;
import com.lorvetro.mapper.DgClusterNodeMapper;
import com.lorvetro.service.IDgClusterNodeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 集群节点Service
 *
 */
@Service("dgClusterNodeService")
public class DgClusterNodeService extends BaseServiceInterfaceImpl<DgClusterNode> implements IDgClusterNodeService {

    /**
     * Resolved by the bean name dgClusterNodeMapper, and startup fails without it.
     */
    @Autowired
    @Qualifier("dgClusterNodeMapper")
    private DgClusterNodeMapper dgClusterNodeMapper;

    @Override
    public BaseInterfaceMapper<DgClusterNode> getBaseInterfaceMapper() {
        return this.dgClusterNodeMapper;
    }

	/**
	 * Prints the ids to standard output and returns false for every input; no mapper or stored
	 * state is touched.
	 */
	@Override
	public boolean start(String ids) {
		// A null ids prints the text null rather than throwing.
		System.out.println(ids);
		return false;
	}

}
