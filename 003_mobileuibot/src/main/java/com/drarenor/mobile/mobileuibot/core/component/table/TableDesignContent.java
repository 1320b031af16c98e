/*
 * Serializable holder for a table's design settings: name visibility, load type, page size,
 * landscape display, whether row numbers show (false unless set) and the raw card content produced
 * by the content designer. Lombok @Data generates its accessors.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import lombok.Data;

import java.io.Serializable;

@Data
@SuppressWarnings("squid:S1068")
public class TableDesignContent implements Serializable {
    private static final long serialVersionUID = 8006137916022018987L;

    /**
     * 是否顯示名稱
     */
    private Boolean nameVisible;

    /**
     * 載入類型
     */
    private Integer loadType;

    /**
     * 每一頁的大小
     */
    private Integer pageSize;

    /**
     * 橫置畫面顯示
     */
    private Boolean isLandscape;

    /**
     * 是否顯示流水號
     */
    private Boolean rowIndex = false;

    /**
     * 內容設計器產生的原始卡片內容
     */
    private Card.DesignerRawCard data;
}
