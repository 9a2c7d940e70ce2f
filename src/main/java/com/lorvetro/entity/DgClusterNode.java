/*
 * A plain bean that holds only a node name besides the inherited id and dates.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A node of the service cluster.
 */
@ApiModel(value = "集群节点")
public class DgClusterNode extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "节点名称")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
