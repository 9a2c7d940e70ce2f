/*
 * Exposes the inherited CRUD endpoints for MaterialVersion under the MES path prefix, backed by
 * the bean looked up below.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.MaterialVersion;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IMaterialVersionService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api("ERP获取版本信息")
@Path(RestPathPrefix.MES + "materialVersionRestServer")
public class MaterialVersionRestServer extends BaseRestServerInterfaceImpl<MaterialVersion> {
    @Override
    public IMaterialVersionService getServiceInterface() {
        // The bean name is used exactly as written, materiVersionService. It is looked up and cast
        // on every call.
        return (IMaterialVersionService) ServiceBeanContext.getInstance().getBean("materiVersionService");
    }
}
