/*
 * Adds three case-information lookups on top of the inherited CRUD endpoints for CaseInfo: by case
 * number, by product code and by bill number. Each lookup takes one query parameter and checks it
 * with StringUtils.isNotBlank. A value that passes goes to the matching finder on the case-info
 * service, and the resulting list is packed as success. Any other value gets a failure pack naming
 * the missing input. Every outcome, including a thrown exception, is written into the inherited
 * jsonView object, and that same object is returned.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.CaseInfo;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.ICaseInfoService;
import com.lorvetro.utils.RestConstants.RestPathPrefix;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Api("包装箱信息查询")
@Path(RestPathPrefix.MES + "caseInfoRestServer")
public class CaseInfoRestServer extends BaseRestServerInterfaceImpl<CaseInfo> {

    /**
     * Resolved once, when the resource instance is created, and shared by getServiceInterface and
     * the three lookups. The lookups call the finder methods of ICaseInfoService directly through
     * it.
     */
    private ICaseInfoService caseInfoService = (ICaseInfoService) ServiceBeanContext.getInstance().getBean("caseInfoService");

    @Override
    public BaseServiceInterface<CaseInfo> getServiceInterface() {
        return caseInfoService;
    }

    /**
     * 根据包装箱号查询包装箱信息
     */
    @GET
    @Path("caseInfoByCaseNum")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "根据包装箱号查询包装箱信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject caseInfoByCaseNum(
            @ApiParam(value = "包装箱号", required = true) @QueryParam("caseNum") String caseNum) {
        try {
            // An absent caseNum query parameter arrives as null and reaches the service only if
            // isNotBlank accepts it. Otherwise the else branch answers without a service call.
            if (StringUtils.isNotBlank(caseNum)) {
                List<CaseInfo> resultList = caseInfoService.findCaseInfoByCaseNum(caseNum);
                jsonView.successPack(resultList, "包装箱信息查询成功!");
            } else {
                jsonView.failPack("false", "请指定包装箱号");
            }
        } catch (Exception e) {
            // Any exception from the finder is turned into the generic query-failure pack. The
            // exception itself is not part of the response.
            jsonView.failPack("false", "包装箱信息查询失败!");
        }
        return jsonView;

    }

    /**
     * 根据产品条码查询包装箱信息
     */
    @GET
    @Path("caseInfoByProductCode")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "根据产品条码查询包装箱信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject caseInfoByProductCode(
            @ApiParam(value = "包装箱号", required = true) @QueryParam("productCode") String productCode) {
        try {
            // Same guard as the case-number lookup. Only a productCode accepted by isNotBlank
            // reaches findCaseInfoByProductCode.
            if (StringUtils.isNotBlank(productCode)) {
                List<CaseInfo> resultList = caseInfoService.findCaseInfoByProductCode(productCode);
                jsonView.successPack(resultList, "包装箱信息查询成功!");
            } else {
                jsonView.failPack("false", "请指定产品条码");
            }
        } catch (Exception e) {
            jsonView.failPack("false", "包装箱信息查询失败!");
        }
        return jsonView;
    }

    /**
     * 根据工单号查询包装箱信息
     */
    @GET
    @Path("caseInfoByBillNo")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "根据工单号查询包装箱信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject caseInfoByBillNo(
            @ApiParam(value = "工单号", required = true) @QueryParam("billNo") String billNo) {
        try {
            // The bill number is passed to the service as given, with no trimming.
            if (StringUtils.isNotBlank(billNo)) {
                List<CaseInfo> resultList = caseInfoService.findCaseInfoByBillNo(billNo);
                jsonView.successPack(resultList, "包装箱信息查询成功!");
            } else {
                jsonView.failPack("false", "请指定工单号");
            }
        } catch (Exception e) {
            jsonView.failPack("false", "包装箱信息查询失败!");
        }
        return jsonView;

    }
}
