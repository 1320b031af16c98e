/*
 * Holds one field-list message body made of a title, a short text, a long text and a list of
 * images. Lombok generates the accessors, equals, hashCode and toString, plus the no-argument and
 * all-argument constructors.
 */
package com.drarenor.mobile.mobileuibot.notification.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * adapter使用的字段列表类型mobileContent
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class NotificationFieldListDisplay implements Serializable {

    private static final long serialVersionUID = 2559356113333842629L;

    private String title;           //通知主题

    private String shortText;       //缩略文字（即非重要文字，如负责人等）

    private String longText;        //长文字（即关键文字）

    private List<String> images;    //企业消息关联的图片

}
