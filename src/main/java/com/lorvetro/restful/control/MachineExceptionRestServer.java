/*
 * Exposes the inherited CRUD endpoints for MachineException, backed by the machineExceptionService
 * bean.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.MachineException;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IMachineExceptionService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api(value = "设备异常", description = "设备异常")
@Path(RestPathPrefix.MES + "mashineExceptionRestServer")
public class MachineExceptionRestServer extends BaseRestServerInterfaceImpl<MachineException> {

    @Override
    public BaseServiceInterface<MachineException> getServiceInterface() {
         // The bean is resolved by name and cast on each call.
         return (IMachineExceptionService) ServiceBeanContext.getInstance().getBean("machineExceptionService");
    }
}
