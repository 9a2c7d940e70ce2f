/*
 * Exposes product configurations over REST with no endpoints of its own, relying on the inherited
 * base class and the service bean that getServiceInterface supplies.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.ProductConfig;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IProductConfigService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api(value = "产品配置", description = "产品配置")
@Path(RestPathPrefix.MES + "productConfigRestServer")
public class ProductConfigRestServer extends BaseRestServerInterfaceImpl<ProductConfig> {
    /**
     * Fetches the bean by name from the context on every call; the cast throws ClassCastException
     * if that bean is not an IProductConfigService.
     */
    @Override
    public IProductConfigService getServiceInterface() {
        return (IProductConfigService) ServiceBeanContext.getInstance().getBean("productConfigService");
    }

}
