package com.lorvetro.common.framework.service;

import com.lorvetro.common.framework.Exception.DubboProviderException;
import com.lorvetro.common.framework.domain.TrackableEntity;

import java.util.List;
import java.util.Map;

/**
 * The generic record operations of a service.
 */
public interface BaseServiceInterface<T extends TrackableEntity> {

    /**
     * Returns the id of the stored record.
     */
    String save(T entity) throws DubboProviderException;

    boolean update(T entity) throws DubboProviderException;

    T findById(String id) throws DubboProviderException;

    List<T> findAll() throws DubboProviderException;

    List<T> findByMap(Map<String, Object> params) throws DubboProviderException;

    int getCount(Map<String, Object> params) throws DubboProviderException;

    /**
     * ids are separated by commas.
     */
    boolean deleteByIds(String ids) throws DubboProviderException;
}
