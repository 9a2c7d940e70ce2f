/*
 * Looks up CodeRelate records by example object and declares addSerialNum, which takes a material
 * id, batch and code type and returns a raw Map.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.CodeRelate;

import java.util.Map;

public interface CodeRelateMapper extends BaseInterfaceMapper<CodeRelate> {

    /**
     * 获取厂商代码信息
     * @param codeRelate
     * @return
     */
    CodeRelate findByProductCode(CodeRelate codeRelate);
    /*增值**/
    Map addSerialNum(int materialId, String batch, int codeType);
}
