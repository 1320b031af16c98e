/*
 * Fixed set of three attachment view types; ordinals follow declaration order.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.attachment;

public enum AttachmentViewTypeEnum {
    DMC,
    OUTER,
    ERP
}
