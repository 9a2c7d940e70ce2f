/*
 * Exposes the inherited CRUD endpoints for CodeWildCard under the MES path prefix, using the
 * codeWildCardService bean.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.CodeWildCard;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.ICodeWildCardService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api("通配符")
@Path(RestPathPrefix.MES + "codeWildCardRestServer")
public class CodeWildCardRestServer extends BaseRestServerInterfaceImpl<CodeWildCard> {
    @Override
    public ICodeWildCardService getServiceInterface() {
        // The bean is fetched and cast on each call. A wrongly typed bean raises a
        // ClassCastException here.
        return (ICodeWildCardService) ServiceBeanContext.getInstance().getBean("codeWildCardService");
    }
}
