/*
 * Pairs a product barcode with a material barcode recorded against it, together with the time,
 * operator, auxiliary material number and name, material batch, and the product's number, batch
 * and name. Unlike most sibling entities, it declares neither @ApiModel nor Serializable itself.
 * The accessors only store and return values.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class ZkMaterial extends TrackableEntity {

    /**
     * mutBar is labelled as the product barcode and materialBar as the material barcode; each
     * record pairs one of each.
     */
    @ApiModelProperty("产品条码")
    private String mutBar;

    @ApiModelProperty("物料条码")
    private String materialBar;

    /**
     * createTime is a mutable Date returned by reference, so a caller that changes the returned
     * value changes this record.
     */
    @ApiModelProperty("时间")
    private Date createTime;

    @ApiModelProperty("操作人员")
    private String userName;

    /**
     * pmiNumber and pmiName are labelled as the auxiliary material's number and name.
     */
    @ApiModelProperty("辅料号")
    private String pmiNumber;

    @ApiModelProperty("辅料名称")
    private String pmiName;

    @ApiModelProperty("物料批次")
    private String materialBatch;

    /**
     * plId is labelled product number and dmBatch product batch; dmBatch is distinct from
     * materialBatch, which belongs to the material.
     */
    @ApiModelProperty("产品号")
    private String plId;

    @ApiModelProperty("产品批次")
    private String dmBatch;

    @ApiModelProperty("产品名称")
    private String plName;
    public String getPlId() {
        return plId;
    }

    public void setPlId(String plId) {
        this.plId = plId;
    }

    public String getDmBatch() {
        return dmBatch;
    }

    public void setDmBatch(String dmBatch) {
        this.dmBatch = dmBatch;
    }

    public String getPlName() {
        return plName;
    }

    public void setPlName(String plName) {
        this.plName = plName;
    }
    public String getMutBar() {
        return mutBar;
    }

    public void setMutBar(String mutBar) {
        this.mutBar = mutBar;
    }

    public String getMaterialBar() {
        return materialBar;
    }

    public void setMaterialBar(String materialBar) {
        this.materialBar = materialBar;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPmiNumber() {
        return pmiNumber;
    }

    public void setPmiNumber(String pmiNumber) {
        this.pmiNumber = pmiNumber;
    }

    public String getPmiName() {
        return pmiName;
    }

    public void setPmiName(String pmiName) {
        this.pmiName = pmiName;
    }

    public String getMaterialBatch() {
        return materialBatch;
    }

    public void setMaterialBatch(String materialBatch) {
        this.materialBatch = materialBatch;
    }
}
