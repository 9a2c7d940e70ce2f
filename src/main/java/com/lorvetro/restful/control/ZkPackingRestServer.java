/*
 * Exposes a GET lookup that returns the packing records for a barcode query parameter. The service
 * is a bean fetched by name from the shared bean context, and the same object is handed to the
 * base class through getServiceInterface. The lookup puts the result list into the inherited
 * jsonView as a success, or on any exception as a fail message.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.ZkPacking;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IZkPackingService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * 中控包装信息
 */
@Api(value = "中控包装信息", description = "中控包装信息")
@Path(RestPathPrefix.MES + "zkPackingRestServer")
public class ZkPackingRestServer extends BaseRestServerInterfaceImpl<ZkPacking> {

    /**
     * Resolved once per instance when the object is built; the cast throws ClassCastException if
     * the bean named zkPackingService is not an IZkPackingService.
     */
    private IZkPackingService zkPackingService = (IZkPackingService) ServiceBeanContext.getInstance().getBean("zkPackingService");

    @Override
    public BaseServiceInterface<ZkPacking> getServiceInterface() {
        return zkPackingService;
    }

    @GET
    @Path("findPackInfoByBar")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "查询包装信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findPackInfoByBar(@ApiParam(value = "输入条码", required = true, defaultValue = "", example = "100003109610AA0905") @QueryParam("brBar") String brBar) {
        try {
            // brBar is passed unchanged, and it is null when the query parameter is absent.
            List<ZkPacking> zkPackingList = zkPackingService.findPackInfoByBar(brBar);
            jsonView.successPack(zkPackingList, "查询成功");
        } catch (Exception e) {
            // The exception is swallowed here, so the caller gets only this fail message and no
            // detail of the cause.
            jsonView.failPack("restServer异常", "查询失败");
        }
        return jsonView;
    }
}
