/*
 * Describes one match relation: a product barcode, its bar type, the procedure name, the operation
 * time and the operator. Its model description states that the backend assembles it and that it
 * does not map to a database table. Fields are set and read only through plain getters and
 * setters.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "匹配关系信息",description = "后台封装的匹配关系对象，不对应数据库表")
public class MatchRelationInfo extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "产品条码")
    private String productBarCode;

    @ApiModelProperty(value = "条码类型")
    private String barType;

    @ApiModelProperty(value = "工序名称")
    private String procedureName;

    @ApiModelProperty(value = "操作时间")
    private Date operationTime;

    @ApiModelProperty(value = "操作人")
    private String operator;


    /**
     * productSerialId and serialNo carry no API property annotation, so they have no description
     * in the generated documentation. productSerialId is text here, while CodeRelate holds the
     * same-named value as an int, so moving it between the two needs a conversion.
     */
    private String productSerialId;

    private String serialNo;

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public String getBarType() {
        return barType;
    }

    public void setBarType(String barType) {
        this.barType = barType;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public Date getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(Date operationTime) {
        this.operationTime = operationTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getProductSerialId() {
        return productSerialId;
    }

    public void setProductSerialId(String productSerialId) {
        this.productSerialId = productSerialId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
