package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 金刚区
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PortalContentKingKongDistrict implements Serializable {

    /**
     * 是否需要文字(0-需要;1-不需要)
     */
    private Integer isNameShow;

    /**
     * 元件交互类型 0-固定位置吸顶
     */
    @Builder.Default
    private Integer interactionType = 0;

    /**
     * 金刚区类型 0-标准样式 1-自定义样式
     */
    @Builder.Default
    private Integer customType = 0;

    /**
     * 标准样式-固定显示栏位数量
     */
    private Integer columnNum;

    /**
     *  标准样式-固定显示列数
     */
    private Integer lineNum;

    /**
     * 金刚
     */
    private List<PortalContentKingKongDistrictBall> ballList;

}
