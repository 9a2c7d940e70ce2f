package com.lorvetro.service;

import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ZkProductReport;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * DailyReportService
 *
 */
public interface IZkProductReportService extends BaseServiceInterface<ZkProductReport> {
    /**
     * 查询信息
     * @param page
     * @param params
     * @return page
     */
    Page findProductDailyInfo(Page page, Map params);

    /**
     * 查询不合格产品信息
     * @param params
     * @return List
     */
    List<ZkProductReport> getNotPassInfo(Map params);

    /**
     * Exports the report for the given parameters as a stream; the caller should close it.
     */
    InputStream downLoad(Map<String, Object> params);
}
