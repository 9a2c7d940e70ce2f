/*
 * A plain bean for a product: its code, its name and the optional central-control id, plus the
 * inherited id and dates.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A product. plId is set when central control knows the product.
 */
@ApiModel(value = "产品")
public class Product extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "产品编码")
    private String productCode;

    @ApiModelProperty(value = "产品名称")
    private String productName;

    /**
     * plId stays null for products that central control does not know, so a caller must test it
     * before using it.
     */
    @ApiModelProperty(value = "中控产品ID")
    private String plId;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPlId() {
        return plId;
    }

    public void setPlId(String plId) {
        this.plId = plId;
    }
}
