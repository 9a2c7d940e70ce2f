/*
 * Carries central control product test data in one flat object. It holds the product with its
 * barcode and batch, the station, operator, procedure type and result, the channel, and one test
 * item with its measured value, result, standard, limits and unit. Start and end dates sit beside
 * the row fields. No method here compares priData with the limits or filters by the dates.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel("中控产品测试结果")
public class ZkProTestResult extends TrackableEntity implements Serializable {
    @ApiModelProperty("产品ID")
    @NotNull(message = "产品ID不能为空")
    private String preProduct;

    /**
     * startDate and endDate are typed Dates, unlike the String times in ProductTestResult, and
     * nothing here checks that startDate precedes endDate.
     */
    @ApiModelProperty("开始日期")
    private Date startDate;

    @ApiModelProperty("结束日期")
    private Date endDate;

    @ApiModelProperty("工作站")
    private String mName;

    @ApiModelProperty("条码")
    private String preLabel;

    @ApiModelProperty("批次")
    private String preBatch;

    @ApiModelProperty("操作人")
    private String userName;

    @ApiModelProperty("工序类型")
    private String preType;

    @ApiModelProperty("生产时间")
    private Date createTime;

    /**
     * preResult is the procedure's outcome and priResult the single test item's outcome; they are
     * stored separately, so the two can disagree.
     */
    @ApiModelProperty("工序结果")
    private String preResult;

    /**
     * An unset channel reads as 0, because preChannel is a primitive int.
     */
    @ApiModelProperty("通道")
    private int preChannel;

    /**
     * priData, tiStandard, tiUpper and tiLower are all Strings, so a numeric check of the value
     * against the limits must parse them first; tiUnit is stored but not applied here.
     */
    @ApiModelProperty("测试值")
    private String priData;

    @ApiModelProperty("测试项")
    private String tiName;

    @ApiModelProperty("测试结果")
    private String priResult;

    @ApiModelProperty("测试标准")
    private String tiStandard;

    @ApiModelProperty("上限值")
    private String tiUpper;

    @ApiModelProperty("下限值")
    private String tiLower;

    @ApiModelProperty("单位")
    private String tiUnit;

    public String getPreProduct() {
        return preProduct;
    }

    public void setPreProduct(String preProduct) {
        this.preProduct = preProduct;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * The accessor names keep a lowercase m after get and set. JavaBeans introspection turns
     * getmName into the property mName, which matches the field name for frameworks that bind by
     * property.
     */
    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getPreLabel() {
        return preLabel;
    }

    public void setPreLabel(String preLabel) {
        this.preLabel = preLabel;
    }

    public String getPreBatch() {
        return preBatch;
    }

    public void setPreBatch(String preBatch) {
        this.preBatch = preBatch;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPreType() {
        return preType;
    }

    public void setPreType(String preType) {
        this.preType = preType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPreResult() {
        return preResult;
    }

    public void setPreResult(String preResult) {
        this.preResult = preResult;
    }

    public int getPreChannel() {
        return preChannel;
    }

    public void setPreChannel(int preChannel) {
        this.preChannel = preChannel;
    }

    public String getPriData() {
        return priData;
    }

    public void setPriData(String priData) {
        this.priData = priData;
    }

    public String getTiName() {
        return tiName;
    }

    public void setTiName(String tiName) {
        this.tiName = tiName;
    }

    public String getPriResult() {
        return priResult;
    }

    public void setPriResult(String priResult) {
        this.priResult = priResult;
    }

    public String getTiStandard() {
        return tiStandard;
    }

    public void setTiStandard(String tiStandard) {
        this.tiStandard = tiStandard;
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

    public String getTiUnit() {
        return tiUnit;
    }

    public void setTiUnit(String tiUnit) {
        this.tiUnit = tiUnit;
    }
}
