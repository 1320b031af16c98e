/*
 * Serializable data object without fields for the parameters of an attachment column operation.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.table;

import java.io.Serializable;
import lombok.Data;

/**
 * 附件栏位操作的参数
 */
@Data
public class AttachmentColumnOperationParam implements Serializable {
    private static final long serialVersionUID = 1L;
}
