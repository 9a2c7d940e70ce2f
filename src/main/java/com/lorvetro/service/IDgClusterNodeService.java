package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.DgClusterNode;

/**
 * 集群节点Service
 *
 */
public interface IDgClusterNodeService extends BaseServiceInterface<DgClusterNode>{
	/**
	 * The implementation prints the given ids and always returns false.
	 */
	boolean start(String ids);
}
