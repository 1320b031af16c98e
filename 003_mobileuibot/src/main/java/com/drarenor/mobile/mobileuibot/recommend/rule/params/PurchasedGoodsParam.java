/*
 * Carries one paid goods item: its code, display name and the modules it enables, each a
 * PurchasedGoodsEnableModule that can apply area and environment overrides through its convert
 * method.
 */
package com.drarenor.mobile.mobileuibot.recommend.rule.params;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 付费商品参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class PurchasedGoodsParam implements Serializable {

    private static final long serialVersionUID = -7381179589789732076L;

    /**
     * 商品代码
     */
    private String goodsCode;

    /**
     * 商品展示名称
     */
    private String goodsDisplayName;

    /**
     * 启用模块
     */
    private List<PurchasedGoodsEnableModule> enableModules;
}
