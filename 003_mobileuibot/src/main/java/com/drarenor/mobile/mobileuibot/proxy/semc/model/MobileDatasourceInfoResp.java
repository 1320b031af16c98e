/*
 * Carries one datasource record as a plain data object. Lombok generates getters, setters, equals,
 * hashCode and toString, a no-argument and an all-argument constructor, and a builder, so it can
 * be filled field by field or in one chain.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder(builderClassName = "MobileDatasourceInfoRespBuilder")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MobileDatasourceInfoResp {
    private Long id;
    private String name;
    private String icon;
    private Integer iconType;
    private Integer status;
    private Long classificationId;
    private String classificationName;
    private Integer type;
    private String typeName;
    private String remarks;
    private String applicationPrimaryId;
    private Integer applicationSource;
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
     * 创建人
     */
    protected String createUserId;
    /**
     * 最后修改人
     */
    protected String modifyUserId;

    private Integer isJob;
    //回调地址
    private String callBackUrl;

    private String workCode;
    /**
     * Primitive, so when it is left unset it reads as 0 rather than null, unlike the boxed Integer
     * flags above.
     */
    private int isAdd;



}
