/*
 * Builds calendar-style safety data for a six-month window, plus yearly and monthly safe-day
 * counts, all from SafeQualityInfoMapper queries keyed by year, month and an isSafe flag. findData
 * splits the window at a year boundary and passes each part to setDate. setDate runs two queries
 * per month and appends one map per month to a list shared across both calls. countSafeInfo adds
 * two range counts and then a single-month count. getBaseInterfaceMapper hands the same mapper to
 * the inherited base service.
 */
package com.lorvetro.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.impl.BaseServiceInterfaceImpl;
import com.lorvetro.entity.SafeQualityInfo;
import com.lorvetro.mapper.SafeQualityInfoMapper;
import com.lorvetro.service.ISafeQualityInfoService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("safeQualityInfoService")
public class SafeQualityInfoService extends BaseServiceInterfaceImpl<SafeQualityInfo> implements ISafeQualityInfoService {

    @Autowired
    @Qualifier("safeQualityInfoMapper")
    private SafeQualityInfoMapper safeQualityInfoMapper;

    public BaseInterfaceMapper<SafeQualityInfo> getBaseInterfaceMapper() {
        return safeQualityInfoMapper;
    }

    @Override
    public List<Map<String, Object>> findData(String datetime) {
        List<Map<String, Object>> resultList = Lists.newArrayList();
        String[] strs = datetime.split("-");
        int queryMonth = Integer.parseInt(strs[1]);
        int queryYear = Integer.parseInt(strs[0]);
        // endMonth is exclusive in setDate, so "2024-03" yields months 3, 2, 1 of 2024 and then
        // 12, 11, 10 of 2023, while "2024-08" yields months 8 down to 3 of 2024.
        if(queryMonth < 6){
            setDate(queryYear, queryMonth, 0, resultList);
            setDate(queryYear-1, 12, 6+queryMonth, resultList);
        }else {
            setDate(queryYear, queryMonth, queryMonth-6, resultList);
        }
        return resultList;
    }

    private void setDate(int year, int startMonth, int endMonth, List<Map<String, Object>> result){
        // One query map serves every month: dayYear stays fixed, and dayMonth and isSafe are
        // overwritten before each query.
        Map<String, Object> queryMap = Maps.newHashMap();
        queryMap.put("dayYear", year);
        for(int i = startMonth; i > endMonth; i--){
            Map<String, Object> monthData = Maps.newHashMap();
            // The label has no zero padding, e.g. "2023/3".
            monthData.put("date", year + "/" + i);
            List<Integer> safe = Lists.newArrayList();
            List<Integer> unSafe = Lists.newArrayList();
            queryMap.put("dayMonth", i);

            // Rows with isSafe "0" fill the "safe" list and rows with "1" fill "unSafe"; each list
            // holds that month's day numbers.
            queryMap.put("isSafe", "0");
            List<SafeQualityInfo> safeQualityInfoList = safeQualityInfoMapper.findByMap(queryMap);
            safeQualityInfoList.forEach(
                    safeQualityInfo -> safe.add(Integer.valueOf(safeQualityInfo.getDay()))
            );
            monthData.put("safe",safe);

            queryMap.put("isSafe", "1");
            safeQualityInfoList = safeQualityInfoMapper.findByMap(queryMap);
            safeQualityInfoList.forEach(
                    safeQualityInfo -> unSafe.add(Integer.valueOf(safeQualityInfo.getDay())));
            monthData.put("unSafe",unSafe);
            result.add(monthData);
        }
    }

    @Override
    public Map<String, Object> countSafeInfo(String dayYear, String dayMonth) {
        Map<String, Object> resultMap = Maps.newHashMap();
        Map<String, Object> queryMap = Maps.newHashMap();
        // A null month counts as 0, but it still takes the else branch because that branch first
        // tests dayMonth for null.
        int month = dayMonth == null ? 0 : Integer.parseInt(dayMonth);
        // Both branches query with dayMonth 4 and add a countLittleMonth result to a
        // countGreatMonth result. Months 1 to 3 use the previous and the given year, e.g. 2024-02
        // queries 2023 and 2024. Other months and a null month use the given and the next year,
        // e.g. 2024-07 queries 2024 and 2025.
        if(null != dayMonth && month < 4){
            queryMap.put("dayYear", Integer.parseInt(dayYear)-1);
            queryMap.put("dayMonth", 4);
            int lastYear = safeQualityInfoMapper.countLittleMonth(queryMap);

            queryMap.put("dayYear", Integer.parseInt(dayYear));
            int currentYear = safeQualityInfoMapper.countGreatMonth(queryMap);
            resultMap.put("countYear", lastYear + currentYear);
        }else{
            queryMap.put("dayYear", Integer.parseInt(dayYear));
            queryMap.put("dayMonth", 4);
            int lastYear = safeQualityInfoMapper.countLittleMonth(queryMap);

            queryMap.put("dayYear", Integer.parseInt(dayYear)+1);
            int currentYear = safeQualityInfoMapper.countGreatMonth(queryMap);
            resultMap.put("countYear", lastYear + currentYear);
        }

        // queryMap still carries the keys set above, and dayMonth here is the raw string, not the
        // parsed int. countMonth is present only when a month was given.
        if(dayMonth != null){
            queryMap.put("dayYear", Integer.parseInt(dayYear));
            queryMap.put("dayMonth", dayMonth);
            queryMap.put("isSafe", "0");
            int safeDayInMonth = safeQualityInfoMapper.getCount(queryMap);
            resultMap.put("countMonth", safeDayInMonth);
        }
        return resultMap;
    }
}
