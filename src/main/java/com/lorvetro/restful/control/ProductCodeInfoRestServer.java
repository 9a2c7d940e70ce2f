/*
 * Answers product barcode queries over REST. getBarCodeInfo passes a non-blank code to the
 * code-info service and packs the returned map. findByproductCode pulls a Map condition out of a
 * Page and sends it to the separate test-result service, so this resource draws on two service
 * beans. Both endpoints write into the inherited jsonView and return it.
 */
package com.lorvetro.restful.control;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.ProductCodeInfo;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IProductCodeInfoService;
import com.lorvetro.service.IProductTestResultService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * 产品条码信息
 *
 */
@Api(value = "产品条码信息", description = "查询产品条码信息")
@Path(RestPathPrefix.MES + "productCodeInfoRestServer")
public class ProductCodeInfoRestServer extends BaseRestServerInterfaceImpl<ProductCodeInfo> {
    /**
     * Both services are fetched from the bean context once per instance; getServiceInterface hands
     * the base class the code-info one.
     */
    private IProductCodeInfoService productCodeInfoService = (IProductCodeInfoService) ServiceBeanContext.getInstance().getBean("productCodeInfoService");
    private IProductTestResultService productTestResultService= (IProductTestResultService) ServiceBeanContext.getInstance().getBean("productTestResultService");

    @Override
    public BaseServiceInterface<ProductCodeInfo> getServiceInterface() {
        return productCodeInfoService;
    }

    @GET
    @Path("barCodeInfo")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "产品条码信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject getBarCodeInfo(@ApiParam(value = "产品条码", required = true, defaultValue = "")
                                         @QueryParam("productCode") String productCode) {
        try {
            // A null, empty or whitespace-only code is rejected before any service call.
            if (StringUtils.isNotBlank(productCode)) {
                Map<String, Object> result = productCodeInfoService.findProductInfoByCode(productCode);
                jsonView.successPack(result, "获取产品条码信息成功!");
            } else {
                jsonView.failPack("false", "请指产品条码");
            }

        } catch (Exception e) {
            // A service failure becomes a fail pack; the exception itself is neither logged nor
            // rethrown.
            jsonView.failPack("false", "获取产品条码信息失败");
        }
        return jsonView;
    }


    @POST
    @Path("/findByproductCode")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "结果查询", notes = "结果查询", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
   public JsonViewObject findByproductCode(@ApiParam("JSON格式字符串") Page page){
        // Captured before page is replaced by the query result, so the operation log records the
        // request.
        String jsonStr=JSON.toJSONString(page);
        Map<String, Object> mapBean = Maps.newHashMap();
        if (page != null && page.getCondition() != null && Map.class.isInstance(page.getCondition())){
            mapBean=(Map<String, Object>) page.getCondition();
        }
        // Goes to the test-result service, not getServiceInterface; a non-Map condition reaches it
        // as an empty map.
        page=productTestResultService.findByproductCode(page, mapBean);
        jsonView.successPack(page);
        addOperationLog("分页查询",jsonStr,true);
        return jsonView;
    }




}
