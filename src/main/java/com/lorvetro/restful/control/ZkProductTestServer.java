/*
 * Serves product test results through a paged POST query and a GET export that streams a
 * spreadsheet file produced by the service. Both use one service bean looked up by name. The paged
 * query passes the page and its Map condition to the service, fills the inherited jsonView and
 * logs the call with a success flag. The export collects only the non-blank query parameters into
 * a map, opens the service stream when the anonymous StreamingOutput is created, and copies it
 * when the framework calls write.
 */
package com.lorvetro.restful.control;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.ZkProTestResult;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IZkProductTestService;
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
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;

/**
 * 中控产品测试数据
 */
@Api(value = "中控产品测试记录", description = "产品测试记录")
@Path(RestPathPrefix.MES + "zkProductTestServer")
public class ZkProductTestServer extends BaseRestServerInterfaceImpl<ZkProTestResult> {

    /**
     * Looked up by bean name once per instance; the cast fails at construction if the bean has
     * another type.
     */
    IZkProductTestService zkProductTestService =
            (IZkProductTestService)ServiceBeanContext.getInstance().getBean("zkProductTestService");

    @Override
    public IZkProductTestService getServiceInterface() {

        return zkProductTestService;
    }

    @POST
    @Path("zkProductTestInfo")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "获取产品测试信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findByProductId(@ApiParam(value = "查询条件和分页参数", required = true, defaultValue = "", example = "{\"pageSize\": 10, \"pageNum\": 1}") Page page) {
        // Serialized up front so that the log entry records the request as received, also when the
        // query throws.
        String jsonStr = JSON.toJSONString(page);
        Page resultPage = null;
        try {
            Map mapBean = Maps.newHashMap();
            // A condition is used only when it is a Map; otherwise the service receives the empty
            // map and no filter entries.
            if (null != page && null != page.getCondition() && Map.class.isInstance(page.getCondition())) {
                mapBean = (Map) page.getCondition();
            }
            resultPage = zkProductTestService.findByProductId(page, mapBean);
            jsonView.successPack(resultPage);
            addOperationLog("分页查询", jsonStr, true);
        } catch (Exception e) {
            jsonView.failPack("false", "获取失败");
            addOperationLog("分页查询", jsonStr, false);
        }

        return jsonView;
    }

    @GET
    @Path("/downLoad")
    @ApiOperation(value = "数据导出", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public Response downLoad(@QueryParam("plId") String plId,
                             @QueryParam("batchNo") String batchNo,
                             @QueryParam("bs") String bs,
                             @QueryParam("preType") String preType,
                             @QueryParam("startDate") String startDate,
                             @QueryParam("endDate") String endDate) {
        Response response = null;
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd--HH-mm-ss");
        String dateString = formatter.format(date);
        // The timestamp joins date and time with hyphens, so each export gets a distinct name down
        // to the second.
        String fileName = "中控产品测试结果" + dateString + ".xls";
        Map<String, Object> queryMap = Maps.newHashMap();
        // Each filter is added only when non-blank, so a blank parameter is left out of the map
        // instead of being sent as an empty value.
        if (StringUtils.isNotBlank(plId)) {
            queryMap.put("plId", plId);
        }
        if (StringUtils.isNotBlank(preType)) {
            queryMap.put("preType", preType);
        }
        // Both range ends must be non-blank; one missing bound drops the whole range.
        if (StringUtils.isNotBlank(startDate)
                && StringUtils.isNotBlank(endDate)) {
            queryMap.put("startDate", startDate);
            queryMap.put("endDate", endDate);
        }
        if (StringUtils.isNotBlank(batchNo)) {
            queryMap.put("batchNo", batchNo);
        }
        if (StringUtils.isNotBlank(bs)) {
            queryMap.put("bs", bs);
        }
        StreamingOutput stream = new StreamingOutput() {
            // Initialized at construction of the anonymous object, so the service builds its
            // stream during downLoad, before any byte is written.
            InputStream inputStream = zkProductTestService.downLoad(queryMap);

            @Override
            public void write(OutputStream os) throws IOException,
                    WebApplicationException {
                try {
                    // Copies up to 1024 bytes per read until -1; for example a 3000-byte stream is
                    // written as 1024, 1024 and 952 bytes.
                    byte[] bytes = new byte[1024];
                    int n = inputStream.read(bytes);
                    while (n != -1) {
                        os.write(bytes, 0, n);
                        n = inputStream.read(bytes);
                    }
                } catch (Exception e) {
                    // Any failure is rethrown as IOException to match write's signature, and the
                    // finally block closes the input stream either way.
                    throw new IOException(e);
                } finally {
                    if (inputStream != null)
                        inputStream.close();
                }
            }
        };
        try {
            // URL-encoding the name as UTF-8 keeps its non-ASCII characters intact in the
            // Content-disposition header.
            response = Response.ok(stream)
                    .header("Content-Type",
                            "application/octet-stream;charset=UTF-8")
                    .header("Content-disposition",
                            "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8"))
                    .build();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return response;
    }

}
