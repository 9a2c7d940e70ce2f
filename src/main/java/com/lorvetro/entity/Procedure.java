/*
 * A plain bean for one step of a route: its name and a type String, plus the inherited id and
 * dates.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A procedure of a route. procedureType "1" marks a central-control test procedure.
 */
@ApiModel(value = "工序")
public class Procedure extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "工序名称")
    private String procedureName;

    /**
     * The type is compared as text, and this bean gives no special meaning to any value other than
     * "1".
     */
    @ApiModelProperty(value = "工序类型")
    private String procedureType;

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
}
