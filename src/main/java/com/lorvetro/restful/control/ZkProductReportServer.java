/*
 * Serves daily production reports through three endpoints: a paged POST query, a POST query for
 * failing products filtered by a JSON string, and a GET export that streams a spreadsheet file.
 * All three use one service bean looked up by name, and the two queries report through the
 * inherited jsonView. The paged query also writes an operation log entry whose flag follows
 * success or failure. The export builds its filter map first, opens the service stream when the
 * anonymous StreamingOutput is created, and copies it only later, when the framework calls write.
 */
package com.lorvetro.restful.control;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.ZkProductReport;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IZkProductReportService;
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
 * 中控生产日报
 */
@Api(value = "中控生产日报", description = "生产日报查询")
@Path(RestPathPrefix.MES + "zkProductReportServer")
public class ZkProductReportServer extends BaseRestServerInterfaceImpl<ZkProductReport> {

    /**
     * Looked up by bean name once per instance; the cast fails at construction if the bean has
     * another type.
     */
    IZkProductReportService zkProReportService =
            (IZkProductReportService) ServiceBeanContext.getInstance().getBean("zkProductReportService");


    @Override
    public IZkProductReportService getServiceInterface() {

        return zkProReportService;
    }

    @POST
    @Path("zkProductDailyInfo")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "中控产品生产信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findProductDailyInfo(@ApiParam(value = "查询条件和分页参数", required = true, defaultValue = "", example = "{\"pageSize\": 10, \"pageNum\": 1}") Page page) {
        // Serialized before the query so that the log entry in both the success and the failure
        // branch records the request as received.
        String jsonStr = JSON.toJSONString(page);
        Page resultPage = null;
        try {
            Map mapBean = Maps.newHashMap();
            // Only a condition that is a Map is used; a null page, a null condition or a condition
            // of another type leaves the empty map, and the service then gets no filter entries.
            if (null != page && null != page.getCondition() && Map.class.isInstance(page.getCondition())) {
                mapBean = (Map) page.getCondition();
            }
            resultPage = zkProReportService.findProductDailyInfo(page, mapBean);
            jsonView.successPack(resultPage);
            addOperationLog("分页查询", jsonStr, true);
        } catch (Exception e) {
            jsonView.failPack("false", "获取失败");
            addOperationLog("分页查询", jsonStr, false);
        }

        return jsonView;
    }

    @POST
    @Path("zkNotPassProductInfo")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "不合格产品信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findNotPassProductInfo(@ApiParam(value = "json参数", required = true, defaultValue = "",example = "{plId:'SH0003',wpdBatch:'10725AA',startTime:'2017-06-02',endTime:'2017-07-02'}") String jsonStr) {
        try {
            // A blank body skips the query and is answered with a fail message.
            if (StringUtils.isNotBlank(jsonStr)) {
                // The example body yields a map with keys plId, wpdBatch, startTime and endTime;
                // malformed JSON throws and ends in the catch below.
                Map map = JSON.parseObject(jsonStr);
                List<ZkProductReport> result = zkProReportService.getNotPassInfo(map);
                // The count in the message is the list size, so three rows give the text ending in
                // 共计3条数据.
                jsonView.successPack(result, "查询成功，共计"+result.size()+"条数据");
            } else {
                jsonView.failPack("false", "请指定查询条件");
            }
        } catch (Exception e) {
                jsonView.failPack("false", "获取失败");
        }

        return jsonView;
    }

    @GET
    @Path("/downLoad")
    @ApiOperation(value = "数据导出", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public Response downLoad(@QueryParam("startDate") String startDate,
                             @QueryParam("endDate") String endDate) {
        Response response = null;
        Date date = new Date();
        // The pattern joins date and time with hyphens only, so the file name has no colons or
        // spaces.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd--HH-mm-ss");
        String dateString = formatter.format(date);
        String fileName = "中控生产日报" + dateString + ".xls";
        Map<String, Object> queryMap = Maps.newHashMap();
        // The range is sent only when both ends are non-blank; with one bound missing, neither is
        // put and the service gets an empty map.
        if (StringUtils.isNotBlank(startDate)
                && StringUtils.isNotBlank(endDate)) {
            queryMap.put("startDate", startDate);
            queryMap.put("endDate", endDate);
        }
        StreamingOutput stream = new StreamingOutput() {
            // This field initializer runs when the anonymous object is constructed, so the service
            // call happens inside downLoad, before the response is built, and not when bytes are
            // written.
            InputStream inputStream = zkProReportService.downLoad(queryMap);

            @Override
            public void write(OutputStream os) throws IOException,
                    WebApplicationException {
                try {
                    // Copies in chunks of up to 1024 bytes until read returns -1; a 2500-byte
                    // stream takes writes of 1024, 1024 and 452 bytes.
                    byte[] bytes = new byte[1024];
                    int n = inputStream.read(bytes);
                    while (n != -1) {
                        os.write(bytes, 0, n);
                        n = inputStream.read(bytes);
                    }
                } catch (Exception e) {
                    // Wrapped so any failure fits the IOException that write declares; the finally
                    // block closes the input stream whether or not copying finished.
                    throw new IOException(e);
                } finally {
                    if (inputStream != null)
                        inputStream.close();
                }
            }
        };
        try {
            // The file name is URL-encoded as UTF-8 so its non-ASCII characters can travel in the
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
