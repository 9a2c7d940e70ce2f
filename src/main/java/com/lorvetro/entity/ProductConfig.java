/*
 * A plain bean for one setting of a product, tied to it by productId, plus the inherited id and
 * dates.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A named configuration value of a product.
 */
@ApiModel(value = "产品配置")
public class ProductConfig extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "产品ID")
    private String productId;

    @ApiModelProperty(value = "配置名称")
    private String configName;

    /**
     * Both the name and the value are Strings, so a setting of any other type is parsed by whoever
     * reads it.
     */
    @ApiModelProperty(value = "配置值")
    private String configValue;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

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
}
