/*
 * Holds one grouped message body: a group title with its lines of text. Lombok supplies the
 * accessors and the no-argument and all-argument constructors.
 */
package com.drarenor.mobile.mobileuibot.notification.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * adapter使用的分组集合mobileContent
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class NotificationGroupDisplay implements Serializable {

    private static final long serialVersionUID = -8445999616856557455L;

    private String groupTitle;        //分组名称

    private List<String> groupText;   //分组文字
}
