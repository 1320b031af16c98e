/*
 * Holds one data source record: identity, icon, status, classification, type, owning application,
 * audit data, job flag, callback address and work code. Lombok generates accessors, equality, a
 * builder and both constructors; there is no other logic.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Fields left unset, through the builder or the empty constructor, keep Java defaults: null for
 * the boxed and String fields, but 0 for the primitive isAdd, which reads as not addable.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MobileDatasourceInfoRespNew {

    /**
     * 主id
     */
    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 图标(base64字符串)
     */
    private String icon;

    /**
     * 图标类型(0:Base64; 1.地址)
     */
    private Integer iconType;

    /**
     * 状态(0:停用 1:启用)
     */
    private Integer status;

    /**
     * 分类id
     */
    private Long classificationId;

    /**
     * 分类名称
     */
    private String classificationName;

    /**
     * 0=API，10=SQL，20=融合
     */

    private Integer type;

    /**
     * 类型名称
     */
    private String typeName;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 应用主id
     */
    private String applicationPrimaryId;

    /**
     *  0-正式应用  10-开发应用
     */
    private Integer applicationSource;

    /**
     * 应用名称
     */
    private String applicationSourceName;

    /**
     * 创建时间
     */
    protected String createTime;

    /**
     * 修改时间
     */
    protected String modifyTime;

    /**
     * 创建人id
     */
    protected String createUserId;

    /**
     * 修改人id
     */
    protected String modifyUserId;

    /**
     * 是否有定时任务(0:无  1:有)
     */
    private Integer isJob;

    /**
     * 回调地址
     */
    private String callBackUrl;

    /**
     * 工号
     */
    private String workCode;

    /**
     * 是否可添加
     * 0为不可添加 1为可添加
     */
    private int isAdd;
}
