/*
 * A plain bean that pairs a defect code with its display name, plus the inherited id and dates.
 * Both values are free-form Strings, and no format is checked here.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A defect code and its name.
 */
@ApiModel(value = "不良代码")
public class FaultCode extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "不良代码")
    private String code;

    @ApiModelProperty(value = "不良代码名称")
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
