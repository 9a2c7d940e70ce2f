/*
 * Holds the marks from the last run of the scheduled defective-product job: the highest procedure
 * id seen in the MES and in central control, each stored as a String.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "不良产品定时任务上次执行数据")
public class TimedTask extends TrackableEntity implements Serializable {
    /**
     * Because both maxima are Strings, they compare as text, where "9" sorts after "10"; numeric
     * order needs parsing first.
     */
    @ApiModelProperty(value = "MES中最大工序ID")
    private String maxWorkProcedureId;

    @ApiModelProperty(value = "中控中最大工序ID")
    private String maxWpdId;

    public String getMaxWorkProcedureId() {
        return maxWorkProcedureId;
    }

    public void setMaxWorkProcedureId(String maxWorkProcedureId) {
        this.maxWorkProcedureId = maxWorkProcedureId;
    }

    public String getMaxWpdId() {
        return maxWpdId;
    }

    public void setMaxWpdId(String maxWpdId) {
        this.maxWpdId = maxWpdId;
    }
}
