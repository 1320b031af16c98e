/*
 * Describes a system notice with an id, title, body, start and end times kept as plain strings,
 * and a validity flag. MReturnValidate copies only the title, body and times into its output.
 */
package com.drarenor.mobile.mobileuibot.proxy.digiwhale.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class ServerNotice implements Serializable {

    private static final long serialVersionUID = 6751127533345117320L;


    /**
     * 系统通知ID
     */
    private Integer noticeId;



    /**
     * 系统标题
     */
    private String noticeTitle;

    /**
     * 系统通知内容
     */
    private String noticeContent;

    /**
     * 系统通知起始时间
     */
    private String noticeStartTime;

    /**
     * 系统通知结束时间
     */
    private String noticeEndTime;

    /**
     * 消息是否有效
     */
    private Integer isValid;
}
