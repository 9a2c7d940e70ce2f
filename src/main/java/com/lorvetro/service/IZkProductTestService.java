/*
 * Declares the ZkProTestResult service: a paged query that takes a raw parameter map, and a
 * download returned as a stream.
 */
package com.lorvetro.service;

import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.ZkProTestResult;

import java.io.InputStream;
import java.util.Map;

/**
 * 电池箱测试结果Service
 *
 */
public interface IZkProductTestService extends BaseServiceInterface<ZkProTestResult>{
    Page findByProductId(Page page, Map queryParams);

    InputStream downLoad(Map<String, Object> params);
}
