/*
 * Carries the paging input and the paging result. pageNum and pageSize default to 1 and 10, and
 * getStartRowNum turns them into a zero-based row offset for the query.
 */
package com.lorvetro.common.framework.rest.view;

import java.util.List;

/**
 * A page request and its answer: {"pageSize":10,"pageNum":1,"condition":{...}} in, total and rows
 * out. pageNum counts from 1.
 */
public class Page {

    private int pageNum = 1;

    private int pageSize = 10;

    private int total;

    private List<?> rows;

    /**
     * This is an untyped object; the REST base class uses it as a filter only when it arrives as a
     * Map.
     */
    private Object condition;

    public int getStartRowNum() {
        // A pageNum below 1 counts as 1. For example, pageNum 3 with pageSize 10 gives (3-1)*10 =
        // 20, and pageNum 0 gives 0.
        return (Math.max(pageNum, 1) - 1) * pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    public Object getCondition() {
        return condition;
    }

    public void setCondition(Object condition) {
        this.condition = condition;
    }
}
