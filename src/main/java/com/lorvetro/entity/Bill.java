/*
 * A plain bean for a production order: the order number, product id, planned amount and order
 * date, plus the id and timestamps inherited from TrackableEntity. The ApiModel annotations label
 * the type and its fields for Swagger documentation.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * A production order (bill): its number, the product it makes, the planned amount and its date.
 */
@ApiModel(value = "工单")
public class Bill extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "工单号")
    private String billNo;

    @ApiModelProperty(value = "产品ID")
    private String productId;

    /**
     * The planned amount is stored as a String, so any numeric check or arithmetic is left to the
     * caller.
     */
    @ApiModelProperty(value = "计划数量")
    private String billAmount;

    /**
     * The order date is a java.util.Date, which is mutable, like the dates inherited from the base
     * entity.
     */
    @ApiModelProperty(value = "工单日期")
    private Date billDate;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }
}
