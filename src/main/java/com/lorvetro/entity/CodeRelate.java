/*
 * Links a product code to a product serial record, a version, a procedure and a user, with a code
 * type, a load flag and the date of the operation. All fields are private with plain getters and
 * setters. The IDs and flags are primitive ints, so an unset one reads as 0 rather than null and
 * cannot be told apart from a stored 0.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("产品编码对应关系")
public class CodeRelate extends TrackableEntity implements Serializable {

    @ApiModelProperty("关联外键")
    private int productSerialId;

    @ApiModelProperty("产品编码")
    private String productCode;

    @ApiModelProperty("版本ID")
    private int versionId;

    @ApiModelProperty("工序ID")
    private int procedureId;

    /**
     * codeType and loadFlag are bare ints; this class defines no named values for them, so their
     * meaning lives with whoever reads and writes them.
     */
    @ApiModelProperty("编码类型")
    private int codeType;

    /**
     * operatorDate is held by reference; the setter and getter pass the same Date object through.
     */
    @ApiModelProperty("操作日期")
    private Date operatorDate;

    @ApiModelProperty("用户ID")
    private int userId;

    @ApiModelProperty("加载标志")
    private int loadFlag;

    public int getProductSerialId() {
        return productSerialId;
    }

    public void setProductSerialId(int productSerialId) {
        this.productSerialId = productSerialId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public int getProcedureId() {
        return procedureId;
    }

    public void setProcedureId(int procedureId) {
        this.procedureId = procedureId;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public Date getOperatorDate() {
        return operatorDate;
    }

    public void setOperatorDate(Date operatorDate) {
        this.operatorDate = operatorDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getLoadFlag() {
        return loadFlag;
    }

    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }
}
