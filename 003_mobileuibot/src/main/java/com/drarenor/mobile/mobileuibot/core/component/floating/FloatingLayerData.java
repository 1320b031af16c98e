/*
 * Holds the data for one card in a floating layer: titles, start and end addresses, map and
 * contact details with their icon numbers, main and secondary button lists, and the click action.
 * Lombok generates getters, equals, hashCode and toString, and its chain = true setting makes each
 * setter return this. That lets a card be filled in one chained expression before it is added to a
 * card list.
 */
package com.drarenor.mobile.mobileuibot.core.component.floating;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * 悬浮框卡片列表
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class FloatingLayerData implements Serializable {

    /**
     * Fixed serial version: changing it makes cards serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3667726166603781274L;

    /**
     * 悬浮框标题字
     */
    private String subject;
    /**
     * 主题
     */
    private String title;
    /**
     * 子主题
     */
    private String subTitle;
    /**
     * 起始地
     */
    private String startAddress;
    /**
     * 目的地
     */
    private String endAddress;
    /**
     * 寄件或收件等说明文字
     */
    private String sendOrReceiveTitle;
    /**
     * 完整地址栏位
     */
    private String completeAddress;
    /**
     * 地图
     */
    private Address addressMap;
    /**
     * 地图图标 设定去对应静态图库挑选图片
     */
    private Integer mapIcon;
    /**
     * 联络人
     */
    private String contactName;
    /**
     * 电话
     */
    private String mobile;
    /**
     * 电话图标 设定去对应静态图库挑选图片
     */
    private Integer phoneIcon;
    /**
     * 主要按钮列表
     */
    private List<BottomButtonDrarenorAthena> mainButtonList;
    /**
     * 次要按钮列表
     */
    private List<BottomButtonDrarenorAthena> subButtonList;
    /**
     * 点击地图与点击整张卡片的事件
     */
    private Action action;
    /**
     * 任务卡种类
     */
    private Integer taskCardType;

}
