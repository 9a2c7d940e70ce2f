package com.lorvetro.common.framework.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of every entity: the record id and the dates it was created and last updated.
 */
public class TrackableEntity implements Serializable {

    private String id;

    private Date createDate;

    private Date updateDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
