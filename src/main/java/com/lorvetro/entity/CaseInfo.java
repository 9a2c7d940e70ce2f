/*
 * Carries the packing record of one case: the bill, batch, material and BOM it belongs to, its
 * case number and capacity, the pack time and the operator's name. Every field is a private value
 * with a matching plain getter and setter, so nothing is checked or derived here and any mix of
 * nulls is allowed.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "包装箱信息",description = "包装箱信息")
public class CaseInfo extends TrackableEntity implements Serializable {


    @ApiModelProperty("工单号")
    private String billNo;

    @ApiModelProperty(value = "批次号")
    private String batchNo;

    /**
     * Quantities such as this one, packNum and capacity are kept as text, not numbers; callers
     * that do arithmetic must parse them themselves, and the class never checks that they hold
     * digits.
     */
    @ApiModelProperty(value = "产品数量")
    private String packSize;

    @ApiModelProperty(value = "包装数量")
    private String packNum;

    @ApiModelProperty(value = "物料号")
    private String materialCode;

    @ApiModelProperty(value = "物料名称")
    private String materialName;

    @ApiModelProperty(value = "Bom版本")
    private String bomVersion;

    @ApiModelProperty(value = "包装箱号")
    private String caseNum;

    @ApiModelProperty(value = "包装箱容量")
    private String capacity;

    /**
     * packTime is stored and returned as the same Date reference given to the setter, so changing
     * that object afterwards changes this record too.
     */
    @ApiModelProperty(value = "包装时间")
    private Date packTime;

    /**
     * The operator is recorded by name as text; no ID links it to a user record here.
     */
    @ApiModelProperty(value = "操作人员")
    private String cnName;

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

    public String getPackSize() {
        return packSize;
    }

    public void setPackSize(String packSize) {
        this.packSize = packSize;
    }

    public String getPackNum() {
        return packNum;
    }

    public void setPackNum(String packNum) {
        this.packNum = packNum;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getBomVersion() {
        return bomVersion;
    }

    public void setBomVersion(String bomVersion) {
        this.bomVersion = bomVersion;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public Date getPackTime() {
        return packTime;
    }

    public void setPackTime(Date packTime) {
        this.packTime = packTime;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }
}
