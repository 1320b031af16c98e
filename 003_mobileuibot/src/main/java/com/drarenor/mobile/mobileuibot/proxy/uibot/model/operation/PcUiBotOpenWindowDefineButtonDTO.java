/*
 * Serializable data object without fields for a button of an open-window definition.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation;

import java.io.Serializable;
import lombok.Data;

/**
 * 开窗的按钮
 */
@Data
public class PcUiBotOpenWindowDefineButtonDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
