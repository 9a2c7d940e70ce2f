/*
 * Records whether one calendar day was safe, with the day, month and year held as separate
 * numbers, plus an optional remark; the accessors only store and return these values.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(value = "安全质量信息", description = "安全质量信息")
public class SafeQualityInfo extends TrackableEntity implements Serializable {
    /**
     * The date is split into three ints rather than one Date, so no check here rejects a
     * combination such as day 31 of month 2.
     */
    @ApiModelProperty(value = "日期信息天", required = true)
    @NotNull
    private int day;

    @ApiModelProperty(value = "日期信息月", required = true)
    @NotNull
    private int dayMonth;

    @ApiModelProperty(value = "日期信息年", required = true)
    @NotNull
    private int dayYear;

    /**
     * isSafe is text. Its Swagger example documents "0" as safe and "1" as unsafe, but the setter
     * accepts any string.
     */
    @ApiModelProperty(value = "是否安全",example = "0:安全,1:不安全")
    @NotNull
    private String isSafe;

    @ApiModelProperty(value = "附加描述")
    private String remark;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDayMonth() {
        return dayMonth;
    }

    public void setDayMonth(int dayMonth) {
        this.dayMonth = dayMonth;
    }

    public int getDayYear() {
        return dayYear;
    }

    public void setDayYear(int dayYear) {
        this.dayYear = dayYear;
    }

    public String getIsSafe() {
        return isSafe;
    }

    public void setIsSafe(String isSafe) {
        this.isSafe = isSafe;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
