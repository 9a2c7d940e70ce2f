/*
 * Carries one row of product test data in a single flat object. It holds the product, work bill
 * and procedure the row belongs to, the station, operator and channel, and one test item with its
 * limits, standard value, measured value and result. No method checks, converts or derives
 * anything, so each getter returns exactly what was last stored. Swagger annotations label the
 * fields for generated API docs, and further state comes from TrackableEntity.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Swagger lists this model under a title meaning product test result query, and the time window
 * and range fields sit in the same object as the result fields.
 */
@ApiModel("产品测试结果查询")
public class ProductTestResult extends TrackableEntity implements Serializable  {
    /**
     * The ids in this class are primitive ints, so an instance whose id was never set reports 0
     * rather than null.
     */
    @ApiModelProperty(value = "产品Id")
    private int productId;

    @ApiModelProperty(value = "工单Id")
    private int billId;

    @ApiModelProperty(value = "工序名称")
    private String procedureName;

    /**
     * The start and end times are kept as plain text rather than Date, so this class checks
     * neither their format nor that the start comes before the end; operDate below is the typed
     * timestamp.
     */
    @ApiModelProperty(value = "开始时间")
    private String startTime;

    @ApiModelProperty(value = "结束时间")
    private String endTime;

    /**
     * Labelled as a range and kept as free text; nothing here parses it or applies it to the other
     * fields.
     */
    @ApiModelProperty(value = "范围")
    private String range;

    @ApiModelProperty(value = "条码")
    private String barCode;


    @ApiModelProperty(value = "工作站")
    private String stationName;

    @ApiModelProperty(value = "操作员")
    private String cnName;

    /**
     * testResult, tiUpper, tiLower, tiStandard and itemData are all Strings. Comparing a measured
     * value such as "3.5" with its limits needs parsing first, and nothing here works out pass or
     * fail.
     */
    @ApiModelProperty(value = "测试结果")
    private String testResult;

    @ApiModelProperty(value = "上限值")
    private String tiUpper;

    @ApiModelProperty(value = "下限值")
    private String tiLower;

    @ApiModelProperty(value = "标准值")
    private String tiStandard;

    @ApiModelProperty(value = "测试值")
    private String itemData;


    /**
     * Labelled production time; the getter returns the stored Date reference, so a caller that
     * mutates it also changes this object.
     */
    @ApiModelProperty(value = "生产时间")
    private Date operDate;

    /**
     * The channel number is an int, so a row that never had it set reads as channel 0.
     */
    @ApiModelProperty(value = "通道号")
    private int channelNo;


    /**
     * tiName names the single test item that the limit, standard and measured-value fields
     * describe.
     */
    @ApiModelProperty(value = "测试项")
    private String tiName;

    /**
     * The Swagger label is empty, so the generated docs show no description for workTestId.
     */
    @ApiModelProperty(value = "")
    private String workTestId;

    @ApiModelProperty(value = "批次号")
    private String batchNo;

    @ApiModelProperty(value = "工序Id")
    private int materialId;

    /**
     * Labelled as the id that matches a product code; it is stored independently of productId.
     */
    @ApiModelProperty(value = "产品编码对应Id")
    private int productSerialId;

    /**
     * billNo is the text work bill number and billId its numeric id; each is set on its own and
     * nothing keeps the two in step.
     */
    @ApiModelProperty(value = "工单号")
    private String billNo;

    @ApiModelProperty(value = "工序Id对应")
    private String workProcedureId;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getProductSerialId() {
        return productSerialId;
    }

    public void setProductSerialId(int productSerialId) {
        this.productSerialId = productSerialId;
    }



    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getTestResult() {
        return testResult;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public String getTiUpper() {
        return tiUpper;
    }

    public void setTiUpper(String tiUpper) {
        this.tiUpper = tiUpper;
    }

    public String getTiLower() {
        return tiLower;
    }

    public void setTiLower(String tiLower) {
        this.tiLower = tiLower;
    }

    public String getTiStandard() {
        return tiStandard;
    }

    public void setTiStandard(String tiStandard) {
        this.tiStandard = tiStandard;
    }

    public String getItemData() {
        return itemData;
    }

    public void setItemData(String itemData) {
        this.itemData = itemData;
    }

    public Date getOperDate() {
        return operDate;
    }

    public void setOperDate(Date operDate) {
        this.operDate = operDate;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public String getTiName() {
        return tiName;
    }

    public void setTiName(String tiName) {
        this.tiName = tiName;
    }

    public String getWorkTestId() {
        return workTestId;
    }

    public void setWorkTestId(String workTestId) {
        this.workTestId = workTestId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

}
