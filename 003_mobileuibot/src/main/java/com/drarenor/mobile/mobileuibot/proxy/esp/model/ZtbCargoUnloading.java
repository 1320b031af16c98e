/*
 * Holds one cargo line of an unloading record: item details, ordered, unloaded, transported,
 * received, unreceived and rejected quantities, reject type, and the carrier document number and
 * line. It is a plain bean for Jackson and Java serialization, with accessors, equals/hashCode,
 * toString and constructors generated by Lombok.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-args constructor takes the 17 instance fields as Strings in declaration order, so
 * reordering fields silently changes which argument fills which field. Quantities stay text and
 * are never parsed here.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class ZtbCargoUnloading implements Serializable {
    /**
     * Pinned so that recompiling does not change the class's serialization identity.
     */
    private static final long serialVersionUID = -6937581216332972098L;
    /**
     * 物料编号
     */
    private String itemNo;
    /**
     * 物料名称
     */
    private String itemName;
    /**
     * 物料规格
     */
    private String itemSpec;
    /**
     * 订单数量
     */
    private String itemQty;
    /**
     * 单位
     */
    private String itemUnit;
    /**
     * 卸货数量
     */
    private String unLoadingQty;
    /**
     * 运输数量
     */
    private String transportQty;
    /**
     * 机组编号
     */
    private String unitNo;
    /**
     * 机组名称
     */
    private String unitName;
    /**
     * 拒收类型
     */
    private String rejectType;
    /**
     * 拒收名称
     */
    private String rejectTypeName;
    /**
     * 未入库数量
     */
    private String unReceiptQty;
    /**
     * 已入库数量
     */
    private String receiptQty;
    /**
     * 已拒收数量
     */
    private String rejectQty;
    /**
     * 物料承运单号
     */
    private String transportNo;
    /**
     * 物料承运单行号
     */
    private String transportSeq;

    /**
     * Already snake_case, so the naming strategy keeps its JSON key as barcode_num, while the
     * other fields are translated, e.g. unLoadingQty becomes un_loading_qty.
     */
    private String barcode_num;
}
