package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ZkProduct;

import java.util.List;

/**
 * The hardware and box lookups return a single ZkProduct, while the software and batch lookups
 * return lists for the same bar code.
 */
public interface ZkProductMapper extends BaseInterfaceMapper<ZkProduct> {

    /**
     * 根据产品条码查询工艺信息中的硬件信息
     *
     * @param barCode
     * @return
     */
    ZkProduct findHvByBar(String barCode);

    /**
     * 根据产品条码查询工艺信息中的软件信息
     *
     * @param barCode
     * @return
     */
    List<ZkProduct> findSvByBar(String barCode);

    /**
     * 根据产品条码查询工艺信息中的包装信息
     *
     * @param barCode
     * @return
     */
    ZkProduct findBoxByBar(String barCode);

    /**
     * 根据产品条码查询批次信息
     *
     * @param barCode
     * @return
     */
    List<ZkProduct> findBatchByBar(String barCode);

}
