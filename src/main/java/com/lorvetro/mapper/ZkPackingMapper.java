/*
 * Data access for ZkPacking; findPackInfoByBar takes one barcode and returns a list of packing
 * rows.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ZkPacking;

import java.util.List;

public interface ZkPackingMapper extends BaseInterfaceMapper<ZkPacking> {

    /**
     * 根据产品条码查询包装信息
     *
     * @param barCode
     * @return
     */
    List<ZkPacking> findPackInfoByBar(String barCode);

}
