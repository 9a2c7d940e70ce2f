/*
 * A plain bean with a single name field besides the inherited id and dates. MachineException
 * records refer to a machine through their machineId.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A machine of the production line.
 */
@ApiModel(value = "设备")
public class Machine extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "设备名称")
    private String machineName;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }
}
