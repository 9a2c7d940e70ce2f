/*
 * Describes an uploaded product label configuration: the label name, a code type, the product's ID
 * and name, and the upload path. Every field is private with a plain getter and setter; productId
 * and codeType are primitive ints that read as 0 until set.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("产品标签配置文件上传")
public class ProductLableConfig extends TrackableEntity implements Serializable {

    @ApiModelProperty("产品标签名称")
    private String productLableName;

    @ApiModelProperty("条码类型")
    private int codeType;

    @ApiModelProperty("产品ID")
    private int productId;

    /**
     * oldPath holds the configuration file's upload path as text; nothing here checks that the
     * path exists.
     */
    @ApiModelProperty("配置文件上传路径")
    private String oldPath;

    @ApiModelProperty("产品名称")
    private String productName;

    public int getProductId() {
        return productId;
    }

    public String getProductLableName() {
        return productLableName;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductLableName(String productLableName) {
        this.productLableName = productLableName;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getOldPath() {
        return oldPath;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
