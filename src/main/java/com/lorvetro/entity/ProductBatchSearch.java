/*
 * A flat result row that ties one product barcode to its bill number and production batch, and to
 * the material and material batch used. It extends TrackableEntity so that it fits the generic
 * mapper and service types.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One row of the batch search: a product code with its bill, and the material batch it used.
 */
@ApiModel(value = "产品批次查询")
public class ProductBatchSearch extends TrackableEntity implements Serializable {

    /**
     * This holds the barcode of one produced item, whereas Product.productCode is the code of the
     * product itself.
     */
    @ApiModelProperty(value = "产品条码")
    private String productCode;

    @ApiModelProperty(value = "工单号")
    private String billNo;

    /**
     * batchNo is the production batch of the item, while materialBatchNo further down is the batch
     * of the material named by materialId.
     */
    @ApiModelProperty(value = "生产批号")
    private String batchNo;

    @ApiModelProperty(value = "物料ID")
    private String materialId;

    @ApiModelProperty(value = "物料批次号")
    private String materialBatchNo;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialBatchNo() {
        return materialBatchNo;
    }

    public void setMaterialBatchNo(String materialBatchNo) {
        this.materialBatchNo = materialBatchNo;
    }
}
