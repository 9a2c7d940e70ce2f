/*
 * Exposes the inherited CRUD endpoints for BillConfigHistory under the MES path prefix, backed by
 * the service bean named billConfigHistoryService.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.BillConfigHistory;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IBillConfigHistoryService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api(value = "工单历史配置", description = "工单历史配置")
@Path(RestPathPrefix.MES + "billConfigHistoryRestServer")
public class BillConfigHistoryRestServer extends BaseRestServerInterfaceImpl<BillConfigHistory> {

    @Override
    public IBillConfigHistoryService getServiceInterface() {
        // The bean is looked up by name on every call. A bean of another type fails this cast with
        // a ClassCastException.
        return (IBillConfigHistoryService) ServiceBeanContext.getInstance().getBean("billConfigHistoryService");
    }
}
