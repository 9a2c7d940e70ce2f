/*
 * Exposes the inherited CRUD endpoints for Machine under the MES path prefix, delegating to the
 * machineService bean.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.Machine;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IMachineService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api(value = "设备", description = "设备")
@Path(RestPathPrefix.MES + "machineRestServer")
public class MachineRestServer extends BaseRestServerInterfaceImpl<Machine> {

    @Override
    public BaseServiceInterface<Machine> getServiceInterface() {
         // The bean is looked up on each call and cast to IMachineService before being returned.
         return (IMachineService) ServiceBeanContext.getInstance().getBean("machineService");
    }
}
