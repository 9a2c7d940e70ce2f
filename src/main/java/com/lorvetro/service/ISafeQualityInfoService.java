package com.lorvetro.service;

import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.entity.SafeQualityInfo;

import java.util.List;
import java.util.Map;

/**
 * 安全质量管控信息Service
 *
 */
public interface ISafeQualityInfoService extends BaseServiceInterface<SafeQualityInfo>{

    //根据大托条码查询信息
    List<Map<String, Object>> findData(String datetime);

    //割胶、分选流程中单包检测数量展示
    Map<String, Object> countSafeInfo(String dayYear, String dayMonth);
}
