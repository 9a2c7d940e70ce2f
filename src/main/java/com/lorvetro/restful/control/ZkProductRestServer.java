/*
 * Answers a GET lookup by barcode with one map holding the keys detailInfo and barCodeInfo, built
 * from several service queries. The record found by barcode supplies its own stored barcode, which
 * then drives the soft-version and box lookups. The batch details are instead queried with the
 * barcode the caller sent. Any exception turns the whole reply into a fail message.
 */
package com.lorvetro.restful.control;

import com.google.common.collect.Maps;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.framework.spring.ServiceBeanContext;
import com.lorvetro.entity.ZkProduct;
import com.lorvetro.restful.BaseRestServerInterfaceImpl;
import com.lorvetro.service.IZkProductService;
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

/**
 * 中控产品
 */

@Api(value = "中控产品", description = "中控产品")
@Path(RestPathPrefix.MES + "zkProductRestServer")
public class ZkProductRestServer extends BaseRestServerInterfaceImpl<ZkProduct> {

    /**
     * Fetched by bean name once per instance; the cast fails at construction if the bean is not an
     * IZkProductService.
     */
    private IZkProductService zkProductService = (IZkProductService)ServiceBeanContext.getInstance().getBean("zkProductService");

    @Override
    public BaseServiceInterface<ZkProduct> getServiceInterface() {
        return zkProductService;
    }

    @GET
    @Path("findProductByBar")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "查询产品信息", response = JsonViewObject.class, produces = MediaType.APPLICATION_JSON)
    public JsonViewObject findProductByBar(@ApiParam(value = "输入条码", required = true, defaultValue = "", example = "100003109610AA0905") @QueryParam("brBar") String brBar) {
        try {
            Map<String, Object> resultMap = Maps.newHashMap();
            // When nothing is found the product is null, and barCodeInfo is then returned as null.
            ZkProduct product = zkProductService.findHvByBar(brBar);
            if (product != null) {
                // The follow-up lookups use the barcode stored on the record, which need not equal
                // the brBar the caller sent.
                String barCode = product.getDrBar();
                /*获取软版本信息*/
                List<ZkProduct> softVersions = zkProductService.findSvByBar(barCode);
                // Each version is prefixed with "|", so entries A and B give "|A|B" with a leading
                // separator, and an empty list gives "", which still overwrites svInfo.
                String softVersion = "";
                for (ZkProduct element : softVersions) {
                    softVersion = softVersion + "|" + element.getSvInfo();
                }
                product.setSvInfo(softVersion);
                ZkProduct box = zkProductService.findBoxByBar(barCode);
                // A product not packed yet has no box.
                if (box != null) {
                    product.setBoxItem(box.getBoxItem());
                }
            }
            /*获取产品批次信息明细*/
            List<ZkProduct> batchDetails = zkProductService.findBatchByBar(brBar);

            // Batch details are fetched whether or not a product was found, so the reply carries
            // both keys in every successful case.
            resultMap.put("detailInfo", batchDetails);
            resultMap.put("barCodeInfo", product);
            jsonView.successPack(resultMap, "获取产品条码信息成功!");

        } catch (Exception e) {
            jsonView.failPack("fail", "查询数据失败!");
        }
        return jsonView;
    }


}
