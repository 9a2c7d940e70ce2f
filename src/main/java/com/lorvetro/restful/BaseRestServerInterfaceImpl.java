/*
 * Implements the generic REST operations by calling the service that a subclass returns from
 * getServiceInterface and turning each result or exception into a reply. Every method except
 * getPage fills the single jsonView field and returns that same object. Writes and paging also log
 * an operation line with their outcome. No exception leaves these methods: each is logged and
 * reported as a fail reply, or, in getPage, leaves total and rows as they stood.
 */
package com.lorvetro.restful;

import com.lorvetro.common.framework.domain.TrackableEntity;
import com.lorvetro.common.framework.rest.view.JsonViewObject;
import com.lorvetro.common.framework.rest.view.Page;
import com.lorvetro.common.framework.service.BaseServiceInterface;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * The generic record endpoints of BaseRestServerInterface over the service of the resource.
 */
public abstract class BaseRestServerInterfaceImpl<T extends TrackableEntity> implements BaseRestServerInterface<T> {

    protected final Logger log = LogManager.getLogger(getClass());

    /**
     * This one object is shared by every call on the resource, and each pack overwrites the
     * outcome of the previous call.
     */
    protected JsonViewObject jsonView = new JsonViewObject();

    public abstract BaseServiceInterface<T> getServiceInterface();

    @Override
    public JsonViewObject getAll() {
        try {
            jsonView.successPack(getServiceInterface().findAll());
        } catch (Exception e) {
            log.error("BaseRestServerInterfaceImpl getAll is error", e);
            jsonView.failPack(e);
        }
        return jsonView;
    }

    /**
     * The total counts every row that the condition matches; rows hold one page of them.
     */
    @Override
    public Page getPage(Page page) {
        Map<String, Object> condition = new HashMap<>();
        // A condition that is absent or not a JSON object is ignored, so the query runs without a
        // filter.
        if (page.getCondition() instanceof Map) {
            // The condition is copied into a new map so that the paging keys added below never
            // reach page.getCondition().
            condition.putAll((Map<String, Object>) page.getCondition());
        }
        try {
            // The count runs before the paging keys are added, so it sees only the caller's
            // filter.
            page.setTotal(getServiceInterface().getCount(condition));
            // For example, pageNum 2 with pageSize 10 puts startRowNum 10 and pageSize 10 into the
            // map for the paged query.
            condition.put("startRowNum", page.getStartRowNum());
            condition.put("pageSize", page.getPageSize());
            page.setRows(getServiceInterface().findByMap(condition));
            addOperationLog("分页查询", String.valueOf(page.getCondition()), true);
        } catch (Exception e) {
            log.error("BaseRestServerInterfaceImpl getPage is error", e);
            // On failure the page is returned with whatever total and rows were set before the
            // error, and no fail status reaches the caller.
            addOperationLog("分页查询", String.valueOf(page.getCondition()), false);
        }
        return page;
    }

    @Override
    public JsonViewObject getByWhere(Map<String, Object> condition) {
        try {
            jsonView.successPack(getServiceInterface().findByMap(condition));
        } catch (Exception e) {
            log.error("BaseRestServerInterfaceImpl getByWhere is error", e);
            jsonView.failPack(e);
        }
        return jsonView;
    }

    @Override
    public JsonViewObject getById(String id) {
        try {
            jsonView.successPack(getServiceInterface().findById(id));
        } catch (Exception e) {
            log.error("BaseRestServerInterfaceImpl getById is error", e);
            jsonView.failPack(e);
        }
        return jsonView;
    }

    @Override
    public JsonViewObject deleteByIds(String ids) {
        try {
            // The service returns true when the delete does not throw, so the reply content is
            // true.
            jsonView.successPack(getServiceInterface().deleteByIds(ids));
            addOperationLog("删除", ids, true);
        } catch (Exception e) {
            log.error("BaseRestServerInterfaceImpl deleteByIds is error", e);
            jsonView.failPack(e);
            addOperationLog("删除", ids, false);
        }
        return jsonView;
    }

    @Override
    public JsonViewObject save(T entity) {
        try {
            jsonView.successPack(getServiceInterface().save(entity));
            // The id is read after save, so the log shows the generated id. On failure it is
            // either null or an id already generated before the error.
            addOperationLog("新建", entity.getId(), true);
        } catch (Exception e) {
            log.error("BaseRestServerInterfaceImpl save is error", e);
            jsonView.failPack(e);
            addOperationLog("新建", entity.getId(), false);
        }
        return jsonView;
    }

    @Override
    public JsonViewObject update(T entity) {
        try {
            jsonView.successPack(getServiceInterface().update(entity));
            addOperationLog("更新", entity.getId(), true);
        } catch (Exception e) {
            log.error("BaseRestServerInterfaceImpl update is error", e);
            jsonView.failPack(e);
            addOperationLog("更新", entity.getId(), false);
        }
        return jsonView;
    }

    /**
     * Writes the action, its request and its outcome to the log.
     */
    protected void addOperationLog(String action, String request, boolean success) {
        // This method only writes a log line; no operation record is stored anywhere.
        log.info("操作: " + action + " 请求: " + request + " 结果: " + (success ? "成功" : "失败"));
    }
}
