/*
 * Holds one row of daily production figures: procedure, station, barcode, operator, bill and its
 * amount, pass, fail, rework and redo counts, lost time and its reason, product, BOM, batch, and
 * the bill, start and close dates. Most fields are text or Date values passed through their
 * getters and setters unchanged. The exception is productCount, a running total that setNotPass
 * adds to while setProductCount overwrites it, so the order in which these two setters are called
 * decides the final total.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;
import com.lorvetro.common.utils.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel
public class ProductDailyInfo extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "工序")
    private String procedureName;

    @ApiModelProperty(value = "工作站")
    private String stationName;

    @ApiModelProperty(value = "工作站ID")
    private String stationId;

    @ApiModelProperty(value = "产品条码")
    private String barCode;

    @ApiModelProperty(value = "人员")
    private String cnName;

    @ApiModelProperty(value = "工单号")
    private String billNo;

    @ApiModelProperty(value = "工单量")
    private String billAmount;

    /**
     * onePass, allPass, notPass, repairPass and redoPass are strings; only notPass is ever parsed
     * as a number, and only inside its setter.
     */
    @ApiModelProperty(value = "一次通过数")
    private String onePass;

    @ApiModelProperty(value = "合格数")
    private String allPass;

    @ApiModelProperty(value = "不合格数")
    private String notPass;

    @ApiModelProperty(value = "返工合格数")
    private String repairPass;

    @ApiModelProperty(value = "重工次数")
    private String redoPass;

    @ApiModelProperty(value = "损失时间")
    private String loseTime;

    @ApiModelProperty(value = "损失原因")
    private String loseRemark;

    @ApiModelProperty(value = "产品名称")
    private String productName;

    @ApiModelProperty(value = "BOM版本")
    private String bomVersion;

    @ApiModelProperty(value = "工单ID")
    private String billId;

    @ApiModelProperty(value = "工序ID")
    private String procedureId;

    @ApiModelProperty(value = "产品批次")
    private String batchNo;

    /**
     * billDate, operDate and finishFactDate are stored and returned as the same Date objects the
     * caller passes in.
     */
    @ApiModelProperty(value = "工单时间")
    private Date billDate;

    @ApiModelProperty(value = "开始时间")
    private Date operDate;

    @ApiModelProperty(value = "关结时间")
    private Date finishFactDate;

    /**
     * productCount starts at 0 as a primitive int. It is built only from notPass values, so
     * setting allPass or onePass never changes it.
     */
    @ApiModelProperty(value = "生产总数")
    private int productCount;

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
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

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getOnePass() {
        return onePass;
    }

    public void setOnePass(String onePass) {
        this.onePass = onePass;
    }

    public String getAllPass() {
        return allPass;
    }

    public void setAllPass(String allPass) {
        this.allPass = allPass;
    }

    /**
     * Returns the raw string as stored, not the amount it added to productCount. After several
     * setNotPass calls it shows only the last value while productCount holds their sum: "2" then
     * "3" leave "3" here and 5 added there.
     */
    public String getNotPass() {
        return notPass;
    }

    public String getRepairPass() {
        return repairPass;
    }

    public void setRepairPass(String repairPass) {
        this.repairPass = repairPass;
    }

    /**
     * Stores notPass first, then adds its parsed value to productCount. For example, productCount
     * 5 and setNotPass("3") give 8. Each call adds again, so setting the same value twice counts
     * it twice. A null or empty value adds nothing; a non-numeric value throws
     * NumberFormatException after notPass has already been stored, which leaves productCount
     * unchanged.
     */
    public void setNotPass(String notPass) {
        this.notPass = notPass;
        // The "0" check skips the parse for a zero value, which would add nothing anyway. A padded
        // zero such as "00" or a negative value is still parsed, and "-2" lowers productCount by
        // 2.
        if (StringUtils.isNotBlank(notPass) && !"0".equals(notPass)) {
            // The addition is plain int arithmetic, so a total past Integer.MAX_VALUE wraps to a
            // negative number without an error.
            this.productCount += Integer.parseInt(notPass);
        }
    }

    public String getRedoPass() {
        return redoPass;
    }

    public void setRedoPass(String redoPass) {
        this.redoPass = redoPass;
    }

    public String getLoseTime() {
        return loseTime;
    }

    public void setLoseTime(String loseTime) {
        this.loseTime = loseTime;
    }

    public String getLoseRemark() {
        return loseRemark;
    }

    public void setLoseRemark(String loseRemark) {
        this.loseRemark = loseRemark;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBomVersion() {
        return bomVersion;
    }

    public void setBomVersion(String bomVersion) {
        this.bomVersion = bomVersion;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getProcedureId() {
        return procedureId;
    }

    public void setProcedureId(String procedureId) {
        this.procedureId = procedureId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public int getProductCount() {
        return productCount;
    }

    /**
     * Replaces the running total outright. Calling it after setNotPass discards what setNotPass
     * added, and calling it before makes this value the base: setProductCount(10) then
     * setNotPass("4") gives 14, but the reverse order gives 10.
     */
    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public Date getOperDate() {
        return operDate;
    }

    public void setOperDate(Date operDate) {
        this.operDate = operDate;
    }

    public Date getFinishFactDate() {
        return finishFactDate;
    }

    public void setFinishFactDate(Date finishFactDate) {
        this.finishFactDate = finishFactDate;
    }
}
