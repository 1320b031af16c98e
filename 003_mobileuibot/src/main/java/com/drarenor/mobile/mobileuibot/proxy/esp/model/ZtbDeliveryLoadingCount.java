/*
 * Carries two unloading line counts, those waiting and those already unloaded for received goods,
 * bound to the JSON keys unload_item_count and loaded_item_count.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Counts are kept as Strings, so no numeric check happens here.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class ZtbDeliveryLoadingCount implements Serializable {

    private static final long serialVersionUID = 1126385642002267928L;
    /**
     * 待卸货笔数
     */
    private String unloadItemCount;
    /**
     * 已卸货笔数(针对已收货的卸货笔数)
     */
    private String loadedItemCount;

}
