/*
 * Records one packing operation from central control: the scanned input barcode, the packing box
 * number, when it happened, who did it and the operation type. The accessors only store and return
 * values.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("中控包装信息")
public class ZkPacking extends TrackableEntity implements Serializable {

    @ApiModelProperty("输入条码")
    private String brBar;

    @ApiModelProperty("包装箱号")
    private String boxItem;


    /**
     * The packing time is a Date returned by reference, so changing the returned value changes
     * this record.
     */
    @ApiModelProperty("包装时间")
    private Date createTime;

    @ApiModelProperty("操作人员")
    private String userName;

    /**
     * packMode is free text labelled operation type, and no allowed values are defined here.
     */
    @ApiModelProperty("操作类型")
    private String packMode;

    public String getBrBar() {
        return brBar;
    }

    public void setBrBar(String brBar) {
        this.brBar = brBar;
    }

    public String getBoxItem() {
        return boxItem;
    }

    public void setBoxItem(String boxItem) {
        this.boxItem = boxItem;
    }


    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPackMode() {
        return packMode;
    }

    public void setPackMode(String packMode) {
        this.packMode = packMode;
    }
}
