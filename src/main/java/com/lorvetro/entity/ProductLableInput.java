/*
 * Carries the query input for label printing: the product serial, bill, material, version and
 * print rule IDs, the batch number, the product code and the procedure name. All IDs are primitive
 * ints, so an unset one reads as 0, and every field is written and read only through its plain
 * setter and getter.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("标签打印输入查询")
public class ProductLableInput extends TrackableEntity implements Serializable {

    @ApiModelProperty("产品关联ID")
    private int productSerialId;

    /**
     * billMaterilaId and billMaterialId further down are two separate fields with their own
     * getters and setters. Setting one leaves the other at its old value, so a caller must use the
     * one its reader expects.
     */
    @ApiModelProperty("物料Id")
    private int billMaterilaId;

    @ApiModelProperty("工单Id")
    private int billId;

    @ApiModelProperty("产品批次号")
    private String batchNo;

    /**
     * Per its label, materialId holds the product ID, so it is the product key rather than the
     * bill material key.
     */
    @ApiModelProperty("产品Id（product_id)")
    private int materialId;

    /**
     * printRule holds a rule ID only; resolving it to the rule is left to the caller.
     */
    @ApiModelProperty("打印规则ID(code_rule)")
    private int printRule;

    @ApiModelProperty("产品编码")
    private String productCode;

    @ApiModelProperty("")
    private int billMaterialId;

    @ApiModelProperty("工序名称")
    private String proceduceName;

    @ApiModelProperty("版本Id")
    private int versionId;

    public int getProductSerialId() {
        return productSerialId;
    }

    public void setProductSerialId(int productSerialId) {
        this.productSerialId = productSerialId;
    }

    public int getBillMaterilaId() {
        return billMaterilaId;
    }

    public void setBillMaterilaId(int billMaterilaId) {
        this.billMaterilaId = billMaterilaId;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public int getPrintRule() {
        return printRule;
    }

    public void setPrintRule(int printRule) {
        this.printRule = printRule;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getBillMaterialId() {
        return billMaterialId;
    }

    public void setBillMaterialId(int billMaterialId) {
        this.billMaterialId = billMaterialId;
    }

    public String getProceduceName() {
        return proceduceName;
    }

    public void setProceduceName(String proceduceName) {
        this.proceduceName = proceduceName;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }
}
