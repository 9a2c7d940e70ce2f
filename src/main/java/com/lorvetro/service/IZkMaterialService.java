/*
 * Declares ZkMaterial lookups: one by barcode, one by a parameter map, one with no input, and an
 * area lookup by map.
 */
package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ZkMaterial;

import java.util.List;
import java.util.Map;

/**
 * 物料信息Service
 *
 */
public interface IZkMaterialService extends BaseServiceInterface<ZkMaterial>{

    /**
     * One barcode may match several materials, so the result is a list.
     */
    List<ZkMaterial> findMaterialByBar(String barcode);

    List<ZkMaterial> findMaterialByPlIdAndBatch(Map map);

    List<ZkMaterial> findPmiName();

    List<ZkMaterial> findMaterialArea(Map map);
}
