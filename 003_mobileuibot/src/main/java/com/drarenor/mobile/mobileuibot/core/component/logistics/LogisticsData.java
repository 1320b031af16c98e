/*
 * Describes one logistics node: id, numeric type, name and address, plus a contact's name and
 * mobile number.
 */
package com.drarenor.mobile.mobileuibot.core.component.logistics;

import lombok.Data;

import java.io.Serializable;

/**
 * 物流中的一个节点：地址 Id、类型（LogisticsEnum 的值）、名称与地址
 */
@Data
public class LogisticsData implements Serializable {

    private static final long serialVersionUID = 16798296104004L;

    private String id;

    private Integer type;

    private String name;

    private String address;

    private String contactName;

    private String mobile;
}
