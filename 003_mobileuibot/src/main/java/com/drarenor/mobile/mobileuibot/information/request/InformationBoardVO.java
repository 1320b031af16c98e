package com.drarenor.mobile.mobileuibot.information.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 译云功能入口: the board entry to add or update.
 */
@Data
public class InformationBoardVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String boardId;
    private String appId;
    private String userId;
}
