/*
 * Binds WorkInstruction entities to the "workInstructionRestServer" path. It adds no endpoints of
 * its own, so its requests go to the inherited BaseRestServerInterfaceImpl handlers, which work
 * through the workInstructionService bean that getServiceInterface looks up on each call.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.WorkInstruction;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IWorkInstructionService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api(value = "作业指导书模块", description = "作业指导书模块")
@Path(RestPathPrefix.MES + "workInstructionRestServer")
public class WorkInstructionRestServer   extends BaseRestServerInterfaceImpl<WorkInstruction> {

	@Override
	public BaseServiceInterface<WorkInstruction> getServiceInterface() {
		return (IWorkInstructionService) ServiceBeanContext.getInstance().getBean("workInstructionService");
	}
	

	
}
