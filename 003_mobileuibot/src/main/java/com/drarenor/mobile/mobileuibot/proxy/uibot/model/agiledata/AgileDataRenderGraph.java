/*
 * Serializable visualization structure attached to a layout; it declares no fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import java.io.Serializable;

import lombok.Data;

/**
 * AIC回传的数据可视化结构
 *
 */
@Data
public class AgileDataRenderGraph implements Serializable {

    private static final long serialVersionUID = -2321722409890334446L;
}
