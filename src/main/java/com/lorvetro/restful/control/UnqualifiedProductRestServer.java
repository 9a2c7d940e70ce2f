/*
 * Exports unqualified-product records as an .xls download, alongside the generic handling
 * inherited from BaseRestServerInterfaceImpl. downLoad turns its non-blank query parameters into a
 * filter map, gets the export from the unqualifiedProductService field as an InputStream, and
 * returns it through a StreamingOutput as an attachment named with the current time. The bytes are
 * copied to the client only when the container writes the response body, and the source stream is
 * closed once that copy ends.
 */
package com.lorvetro.restful.control;

import com.google.common.collect.Maps;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.UnqualifiedProduct;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IUnqualifiedProductService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;

@Api(value = "不良产品", description = "不良产品")
@Path(RestPathPrefix.MES + "unqualifiedProductRestServer")
public class UnqualifiedProductRestServer extends BaseRestServerInterfaceImpl<UnqualifiedProduct> {
	/**
	 * Resolved once, when the resource instance is constructed. downLoad reads this field rather
	 * than calling getServiceInterface.
	 */
	private IUnqualifiedProductService unqualifiedProductService =
			(IUnqualifiedProductService) ServiceBeanContext.getInstance().getBean("unqualifiedProductService");

	@Override
	public BaseServiceInterface<UnqualifiedProduct> getServiceInterface() {
		// Looks the bean up on each call instead of reusing the unqualifiedProductService field.
		return (IUnqualifiedProductService) ServiceBeanContext.getInstance().getBean("unqualifiedProductService");
	}

	@GET
	@Path("/downLoad")
	@ApiOperation(value = "数据导出", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
	public Response downLoad(@QueryParam("workBillNo") String workBillNo,
							 @QueryParam("isPass")  String isPass,
							 @QueryParam("isAuto")  String isAuto,
							 @QueryParam("procedureId") String procedureId,
							 @QueryParam("productBarCode") String productBarCode,
							 @QueryParam("startTime") String startTime,
							 @QueryParam("endTime") String endTime,
							 @QueryParam("unqualifiedCodeId") String unqualifiedCodeId){
		Response response = null;
		Date date = new Date();// 当时时间
		// Every field in this pattern is separated by dashes, so the time stamp in the file name
		// contains no colons or spaces.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd--HH-mm-ss");
		String dateString = formatter.format(date);// 字符串类型的
		String fileName = "不良产品录入"+dateString+".xls";
		//查询条件
		Map<String ,Object> queryMap = Maps.newHashMap();

		// Each filter is added only when its parameter is non-blank, under the same key as the
		// query parameter, so absent filters never reach the service as empty strings.
		if (StringUtils.isNotBlank(workBillNo)) {
			queryMap.put("workBillNo", workBillNo);
		}
		if (StringUtils.isNotBlank(isPass)) {
			queryMap.put("isPass", isPass);
		}
		// The time range is added only as a pair. A request with startTime but no endTime is
		// filtered by neither.
		if (StringUtils.isNotBlank(startTime)&&StringUtils.isNotBlank(endTime)) {
			queryMap.put("startTime", startTime);
			queryMap.put("endTime", endTime);
		}
		if (StringUtils.isNotBlank(isAuto)) {
			queryMap.put("isAuto", isAuto);
		}
		if (StringUtils.isNotBlank(procedureId)) {
			queryMap.put("procedureId", procedureId);
		}
		if (StringUtils.isNotBlank(productBarCode)) {
			queryMap.put("productBarCode", productBarCode);
		}
		if (StringUtils.isNotBlank(unqualifiedCodeId)) {
			queryMap.put("unqualifiedCodeId", unqualifiedCodeId);
		}
		final StreamingOutput stream = new StreamingOutput() {
			// As a field initializer, this runs when the anonymous StreamingOutput is created
			// inside downLoad. The export query therefore executes before the Response is built,
			// and an exception here escapes downLoad itself rather than the write.
			InputStream inputStream = unqualifiedProductService.downLoad(queryMap);
			@Override
			public void write(OutputStream os) throws IOException, WebApplicationException {
				try {
					// Copies in 1024-byte chunks until read returns -1. For example, a 3000-byte
					// export is written as 1024, 1024 and 952 bytes.
					byte[] bytes = new byte[1024];
					int n = inputStream.read(bytes);
					while (n != -1) {
						os.write(bytes, 0, n);
						n = inputStream.read(bytes);
					}
				} catch (Exception e) {
					// Any failure during the copy is rethrown as an IOException, and the finally
					// block closes the source stream whether or not the copy finished.
					throw new IOException(e);
				} finally {
					if (inputStream != null) {
						inputStream.close();
					}
				}
			}
		};
		try {
			// URL-encoding the name as UTF-8 puts its Chinese characters into the header as
			// percent-escaped bytes.
			response = Response.ok(stream)
					.header("Content-Type", "application/octet-stream;charset=UTF-8")
					.header("Content-disposition", "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8"))
					.build();
		} catch (UnsupportedEncodingException e) {
			// On an encoding failure the exception is only printed, and the method returns null.
			e.printStackTrace();
		}
		return response;
	}
}
