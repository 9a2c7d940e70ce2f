/*
 * Implements the generic record operations by passing each one to the mapper that a subclass
 * returns from getBaseInterfaceMapper, and it stamps dates on save and update. Every method logs
 * any exception and rewraps it as DubboProviderException with the cause attached, so callers see a
 * single checked failure type. Before inserting, save assigns a random id when the entity has
 * none, and it returns that id.
 */
package com.lorvetro.common.framework.service.impl;

import com.lorvetro.common.framework.Exception.DubboProviderException;
import com.lorvetro.common.framework.domain.TrackableEntity;
import com.lorvetro.common.framework.mapper.BaseInterfaceMapper;
import com.lorvetro.common.framework.service.BaseServiceInterface;
import com.lorvetro.common.utils.IDGenerator;
import com.lorvetro.common.utils.StringUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * The generic record operations over the mapper that the service hands in.
 */
public abstract class BaseServiceInterfaceImpl<T extends TrackableEntity> implements BaseServiceInterface<T> {

    /**
     * Because getClass() is used, the logger is named after the concrete subclass rather than this
     * base class.
     */
    protected final Logger log = LogManager.getLogger(getClass());

    /**
     * This is called anew by every operation; each subclass supplies the mapper bound to its own
     * table.
     */
    public abstract BaseInterfaceMapper<T> getBaseInterfaceMapper();

    /**
     * A blank id gets a generated one; the create date is set here.
     */
    @Override
    public String save(T entity) throws DubboProviderException {
        try {
            // Blank means null, empty or whitespace only; an id supplied by the caller is kept as
            // it is.
            if (StringUtils.isBlank(entity.getId())) {
                entity.setId(IDGenerator.getID());
            }
            // The create date is overwritten even when the caller already set one.
            entity.setCreateDate(new Date());
            getBaseInterfaceMapper().save(entity);
            // The returned id is read back from the entity, so it is the generated id when the
            // original was blank; the mapper's affected-row count is ignored.
            return entity.getId();
        } catch (Exception e) {
            log.error("BaseServiceInterfaceImpl save ", e);
            throw new DubboProviderException(e.getMessage(), e);
        }
    }

    @Override
    public boolean update(T entity) throws DubboProviderException {
        try {
            entity.setUpdateDate(new Date());
            getBaseInterfaceMapper().update(entity);
            // The method returns true whenever the mapper call does not throw, even if no row
            // matched, because the row count is discarded.
            return true;
        } catch (Exception e) {
            log.error("BaseServiceInterfaceImpl update ", e);
            throw new DubboProviderException(e.getMessage(), e);
        }
    }

    @Override
    public T findById(String id) throws DubboProviderException {
        try {
            return getBaseInterfaceMapper().findById(id);
        } catch (Exception e) {
            log.error("BaseServiceInterfaceImpl findById ", e);
            throw new DubboProviderException(e.getMessage(), e);
        }
    }

    @Override
    public List<T> findAll() throws DubboProviderException {
        try {
            return getBaseInterfaceMapper().findAll();
        } catch (Exception e) {
            log.error("BaseServiceInterfaceImpl findAll ", e);
            throw new DubboProviderException(e.getMessage(), e);
        }
    }

    @Override
    public List<T> findByMap(Map<String, Object> params) throws DubboProviderException {
        try {
            return getBaseInterfaceMapper().findByMap(params);
        } catch (Exception e) {
            log.error("BaseServiceInterfaceImpl findByMap ", e);
            throw new DubboProviderException(e.getMessage(), e);
        }
    }

    @Override
    public int getCount(Map<String, Object> params) throws DubboProviderException {
        try {
            return getBaseInterfaceMapper().getCount(params);
        } catch (Exception e) {
            log.error("BaseServiceInterfaceImpl getCount ", e);
            throw new DubboProviderException(e.getMessage(), e);
        }
    }

    @Override
    public boolean deleteByIds(String ids) throws DubboProviderException {
        try {
            // Splitting on commas keeps empty pieces between commas, so "a,,b" yields three ids,
            // one of them empty, while split drops trailing empty pieces. A null ids string throws
            // NullPointerException, which is wrapped like any other failure.
            getBaseInterfaceMapper().deleteByIds(Arrays.asList(ids.split(",")));
            return true;
        } catch (Exception e) {
            log.error("BaseServiceInterfaceImpl deleteByIds ", e);
            throw new DubboProviderException(e.getMessage(), e);
        }
    }
}
