/*
 * A plain bean for one lookup entry. All three values are Strings, so an original value is stored
 * as text whatever kind of data it stands for, and the inherited id and dates come from
 * TrackableEntity.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One entry of a conversion table: tableName names the table, originalValue is looked up and
 * newValue replaces it.
 */
@ApiModel(value = "日期转换")
public class DateConversion extends TrackableEntity implements Serializable {

    /**
     * The table name groups entries, so the same original value can appear once under each table
     * name.
     */
    @ApiModelProperty(value = "转换表名称")
    private String tableName;

    @ApiModelProperty(value = "原始值")
    private String originalValue;

    @ApiModelProperty(value = "转换后的值")
    private String newValue;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
}
