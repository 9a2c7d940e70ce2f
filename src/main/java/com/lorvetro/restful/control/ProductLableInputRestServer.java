/*
 * Exposes label-print input records over REST with no endpoints of its own; the inherited base
 * class works through the service that getServiceInterface supplies.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.ProductLableInput;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IProductLableInputService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api(value = "标签打印输入查询", description = "标签打印输入查询")
@Path(RestPathPrefix.MES + "productLableInputRestServer")
public class ProductLableInputRestServer extends BaseRestServerInterfaceImpl<ProductLableInput> {
    /**
     * Looks the bean up by name on every call and casts it to the label-input service type,
     * throwing ClassCastException on a mismatch.
     */
    @Override
    public IProductLableInputService getServiceInterface() {
        return (IProductLableInputService) ServiceBeanContext.getInstance().getBean("productLableInputService");
    }
}
