/*
 * Reads ZkMaterial rows in four ways: by one barcode string, by a raw Map holding product id and
 * batch, with no arguments for the distinct-name list, and by a raw Map for the area lookup. Each
 * returns a list.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ZkMaterial;

import java.util.List;
import java.util.Map;

public interface ZkMaterialMapper extends BaseInterfaceMapper<ZkMaterial> {

    /**
     * 根据条码里的批次号获取物料信息
     *
     * @param barCode
     * @return
     */
    List<ZkMaterial> findMaterialByBar(String barCode);

    /**
     * 根据产品Id和batch查询物料信息
     *
     * @param params
     * @return
     */
    List<ZkMaterial> findMaterialByPlIdAndBatch(Map params);

    /**
     * 根据pmName去重
     *
     * @return
     */
    List<ZkMaterial> findPmiName();

    /**
     * 如果物料为空，则调用referenceCode
     *
     * @param params
     * @return
     */
    List<ZkMaterial> findMaterialArea(Map params);

}
