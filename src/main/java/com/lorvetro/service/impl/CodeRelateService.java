/*
 * Spring service for CodeRelate that adds addSerialNum, a direct pass-through to the mapper method
 * of the same name, on top of the inherited operations.
 */
package com.lorvetro.service.impl;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.CodeRelate;
import com.lorvetro.mapper.CodeRelateMapper;
import com.lorvetro.service.ICodeRelateService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("codeRelateService")
public class CodeRelateService extends BaseServiceInterfaceImpl<CodeRelate> implements ICodeRelateService {

    @Autowired
    @Qualifier("codeRelateMapper")
    private CodeRelateMapper codeRelateMapper;

    @Override
    public BaseInterfaceMapper<CodeRelate> getBaseInterfaceMapper() {
        return this.codeRelateMapper;
    }

    /**
     * Arguments are forwarded in the same order: material, batch, codetype.
     */
    @Override
    public Map addSerialNum(int material, String batch, int codetype) {
        Map map = new HashMap<>();
        // The map returned is the mapper's own object. With no try block, mapper exceptions reach
        // the caller unlogged.
        map = codeRelateMapper.addSerialNum(material,batch,codetype);
        return map;
    };
}
