/*
 * Offers one lookup that takes a product bar code and returns the matching relation data from the
 * match-relation service. That data is packed into the inherited jsonView object. A blank code or
 * a thrown exception produces a failure pack instead. The lookup uses a service held in a field,
 * set once when the instance is created.
 */
package com.lorvetro.restful.control;

import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.common.utils.StringUtils;
import com.lorvetro.entity.MatchRelationInfo;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IMatchRelationInfoService;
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

@Api("匹配关系信息")
@Path(RestPathPrefix.MES + "matchRelationInfoRestServer")
public class MatchRelationInfoRestServer extends BaseRestServerInterfaceImpl<MatchRelationInfo> {

    /**
     * Resolved once per resource instance. matchRelations calls the service through this field.
     */
    private IMatchRelationInfoService  matchRelationInfoService = (IMatchRelationInfoService) ServiceBeanContext.getInstance().getBean("matchRelationInfoService");

    @Override
    public BaseServiceInterface<MatchRelationInfo> getServiceInterface() {
        // The matchRelations endpoint uses matchRelationInfoService directly rather than this
        // method.
        return null;
    }

    /**
     * 匹配关系接口查询
     */
    @GET
    @Path("matchRelations")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "匹配关系查询", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject matchRelations(@ApiParam(value = "产品条码", required = true) @QueryParam("productBarCode") String productBarCode) {
        try {
            // A missing productBarCode parameter arrives as null and reaches the service only if
            // isNotBlank accepts it.
            if (StringUtils.isNotBlank(productBarCode)) {
                // The service's map is packed unchanged.
                Map<String, Object> result = matchRelationInfoService.findMatchRelationByCode(productBarCode);
                jsonView.successPack(result, "匹配关系查询成功!");
            } else {
                jsonView.failPack("false", "请指定产品条码");
            }
        } catch (Exception e) {
            // Any exception from the service becomes a generic failure pack, with no exception
            // detail in the response.
            jsonView.failPack("false", "匹配关系查询失败!");
        }
        return jsonView;
    }
}
