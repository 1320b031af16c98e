/*
 * Serializable operation on a field: the operate type together with an editor definition or an
 * open-window definition.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation;

import java.io.Serializable;
import lombok.Data;

/**
 * 栏位上的操作 (开窗、编辑器)
 */
@Data
public class PcUiBotTmOperation implements Serializable {
    /**
     * Lombok generates the accessors for all three fields below.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 操作类型, 如 openwindow、editor
     */
    private String operate;
    private PcUiBotTmOperationEditorDefine editorDefine;
    private PcUiBotTmOperationOpenWindowDefine openWindowDefine;
}
