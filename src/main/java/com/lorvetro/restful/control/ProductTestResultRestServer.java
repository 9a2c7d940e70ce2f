/*
 * Serves product test results through three endpoints: a paged query, a list of procedures that
 * have test results, and a spreadsheet export. findByQuery and findTestProcedure pack their
 * outcome into the inherited jsonView and return it. downLoad builds a filter map from its query
 * parameters, gets the export from productTestResultService as an InputStream and streams it back
 * as an attachment. The three service fields are looked up by bean name when the resource is
 * constructed, while getServiceInterface looks the result service up again on each call.
 */
package com.lorvetro.restful.control;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.Procedure;
import com.lorvetro.entity.ProductTestResult;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IProcedureService;
import com.lorvetro.service.IProductService;
import com.lorvetro.service.IProductTestResultService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;

@Api(value = "产品测试结果查询", description = "产品测试结果查询")
@Path(RestPathPrefix.MES + "productTestResultRestServer")
public class ProductTestResultRestServer extends BaseRestServerInterfaceImpl<ProductTestResult> {

	private IProcedureService procedureService =
			(IProcedureService)ServiceBeanContext.getInstance().getBean("procedureService");
	
	private IProductTestResultService productTestResultService = 
			(IProductTestResultService) ServiceBeanContext.getInstance().getBean("productTestResultService");
	
	private IProductService productService =
			(IProductService) ServiceBeanContext.getInstance().getBean("productService");

	@Override
	public IProductTestResultService getServiceInterface() {
		return (IProductTestResultService) ServiceBeanContext.getInstance().getBean("productTestResultService");
	}

	@POST
	@Path("/findByQuery")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "产品测试结果查询", notes = "产品测试结果查询", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public JsonViewObject findByQuery(@ApiParam("JSON") Page page) {
		//获取查询条件
		String jsonStr = JSON.toJSONString(page);
		// jsonStr is captured before the query, so the operation log records the request as it
		// arrived rather than the page the service returns. The map stays empty unless the
		// condition is a Map, so a null page or a condition of another type is queried with no
		// filters.
		Map<String,Object> mapBean = Maps.newHashMap();
		//查询condition为null 不可强制转换
		if(page != null && page.getCondition() != null &&  Map.class.isInstance(page.getCondition())) {
			mapBean = (Map<String,Object>) page.getCondition();
		}
		// The incoming page reference is replaced by whatever the service returns, and that
		// returned page is what gets packed.
		page = this.getServiceInterface().findByQuery(page, mapBean);
		this.jsonView.successPack(page);
		// The log entry is written only on success, because an exception from the query leaves the
		// method before this line.
		this.addOperationLog("分页查询", jsonStr, true);
		return this.jsonView;
	}
	
	@GET
	@Path("testProcedure")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "获取有测试结果的工序", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public JsonViewObject findTestProcedure() {
		try {
			
			List<Procedure> list = procedureService.findAll();
			
			List<Procedure> result = Lists.newArrayList();
			// Keeps only procedures whose procedureType is "1", compared ignoring case. A null
			// type is skipped instead of throwing. If nothing matches, success is packed with an
			// empty list.
			list.forEach( procedure ->{
				if(null != procedure.getProcedureType()
						&&procedure.getProcedureType().equalsIgnoreCase("1"))
					result.add(procedure);
			});
			
			this.jsonView.successPack(result);
		} catch (Exception e) {
			// On any failure the exception itself is packed and logged, and the partly built
			// result is discarded.
			this.jsonView.failPack(e);
			this.log.error("BaseRestServerInterfaceImpl getAll is error", e);
		}
		return this.jsonView;
	}
	
	@GET
	@Path("/downLoad")
	@ApiOperation(value = "数据导出", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public Response downLoad(@QueryParam("range") String range,
			@QueryParam("batchNo") String batchNo,
			@QueryParam("productId")  String productId,
			@QueryParam("procedureName")  String procedureName,
			@QueryParam("startTime")  String startTime,
			@QueryParam("endTime")  String endTime){
		Response response = null;
		Date date = new Date();// 当时时间
		// Every field in this pattern is separated by dashes, so the time stamp in the file name
		// contains no colons or spaces.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd--HH-mm-ss");
		String dateString = formatter.format(date);// 字符串类型的
		String fileName = "产品测试结果"+dateString+".xls";
		//查询条件
		Map<String ,Object> queryMap = Maps.newHashMap();
		
		// Blank or missing parameters are left out of the map, so the service receives only the
		// filters that were actually given.
		if (StringUtils.isNotBlank(productId)) {
			queryMap.put("productId", productId);
		}
		if (StringUtils.isNotBlank(procedureName)) {
			queryMap.put("procedureName", procedureName);
		}
		// The time range is added only as a pair. If just startTime or just endTime is supplied,
		// neither is sent.
		if (StringUtils.isNotBlank(startTime)&&StringUtils.isNotBlank(endTime)) {
			queryMap.put("startTime", startTime);
			queryMap.put("endTime", endTime);
		}
		if (StringUtils.isNotBlank(batchNo)) {
			queryMap.put("batchNo", batchNo);
		}
		if (StringUtils.isNotBlank(range)) {
			queryMap.put("range", range);
		}
		
		final StreamingOutput stream = new StreamingOutput() {
			 // This is a field initializer of the anonymous class, so it runs when the
			 // StreamingOutput is created inside downLoad. The query and export therefore happen
			 // before the response is built, not when the body is written. queryMap can be
			 // captured here because it is never reassigned.
			 InputStream inputStream = productTestResultService.downLoad(queryMap);
			@Override
            public void write(OutputStream os) throws IOException, WebApplicationException {
                try {
                    // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte
                    // export is written as 1024, 1024 and 452 bytes.
                    byte[] bytes = new byte[1024];
                    int n = inputStream.read(bytes);
                    while (n != -1) {
                        os.write(bytes, 0, n);
                        n = inputStream.read(bytes);
                    }
                } catch (Exception e) {
                    // Any failure while copying reaches the container as an IOException, and the
                    // finally block still closes the source stream.
                    throw new IOException(e);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
			}
		};
		try {
			// The file name is URL-encoded as UTF-8, so its Chinese characters travel as
			// percent-escaped bytes in the Content-disposition header.
			response = Response.ok(stream)
					.header("Content-Type", "application/octet-stream;charset=UTF-8")
					.header("Content-disposition", "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8"))
					.build();
		} catch (UnsupportedEncodingException e) {
			// If encoding fails, the exception is only printed, response stays unset and the
			// method returns null.
			e.printStackTrace();
		}
		return response;
	}
}
