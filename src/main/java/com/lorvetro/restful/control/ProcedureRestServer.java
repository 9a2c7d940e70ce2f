/*
 * Serves the procedure REST resource. getServiceInterface supplies the procedure service bean to
 * the inherited base class. One extra GET endpoint loads every procedure, keeps those whose type
 * code is "1", and packs them into the inherited jsonView, which it then returns.
 */
package com.lorvetro.restful.control;

import com.google.common.collect.Lists;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.Procedure;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IProcedureService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * 工序
 */
@Api(value = "工序", description = "工序")
@Path(RestPathPrefix.MES + "procedureRestServer")
public class ProcedureRestServer extends BaseRestServerInterfaceImpl<Procedure> {
    /**
     * Fetched from the bean context once, when the instance is created; getZKProcedure reads
     * through this field, while getServiceInterface fetches the same named bean again on each
     * call.
     */
    private IProcedureService procedureService = (IProcedureService) ServiceBeanContext.getInstance().getBean("procedureService");


    @Override
    public BaseServiceInterface<Procedure> getServiceInterface() {
        return (IProcedureService) ServiceBeanContext.getInstance().getBean("procedureService");
    }

    @GET
    @Path("findByZKProcedure")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "获取中控测试工序", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject getZKProcedure() {
        try {
            List<Procedure> procedures = procedureService.findAll();
            List<Procedure> result = Lists.newArrayList();
            procedures.forEach(procedure -> {
                // A null type is skipped before comparing, and the match ignores case, so only
                // procedures whose type is "1" reach the result.
                if (null != procedure.getProcedureType() && procedure.getProcedureType().equalsIgnoreCase("1")) {
                    result.add(procedure);
                }
            });
            jsonView.successPack(result, "查询数据成功!");
        } catch (Exception e) {
            // Any failure, including one from findAll, ends as a fail pack in jsonView rather than
            // propagating.
            jsonView.failPack("false", "查询数据失败!!");
        }
        return jsonView;
    }

}
