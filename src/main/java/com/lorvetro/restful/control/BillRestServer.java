/*
 * Exposes the inherited CRUD endpoints for Bill under the MES path prefix, with the service taken
 * from the billService bean.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.Bill;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IBillService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api(value = "工单", description = "工单")
@Path(RestPathPrefix.MES + "billRestServer")
public class BillRestServer extends BaseRestServerInterfaceImpl<Bill> {

    @Override
    public BaseServiceInterface<Bill> getServiceInterface() {
        // The cast checks the bean against IBillService, though callers only see it through the
        // generic base interface.
        return (IBillService) ServiceBeanContext.getInstance().getBean("billService");
    }
}
