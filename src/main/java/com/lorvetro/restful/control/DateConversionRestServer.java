/*
 * Exposes the inherited CRUD endpoints for DateConversion under the MES path prefix, delegating to
 * the dateConversionService bean.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.DateConversion;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IDateConversionService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api(value = "日期转换", description = "日期转换")
@Path(RestPathPrefix.MES + "dateConversionRestServer")
public class DateConversionRestServer extends BaseRestServerInterfaceImpl<DateConversion> {

    @Override
    public IDateConversionService getServiceInterface() {
        // The bean is looked up by name every time the base class asks for its service.
        return (IDateConversionService) ServiceBeanContext.getInstance().getBean("dateConversionService");
    }
}
