/*
 * A plain bean holding a wildcard text and a remark, plus the inherited id and dates, which are
 * read and written only through its accessors.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A print rule: the wildcard text, or the remark that replaces it when present.
 */
@ApiModel(value = "通配符")
public class CodeWildCard extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "通配符")
    private String wildCard;

    /**
     * Nothing in this bean makes the remark take the place of the wildcard; that choice belongs to
     * whoever reads both fields.
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    public String getWildCard() {
        return wildCard;
    }

    public void setWildCard(String wildCard) {
        this.wildCard = wildCard;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
