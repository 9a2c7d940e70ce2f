/*
 * Declares the CodeRelate service: base operations plus addSerialNum, which takes material, batch
 * and code type and returns a raw Map.
 */
package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.CodeRelate;

import java.util.Map;

public interface ICodeRelateService extends BaseServiceInterface<CodeRelate>{
    /**
     * 根据物料编码更新追溯码表中的追溯码序号
     *
     * @param codetype 条码类型
     * @return
     */
    Map addSerialNum(int material, String batch, int codetype);
}
