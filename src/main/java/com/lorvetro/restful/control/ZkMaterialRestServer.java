/*
 * Answers four material lookups: by barcode, by a posted plId-and-batch map, for the material name
 * list, and for a material's usage area. Each endpoint passes its input unchanged to
 * zkMaterialService and packs the returned list into the inherited jsonView with a success
 * message. On any exception it packs a "fail" status with a generic message instead, and it
 * returns the same jsonView either way. The service is resolved once per resource instance and
 * also backs the inherited handlers through getServiceInterface.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.ZkMaterial;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IZkMaterialService;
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
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * 中控查询物料
 * 
 */
@Api(value = "中控查询物料", description = "中控查询物料")
@Path(RestPathPrefix.MES + "zkMaterialRestServer")
public class ZkMaterialRestServer extends BaseRestServerInterfaceImpl<ZkMaterial> {
	private IZkMaterialService zkMaterialService = (IZkMaterialService) ServiceBeanContext.getInstance().getBean("zkMaterialService");

	@Override
	public BaseServiceInterface<ZkMaterial> getServiceInterface() {
		return zkMaterialService;
	}

	@GET
	@Path("findMaterialByBar")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "根据条码查询物料信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public JsonViewObject findMaterialByBar(@ApiParam(value="输入条码",required=true,defaultValue="",example="100003109610AA0905")
								   		  @QueryParam("mutBar")  String mutBar){
		try {
			// mutBar is not checked here, so a request without the parameter reaches the service
			// with null.
			List<ZkMaterial> zkMaterialList = zkMaterialService.findMaterialByBar(mutBar);
			this.jsonView.successPack(zkMaterialList, "查询物料信息成功");
		} catch (Exception e) {
			// The exception is discarded, so every service error produces the same message.
			this.jsonView.failPack("fail", "查询物料信息失败");
		}
		return this.jsonView;
	}

	@POST
	@Path("findMaterialByPlIdAndBatch")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "根据plId和batch查询物料信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public JsonViewObject findMaterialByPlIdAndBatch(Map map){
		try {
		    // The posted JSON body arrives as an untyped Map and is forwarded as is. Which keys
		    // are read, and what happens when they are missing, is decided by the service.
		    List<ZkMaterial> zkMaterialList = zkMaterialService.findMaterialByPlIdAndBatch(map);
		    this.jsonView.successPack(zkMaterialList, "查询物料信息成功");
        }catch (Exception e){
		    this.jsonView.failPack("fail", "查询物料信息失败");
        }
		return this.jsonView;
	}

	@GET
	@Path("findPmiName")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "查询物料信列表", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public JsonViewObject findPmiName() {
	    try {
            // Takes no input and returns whatever list the service produces, which may be empty.
            List<ZkMaterial> zkMaterialList = zkMaterialService.findPmiName();
            this.jsonView.successPack(zkMaterialList, "查询物料信息成功");
        }catch (Exception e){
            this.jsonView.failPack("fail", "查询物料信息失败");
        }
		return this.jsonView;
    }

	@POST
	@Path("findMaterialArea")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "根据materialBar和pmiNumber查询物料信息使用范围", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public JsonViewObject findMaterialArea(Map map) {
		try {
            // The body map is forwarded unchanged, as in findMaterialByPlIdAndBatch. Any exception
            // the service throws ends in the same generic failure message.
            List<ZkMaterial> zkMaterialList = zkMaterialService.findMaterialArea(map);
            this.jsonView.successPack(zkMaterialList, "查询物料信息成功");
        }catch (Exception e){
            this.jsonView.failPack("fail", "查询物料信息失败");
        }
		return this.jsonView;
    }
}
