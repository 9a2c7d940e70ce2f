package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.ZkProductReport;

import java.util.List;
import java.util.Map;

/**
 * Every query takes a raw Map, so the date and id keys are unchecked. getNotPassCount returns a
 * boxed Integer that may be null.
 */
public interface ZkProductReportMapper extends BaseInterfaceMapper<ZkProductReport> {

    /**
     * 根据日期获取不合格数量和工序
     *
     * @param params
     * @return
     */
    List<ZkProductReport> getNotPassInfo(Map params);

    /**
     * 根据日期获取生产数量和合格数量已经产品信息
     *
     * @param params
     * @return
     */
    List<ZkProductReport> findByDate(Map params);

    /**
     * 获取每个批次的不合格数量
     *
     * @param params
     * @return
     */
    Integer getNotPassCount(Map params);

    /**
     * 根据工序Id和产品Id查询
     *
     * @param params
     * @return
     */
    List<ZkProductReport> findByString(Map params);

    /**
     * The export query reads its filters from the same kind of String-keyed Map.
     */
    List<ZkProductReport> downLoad(Map<String, Object> param);

}
