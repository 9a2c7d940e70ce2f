/*
 * Serves products over REST under the "productRestServer" path, with generic handling inherited
 * from BaseRestServerInterfaceImpl and driven by the service that getServiceInterface returns. Its
 * one extra GET endpoint, findByZKProduct, loads every product through the productService field
 * and returns only those that carry a plId. The result or the error message is packed into the
 * inherited jsonView, and that object is returned.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.Product;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IProductService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Api(value = "产品", description = "产品")
@Path(RestPathPrefix.MES + "productRestServer")
public class ProductRestServer extends BaseRestServerInterfaceImpl<Product>{
	/**
	 * Resolved once, when the resource instance is constructed. getZKProductId reads this field,
	 * while getServiceInterface fetches the same bean name again on each call.
	 */
	IProductService productService = (IProductService) ServiceBeanContext.getInstance().getBean("productService");
	
	@Override
	public BaseServiceInterface<Product> getServiceInterface() {
		return (IProductService) ServiceBeanContext.getInstance().getBean("productService");
	}


    @GET
    @Path("findByZKProduct")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "获取中控产品", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject getZKProductId(){
        List<Product> results = new ArrayList<>();
        try {
        	List<Product> products = productService.findAll();
        	Iterator<Product> iterator = products.iterator();
        	
        	while(iterator.hasNext()){
        		Product product = iterator.next();
        		// A product with a null plId is dropped, so if no product has one the success
        		// response carries an empty list. If findAll throws, the failure message is packed
        		// instead and no partial list is returned.
        		if(product.getPlId() != null){
        			results.add(product);
        		}
        	}
        	this.jsonView.successPack(results, "查询数据成功!");
        }catch (Exception exception){
            this.jsonView.failPack("false","查询数据失败!!");
        }
        return this.jsonView;
    }

}
