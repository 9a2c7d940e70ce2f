/*
 * Describes a work instruction document tied to one product and one procedure, with its name,
 * stored file path, display names and an ERP material code; the accessors only store and return
 * values.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("作业指导书")
public class WorkInstruction extends TrackableEntity implements Serializable {

    @ApiModelProperty(value = "作业指导书名称", required = true)
    @NotNull(message = "作业指导书名称不能为空")
    private String name;

    @ApiModelProperty(value = "产品ID", required = true)
    @NotNull(message = "产品ID不能为空")
    private String productId;

    @ApiModelProperty(value = "工序ID", required = true)
    @NotNull(message = "工序ID不能为空")
    private String procedureId;

    /**
     * path has no validation and may stay null; it holds the file's storage location as plain
     * text.
     */
    @ApiModelProperty("文件存储路径")
    private String path;

    /**
     * procedureName and productName are display copies kept beside the ids, and nothing here keeps
     * them consistent with those ids.
     */
    @ApiModelProperty("工序名称")
    private String procedureName;

    @ApiModelProperty("产品名称")
    private String productName;

    @ApiModelProperty("ERP编码")
    private String materialCode;


    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProcedureId() {
        return procedureId;
    }

    public void setProcedureId(String procedureId) {
        this.procedureId = procedureId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }
}
