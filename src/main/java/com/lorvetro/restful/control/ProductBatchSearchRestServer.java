/*
 * Exposes paged product batch queries over REST. The three POST endpoints share one pattern:
 * serialize the incoming Page for the operation log, take its condition as a parameter map when it
 * is a Map, and pass both to a dedicated service query. Each then packs the returned page into the
 * inherited jsonView and logs success. A GET endpoint returns the service's full list for a
 * drop-down. The service is looked up in the bean context on each getServiceInterface call, and
 * its covariant return type lets the endpoints call the batch-specific queries directly.
 */
package com.lorvetro.restful.control;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.ProductBatchSearch;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IProductBatchSearchService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * 产品批次查询
 */
@Api(value = "产品批次查询", description = "产品批次查询")
@Path(RestPathPrefix.MES + "productBatchSearchRestServer")
public class ProductBatchSearchRestServer extends BaseRestServerInterfaceImpl<ProductBatchSearch> {
    @Override
    public IProductBatchSearchService getServiceInterface() {
        return (IProductBatchSearchService) ServiceBeanContext.getInstance().getBean("productBatchSearchService");
    }

    @POST
    @Path("/findByProductCode")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "查询批次", notes = "查询批次", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findByProductCode(@ApiParam(value = "JSON格式的分页条件,Condition传入productCode")
                                                    Page page) {
        // Serialized before the service call because page is reassigned to the result below, so
        // the log records the request, not the response.
        String jsonStr = JSON.toJSONString(page);
        Map<String, Object> mapBean = Maps.newHashMap();
        // A null page, a null condition or a non-Map condition leaves an empty map. For example,
        // the condition {"productCode":"P1"} becomes the map passed on, while a plain string
        // condition is ignored.
        if (page != null && page.getCondition() != null && Map.class.isInstance(page.getCondition())) {
            mapBean = (Map<String, Object>) page.getCondition();
        }
        // There is no try/catch here, so a service exception leaves the method before anything is
        // packed or logged.
        page = getServiceInterface().findByProductCode(page, mapBean);
        jsonView.successPack(page);
        addOperationLog("分页查询", jsonStr, true);
        return jsonView;
    }

    @POST
    @Path("/findByBillNo")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "工单批次查询", notes = "工单批次查询", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findByBillNo(@ApiParam(value = "Json格式分页条件，Condition传 billNo")
                                               Page page) {
        String jsonStr = JSON.toJSONString(page);
        Map<String, Object> mapBean = Maps.newHashMap();
        if (page != null && page.getCondition() != null && Map.class.isInstance(page.getCondition())) {
            mapBean = (Map<String, Object>) page.getCondition();
        }
        // Same extraction and logging steps as findByProductCode; only the service query differs.
        page = getServiceInterface().findByBillNo(page, mapBean);
        jsonView.successPack(page);
        addOperationLog("分页查询", jsonStr, true);
        return jsonView;
    }


    @POST
    @Path("/findByBatchUse")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "批次用途查询", notes = "批次用途查询", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findByBatchUse(@ApiParam(value = "Json格式分页条件，Condition传 materialId和materialBatchNo")
                                                 Page page) {
        String jsonStr = JSON.toJSONString(page);
        Map<String, Object> mapBean = Maps.newHashMap();
        if (page != null && page.getCondition() != null && Map.class.isInstance(page.getCondition())) {
            mapBean = (Map<String, Object>) page.getCondition();
        }
        // Same steps again; the service reads its lookup keys from the condition map.
        page = getServiceInterface().findByBatchUse(page, mapBean);
        jsonView.successPack(page);
        addOperationLog("分页查询", jsonStr, true);
        return jsonView;
    }


    /**
     * 批次用途， 编码下拉
     */
    @GET
    @Path("/findByAll")
    @ApiOperation(value = "批次用途，编码下拉", notes = "批次用途，编码下拉")
    public List<ProductBatchSearch> findByAll() {
        // Returns the service list as is, not wrapped in a JsonViewObject.
        return getServiceInterface().findByAll();
    }
}
