/*
 * Data access for MaterialVersion. findByMateriCode looks up one record by example object, and
 * addgetVersion takes a version id, material code and code type and returns a raw Map.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.MaterialVersion;

import java.util.Map;

public interface MaterialVersionMapper extends BaseInterfaceMapper<MaterialVersion> {
    /**
     *获取物料编码对应版本号信息
     * @param materialVersion
     * @return
     */
    MaterialVersion findByMateriCode(MaterialVersion materialVersion);
    /*增值**/
    Map addgetVersion(int versionId, String materialCode, int codeType);
}
