/*
 * MyBatis-Plus entity of information_board, holding an application id and a user id under a string
 * key, with creation and update times and chained Lombok setters.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 译云功能入口: one board entry of an application, for a user (white list).
 */
@Data
@Accessors(chain = true)
@TableName("information_board")
public class InformationBoard implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT means MyBatis-Plus generates nothing here: boardId must be set before the row
     * is inserted.
     */
    @TableId(type = IdType.INPUT)
    private String boardId;
    private String appId;
    private String userId;
    private Date createTime;
    private Date updateTime;
}
