package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ProductCodeInfo;

import java.util.List;

/**
 * Every lookup takes a product code, or a BOM version id for the version lookups, and returns a
 * list. One code may yield several detail or version rows.
 */
public interface ProductCodeInfoMapper extends BaseInterfaceMapper<ProductCodeInfo> {

    /**
     * 根据查到的节气信息查询朝夕信息
     *
     * @param productCode
     * @return
     */
    List<ProductCodeInfo> findProductInfoByCode(String productCode);

    /**
     * 根据产品编码查询详情信息（同一优化,类型1和类型2查询条码信息）
     *
     * @param productCode
     * @return
     */
    List<ProductCodeInfo> findDetailInfoByProductCode(String productCode);

    /**
     * 根据产品编码查询朝夕产品子板版本号
     *
     * @param versionId
     * @return
     */
    List<ProductCodeInfo> findChildVersion(String versionId);

    /**
     * 根据产品编码查询节气产品软件版本号
     *
     * @param versionId
     * @return
     */
    List<ProductCodeInfo> findSoftVersion(String versionId);

    /**
     * 根据产品编码查询产品PCBA版本号
     *
     * @param versionId
     * @return
     */
    List<ProductCodeInfo> findPCBAVersion(String versionId);
}
