/*
 * Serves product daily reports: a paged query, a list of products that failed, and a file export.
 * The two JSON endpoints fill the inherited jsonView, and the paged one also writes an operation
 * log entry. downLoad streams whatever input stream the service returns as an attachment. All
 * three go through the single service instance fetched when the resource is created.
 */
package com.lorvetro.restful.control;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.ProductDailyInfo;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IProductDailyInfoService;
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

@Api(value = "产品日报")
@Path(RestPathPrefix.MES + "productDailyInfoRestServer")
public class ProductDailyInfoRestServer extends BaseRestServerInterfaceImpl<ProductDailyInfo> {
    private IProductDailyInfoService productDailyInfoService = (IProductDailyInfoService) ServiceBeanContext.getInstance().getBean("productDailyInfoService");

    @Override
    public BaseServiceInterface<ProductDailyInfo> getServiceInterface() {
        return productDailyInfoService;
    }


    @POST
    @Path("productDailyInfo")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "产品条码信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findProductDailyInfo(@ApiParam(value = "查询条件和分页参数", required = true, defaultValue = "", example = "{\"pageSize\": 10, \"pageNum\": 1}")
                                               Page page) {
        // Serialized outside the try so that both the success and the failure log entries can
        // record the original request.
        String jsonStr = JSON.toJSONString(page);
        try {

            Map<String, Object> mapBean = Maps.newHashMap();
            if (page != null && page.getCondition() != null && Map.class.isInstance(page.getCondition())) {
                mapBean = (Map<String, Object>) page.getCondition();
            }
            // page is replaced by the service result; a non-Map condition is sent as an empty map.
            page = productDailyInfoService.findProductDailyInfo(page, mapBean);
            jsonView.successPack(page);
            addOperationLog("分页查询", jsonStr, true);
        } catch (Exception e) {
            jsonView.failPack("false", "获取失败");
            // On failure the same action is logged, with success set to false.
            addOperationLog("分页查询", jsonStr, false);

        }
        return jsonView;
    }

    /**
     * 不合格产品信息
     */
    @POST
    @Path("notPassProductInfo")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "不合格产品信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findNotPassProductInfo(@ApiParam(value = "json参数", required = true, defaultValue = "", example = "{billId:'2969',procedureId:'107',startTime:'2017-06-02',endTime:'2017-07-02'}")
                                                 String jsonStr) {
        try {
            // A blank body is answered with a fail message.
            if (StringUtils.isNotBlank(jsonStr)) {
                // fastjson parses the body into a JSONObject, which is a Map; malformed JSON
                // throws and falls into the catch as a fail pack.
                Map<String, Object> mapBean = JSON.parseObject(jsonStr);
                List<ProductDailyInfo> result = productDailyInfoService.getNotPassInfo(mapBean);
                jsonView.successPack(result);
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
    public Response downLoad(@QueryParam("startTime") String startTime, @QueryParam("endTime") String endTime) {
        Response response = null;
        Date date = new Date();
        // The pattern puts hyphens in place of colons and separates the date part from the time
        // part with a double hyphen, so the timestamp can sit inside the .xls file name.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd--HH-mm-ss");
        String dateString = formatter.format(date);
        String fileName = "生产日报" + dateString + ".xls";

        Map<String, Object> queryMap = Maps.newHashMap();

        // The time bounds are sent only as a pair: if either is blank, neither is put and the
        // service gets an empty map.
        if (StringUtils.isNotBlank(startTime) && StringUtils.isNotBlank(endTime)) {
            queryMap.put("startTime", startTime);
            queryMap.put("endTime", endTime);
        }
        StreamingOutput stream = new StreamingOutput() {
            // Initialised with the anonymous object, so the service builds the stream now, before
            // the response exists, not when the body is written.
            InputStream inputStream = productDailyInfoService.downLoad(queryMap);

            @Override
            public void write(OutputStream os) throws IOException,
                    WebApplicationException {
                try {
                    // Copies in 1024-byte chunks until read returns -1; a 2500-byte export is
                    // written as 1024, 1024 and 452 bytes.
                    byte[] bytes = new byte[1024];
                    int n = inputStream.read(bytes);
                    while (n != -1) {
                        os.write(bytes, 0, n);
                        n = inputStream.read(bytes);
                    }
                } catch (Exception e) {
                    // Any copy failure is rethrown as an IOException, and the finally block closes
                    // the source stream on both paths.
                    throw new IOException(e);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
            }
        };

        try {
            // The file name is URL-encoded as UTF-8 so that non-ASCII characters fit in the
            // Content-disposition header.
            response = Response
                    .ok(stream)
                    .header("Content-Type",
                            "application/octet-stream;charset=UTF-8")
                    .header("Content-disposition",
                            "attachment;filename="
                                    + URLEncoder.encode(fileName, "UTF-8"))
                    .build();
        } catch (UnsupportedEncodingException e) {
            // Reached only if UTF-8 is unsupported; response then stays null and null is returned.
            e.printStackTrace();
        }

        return response;
    }


}
