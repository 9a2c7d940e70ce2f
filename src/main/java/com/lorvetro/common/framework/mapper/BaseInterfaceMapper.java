package com.lorvetro.common.framework.mapper;

import java.util.List;
import java.util.Map;

/**
 * The generic statements that every mapper XML holds for its table.
 */
public interface BaseInterfaceMapper<T> {

    int save(T entity);

    /**
     * Writes the fields that are not null.
     */
    int update(T entity);

    T findById(String id);

    List<T> findAll();

    /**
     * An equality filter for each field present in the map, paged when startRowNum and pageSize
     * are present.
     */
    List<T> findByMap(Map params);

    int getCount(Map params);

    int deleteByIds(List<String> ids);
}
