/*
 * Exposes the inherited CRUD endpoints for FaultCode under the MES path prefix, backed by the
 * faultCodeService bean.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.FaultCode;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IFaultCodeService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api(value = "不良代码", description = "不良代码")
@Path(RestPathPrefix.MES + "faultCodeRestServer")
public class FaultCodeRestServer extends BaseRestServerInterfaceImpl<FaultCode> {
    @Override
    public BaseServiceInterface<FaultCode> getServiceInterface() {
        // The bean is cast to IFaultCodeService on every call, which fails with a
        // ClassCastException if the bean has another type.
        return (IFaultCodeService) ServiceBeanContext.getInstance().getBean("faultCodeService");
    }
}
