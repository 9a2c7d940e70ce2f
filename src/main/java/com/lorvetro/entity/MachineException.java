/*
 * A plain record of a reported machine fault: the machine's id, a description and a status String.
 * It is a data bean, not a Throwable.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * An exception reported for a machine. status is "0" while it is open and "1" once updated.
 */
@ApiModel(value = "机台异常记录")
public class MachineException extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "设备ID")
    private String machineId;

    @ApiModelProperty(value = "异常描述")
    private String remark;

    /**
     * The status is a String code that is compared as text, such as "0" or "1", not as a number;
     * nothing in this bean sets or checks it.
     */
    @ApiModelProperty(value = "处理状态")
    private String status;

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
