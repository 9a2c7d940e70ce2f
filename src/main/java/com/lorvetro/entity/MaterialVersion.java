/*
 * A plain bean for the versions of a material: an integer version id, the material code, and two
 * version Strings, one for the trial version and one for the released version.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The trial version and the released version of a material under a version id.
 */
@ApiModel(value = "物料版本")
public class MaterialVersion extends TrackableEntity implements Serializable {

    /**
     * versionId is a primitive int, so an unset value reads as 0 rather than null, unlike the
     * String id inherited from TrackableEntity.
     */
    @ApiModelProperty(value = "产品版本ID")
    private int versionId;

    @ApiModelProperty(value = "物料编码")
    private String materialCode;

    @ApiModelProperty(value = "模拟版本号")
    private String version;

    /**
     * Keeping releaseVersion separate from version lets a trial number and a released number sit
     * on the same row.
     */
    @ApiModelProperty(value = "正式版本号")
    private String releaseVersion;

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }
}
