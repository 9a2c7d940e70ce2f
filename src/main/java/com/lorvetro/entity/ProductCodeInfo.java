/*
 * Gathers what is known about one product code: the entered code and its serial and procedure IDs,
 * the material, the bill, route, BOM and batch, software and hardware versions, the case number,
 * and the procedure, result, mode, time, operator and station of the operation. All fields are
 * text with plain getters and setters, and nothing is validated or derived, so each value is
 * stored and returned exactly as given.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("产品条码信息")
public class ProductCodeInfo extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "输入条码")
    private String productCode;

    /**
     * productSerialId, workProcedureId and billId are strings in this class, whereas CodeRelate
     * and ProductLableInput hold serial, bill and version IDs as ints, so values passed between
     * them must be converted, and a non-numeric string will fail that conversion.
     */
    @ApiModelProperty(value = "产品序列Id")
    private String productSerialId;

    @ApiModelProperty(value = "生产工序ID")
    private String workProcedureId;

    @ApiModelProperty("产品名称")
    private String materialName;

    /**
     * materialCode is labeled as the ERP code and materialName as the product name, so here the
     * material fields describe the product itself.
     */
    @ApiModelProperty("ERP编码")
    private String materialCode;

    @ApiModelProperty(value = "工单号")
    private String billNo;

    @ApiModelProperty(value = "工单ID")
    private String billId;

    @ApiModelProperty(value = "工艺路线")
    private String routeName;

    @ApiModelProperty(value = "BOM版本")
    private String bomVersion;

    @ApiModelProperty(value = "批次号")
    private String batchNo;


    /**
     * softwareInfo, softVersion and pcbaVersion are three separate text fields; the class keeps no
     * link between them, so a caller that updates one must update the others itself.
     */
    @ApiModelProperty("软件信息")
    private String softwareInfo;

    @ApiModelProperty(value = "软件版本信息")
    private String softVersion;

    @ApiModelProperty(value = "硬件版本")
    private String pcbaVersion;

    @ApiModelProperty(value = "包装箱号")
    private String caseNum;

    @ApiModelProperty(value = "工序")
    private String procedureName;

    @ApiModelProperty(value = "工序操作类型")
    private String procedureType;

    /**
     * testResult and codeDisplay are free text with no fixed set of values defined here.
     */
    @ApiModelProperty(value = "结果")
    private String testResult;

    @ApiModelProperty(value = "模式")
    private String codeDisplay;

    /**
     * operDate is a string, unlike the Date fields in the other entities, so its format is set by
     * whoever fills it and no date parsing happens here.
     */
    @ApiModelProperty(value = "时间")
    private String operDate;

    @ApiModelProperty(value = "操作人员")
    private String cnName;

    /**
     * The station is identified by name only; no station ID is held, unlike ProductDailyInfo,
     * which keeps both.
     */
    @ApiModelProperty(value = "工站名")
    private String stationName;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductSerialId() {
        return productSerialId;
    }

    public void setProductSerialId(String productSerialId) {
        this.productSerialId = productSerialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getBomVersion() {
        return bomVersion;
    }

    public void setBomVersion(String bomVersion) {
        this.bomVersion = bomVersion;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getSoftwareInfo() {
        return softwareInfo;
    }

    public void setSoftwareInfo(String softwareInfo) {
        this.softwareInfo = softwareInfo;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getPcbaVersion() {
        return pcbaVersion;
    }

    public void setPcbaVersion(String pcbaVersion) {
        this.pcbaVersion = pcbaVersion;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public String getProcedureType() {
        return procedureType;
    }

    public void setProcedureType(String procedureType) {
        this.procedureType = procedureType;
    }

    public String getTestResult() {
        return testResult;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public String getCodeDisplay() {
        return codeDisplay;
    }

    public void setCodeDisplay(String codeDisplay) {
        this.codeDisplay = codeDisplay;
    }

    public String getOperDate() {
        return operDate;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getWorkProcedureId() {
        return workProcedureId;
    }

    public void setWorkProcedureId(String workProcedureId) {
        this.workProcedureId = workProcedureId;
    }
}
