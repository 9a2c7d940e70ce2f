/*
 * Describes one defective-product record. It holds the product's barcode, name and id, the
 * procedure and work bill where the defect was found, the defect code's id and name, a remark, and
 * pass and auto flags. Every field, ids included, is a String, and the accessors store and return
 * values unchanged.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "不良产品")
public class UnqualifiedProduct extends TrackableEntity implements Serializable {
    /**
     * required = true only shapes the Swagger docs. These fields carry no validation annotation,
     * so a null barcode or id passes through this class.
     */
    @ApiModelProperty(value = "产品条码", required = true)
    private String productBarCode;

    @ApiModelProperty(value = "产品名称")
    private String productName;

    @ApiModelProperty(value = "工序ID", required = true)
    private String procedureId;

    @ApiModelProperty(value = "工序名称", required = true)
    private String procedureName;

    @ApiModelProperty(value = "工单ID", required = true)
    private String workBillId;

    @ApiModelProperty(value = "工单号", required = true)
    private String workBillNo;

    /**
     * The defect code is held as both an id and a name, each set separately, so code that changes
     * one must also change the other.
     */
    @ApiModelProperty(value = "不良代码ID", required = true)
    private String unqualifiedCodeId;

    @ApiModelProperty(value = "不良代码名称", required = true)
    private String unqualifiedCodeName;

    @ApiModelProperty(value = "不良信息描述")
    private String remark;

    /**
     * isPass and isAuto are flags kept as text, and the class defines no set of allowed values for
     * them.
     */
    @ApiModelProperty(value = "是否合格")
    private String isPass;

    @ApiModelProperty(value = "是否自动")
    private String isAuto;

    @ApiModelProperty(value = "产品ID")
    private String productId;

    /**
     * plId and wpId are labelled only pl_id and wp_id and are kept apart from productId and
     * procedureId; nothing here links their values.
     */
    @ApiModelProperty(value = "pl_id")
    private String plId;

    @ApiModelProperty(value = "wp_id")
    private String wpId;

    public String getPlId() {
        return plId;
    }

    public void setPlId(String plId) {
        this.plId = plId;
    }

    public String getWpId() {
        return wpId;
    }

    public void setWpId(String wpId) {
        this.wpId = wpId;
    }

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public String getProcedureId() {
        return procedureId;
    }

    public void setProcedureId(String procedureId) {
        this.procedureId = procedureId;
    }

    public String getWorkBillId() {
        return workBillId;
    }

    public void setWorkBillId(String workBillId) {
        this.workBillId = workBillId;
    }

    public String getWorkBillNo() {
        return workBillNo;
    }

    public void setWorkBillNo(String workBillNo) {
        this.workBillNo = workBillNo;
    }

    public String getUnqualifiedCodeId() {
        return unqualifiedCodeId;
    }

    public void setUnqualifiedCodeId(String unqualifiedCodeId) {
        this.unqualifiedCodeId = unqualifiedCodeId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public String getUnqualifiedCodeName() {
        return unqualifiedCodeName;
    }

    public void setUnqualifiedCodeName(String unqualifiedCodeName) {
        this.unqualifiedCodeName = unqualifiedCodeName;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public String getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
