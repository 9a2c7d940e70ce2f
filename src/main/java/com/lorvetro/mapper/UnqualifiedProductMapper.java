/*
 * Declares the reads used to process unqualified products. No-argument lookups return Integer
 * bounds and ids, while Map-parameter or no-argument queries return product lists or a status
 * code. The Integer returns are boxed, so each can be null and needs a check before arithmetic,
 * for example before using the start and end wpdId as a range.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.UnqualifiedProduct;

import java.util.List;
import java.util.Map;

public interface UnqualifiedProductMapper extends BaseInterfaceMapper<UnqualifiedProduct> {

    /*获取wpdId起始值*/
    Integer getWpdIdBegin();

    /*获取wpdId终止值*/
    Integer getWpdIdEnd();


    /*产品报警日志表 定时任务查询main_bar表对应的进入和离开不合格产品*/

    List<UnqualifiedProduct> getZkProductBypro(Map<String, Object> param);


    /*id 判断产品状态*/
    List<UnqualifiedProduct> getZkProductById(Map<String, Object> param);

    /*中控查询未合格产品*/
    List<UnqualifiedProduct> findZkUnqualifiedProducts();

    /*判断查询产品状态*/
    Integer findZkUnqualifiedProductStatus(Map<String, Object> params);

    /*已经通知产品条码*/
    List<UnqualifiedProduct> countUnqualifiedProducts(Map<String, Object> params);

    /*查询未通知产品信息*/
    List<UnqualifiedProduct> getUnqualifiedProducts();

    /*核查REWORK非入站*/
    List<UnqualifiedProduct> checkProductStatus(Map<String, Object> params);

    /*获取最大工序ID*/
    Integer findMaxWorkProcedureId();


    /**
     * Takes the same kind of Map criteria as the other product queries and returns the rows to
     * export.
     */
    List<UnqualifiedProduct> downLoad(Map<String, Object> params);

}
