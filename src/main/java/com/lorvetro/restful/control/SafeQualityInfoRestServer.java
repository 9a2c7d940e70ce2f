/*
 * Serves safety and quality information through two endpoints. getSafeInfo returns the rows found
 * up to a cut-off time, and countInfo returns statistics for a year and an optional month. Both
 * check their required parameter before calling safeQualityInfoService, pack the outcome into the
 * inherited jsonView and return it. The service is looked up once per resource instance, and
 * getServiceInterface hands that same object to the base class.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.SafeQualityInfo;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.ISafeQualityInfoService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Api(value = "安全质量信息", description = "安全质量信息")
@Path(RestPathPrefix.MES + "safeQualityInfoRestServer")
public class SafeQualityInfoRestServer  extends BaseRestServerInterfaceImpl<SafeQualityInfo>{
	ISafeQualityInfoService safeQualityInfoService = (ISafeQualityInfoService) ServiceBeanContext.getInstance().getBean("safeQualityInfoService");

	@Override
	public BaseServiceInterface<SafeQualityInfo> getServiceInterface() {
		return safeQualityInfoService;
	}

	@GET
	@Path("getSafeInfo")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "获取安全质量信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public JsonViewObject getSafeInfo(@ApiParam(value="查询信息截止时间",required=true,defaultValue="",example="2017-06")
								   @QueryParam("datetime")  String datetime){
		try{
			// A blank or missing datetime gets a failure message without any service call.
			// Otherwise the value is passed through with no format check.
			if (StringUtils.isNotBlank(datetime)) {
				List<Map<String, Object>> resultList = safeQualityInfoService.findData(datetime);
				this.jsonView.successPack(resultList, "查询数据成功!");
			}else {
				this.jsonView.failPack("false", "请指定查询截止时间");
			}
		}catch (Exception e){
			// Any exception from the service replaces the result with a generic failure message.
			// The exception is neither logged nor returned.
			this.jsonView.failPack("false", "查询数据失败!!");
		}

		return  this.jsonView;
	}

	@GET
	@Path("countInfo")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "安全信息统计结果", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public JsonViewObject getCountInfo(@ApiParam(value="统计年份",required=true,defaultValue="",example="2017")
								   @QueryParam("dayYear")  String dayYear,
										  @ApiParam(value="统计月份",required=false,defaultValue="",example="6")
								   @QueryParam("dayMonth")  String dayMonth){
		try{
			// Only the year is required. dayMonth is passed on as received, so it may be null or
			// blank.
			if (StringUtils.isNotBlank(dayYear)) {
				Map<String, Object> resultList = safeQualityInfoService.countSafeInfo(dayYear, dayMonth);
				this.jsonView.successPack(resultList, "获取统计数据成功!");
			}else {
				this.jsonView.failPack("false", "请指定统计时间");
			}
		}catch (Exception e){
			// As in getSafeInfo, any exception becomes a fixed failure message and its details are
			// dropped.
			this.jsonView.failPack("false", "统计数据失败");
		}

		return  this.jsonView;
	}

}
