/*
 * Declares two count queries over SafeQualityInfo. Each takes a Map of named range criteria and
 * returns a boxed Integer that may be null.
 */
package com.lorvetro.mapper;

import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.entity.SafeQualityInfo;

import java.util.Map;

public interface SafeQualityInfoMapper extends BaseInterfaceMapper<SafeQualityInfo> {

    /**
     * 根据时间区间统计半个月小于5S且不等于0的天数
     *
     * @param params
     * @return
     */
    Integer countGreatMonth(Map<String, Object> params);

    /**
     * 根据时间区间统计半个月大于5S并且不等于0的天数
     *
     * @param params
     * @return
     */
    Integer countLittleMonth(Map<String, Object> params);
}
