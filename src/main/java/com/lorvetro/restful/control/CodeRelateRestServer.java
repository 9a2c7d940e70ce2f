package com.lorvetro.restful.control;

import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.CodeRelate;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.ICodeRelateService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Api(value = "产品编码对应关系", description = "产品编码对应关系")
@Path(RestPathPrefix.MES + "codeRelateRestServer")
public class CodeRelateRestServer extends BaseRestServerInterfaceImpl<CodeRelate> {
	/**
	 * Resolved by bean name on every call. The cast fails at runtime if the bean has another type.
	 */
	@Override
	public ICodeRelateService getServiceInterface() {
		return (ICodeRelateService) ServiceBeanContext.getInstance().getBean("codeRelateService");
	}

	/**
	 * 生成流水号接口
	 *
	 * @param materialid 工序表物料编码ID
	 * @return map
	 */
	@GET
	@Path("/getSerialNum")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "流水号生成", notes = "流水号生成", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public Map getSerialNum(@ApiParam("工序Id") @QueryParam("materialid") int materialid,
							@ApiParam("批次号") @QueryParam("batch") String batch,
							@ApiParam("类型") @QueryParam("codetype") int codetype) {
		// The service's map is returned as it is. No try/catch here, so service exceptions
		// propagate. Omitted int parameters arrive as 0, and non-numeric ones are rejected by
		// JAX-RS with 404.
		return getServiceInterface().addSerialNum(materialid, batch, codetype);

	}
}
