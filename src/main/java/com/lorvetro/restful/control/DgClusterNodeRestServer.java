/*
 * Serves cluster-node records under the DG path prefix rather than the MES one. It adds a start
 * endpoint to the inherited CRUD endpoints. That endpoint passes the raw comma-separated id list
 * to the node service and packs its boolean answer, or a thrown exception, into the inherited
 * jsonView. Three outcomes are possible: a true result, a false result or an exception.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.DgClusterNode;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IDgClusterNodeService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Api(value = "集群节点管理", description = "集群节点管理")
@Path(RestPathPrefix.DG + "clusterNodeRestServer")
public class DgClusterNodeRestServer extends BaseRestServerInterfaceImpl<DgClusterNode> {
    
    @Override
    public IDgClusterNodeService getServiceInterface() {
        // Looked up by name on each call, including the call from start.
        return (IDgClusterNodeService) ServiceBeanContext.getInstance().getBean("dgClusterNodeService");
    }
    
    /**
     * 启动节点
     *
     */
    @ApiOperation(value = "集群节点管理", notes = "启动节点", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    @GET
    @Path("start")
    @Produces(MediaType.APPLICATION_JSON)
    public JsonViewObject start(@ApiParam(value = "node ids", required = true, defaultValue = "", example = "1,2") @QueryParam("ids") String ids) {
        try {
            // The ids string, for example "1,2", goes to the service unsplit and unchecked.
            boolean flag = getServiceInterface().start(ids);
            if (flag) {
                jsonView.successPack("true", "任务停止成功!");
            } else {
                // A false result still uses successPack, carrying "false" as its data. Only an
                // exception uses failPack, so the two failure kinds can be told apart by the pack
                // type.
                jsonView.successPack("false", "任务停止失败");
            }
        } catch (Exception e) {
            jsonView.failPack("false", "任务停止失败!");
        }
        return jsonView;
    }
    
}
