package com.drarenor.mobile.mobileuibot.model;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Base of the db2 entities: the row's create and update times, which the database keeps
 * (DEFAULT CURRENT_TIMESTAMP / ON UPDATE CURRENT_TIMESTAMP).
 */
@Data
public class BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date createTime;

    private Date updateTime;

    /**
     * Clears both times so that an update by id leaves them to the database.
     */
    public void clearTime() {
        this.createTime = null;
        this.updateTime = null;
    }
}
