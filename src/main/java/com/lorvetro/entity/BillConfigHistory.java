/*
 * Holds one recorded value of a named bill configuration together with the time of the operation,
 * as a plain bean read and written only through its getters and setters.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "历史工单配置")
public class BillConfigHistory extends TrackableEntity implements Serializable {

    /**
     * The required flag only marks this property in the generated API documentation; the setter
     * still accepts null.
     */
    @ApiModelProperty(value = "工单配置名称",required = true)
    private String configName;

    @ApiModelProperty(value = "工单配置值")
    private String configValue;

    @ApiModelProperty(value = "操作时间")
    private Date operatorTime;

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public Date getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(Date operatorTime) {
        this.operatorTime = operatorTime;
    }
}
