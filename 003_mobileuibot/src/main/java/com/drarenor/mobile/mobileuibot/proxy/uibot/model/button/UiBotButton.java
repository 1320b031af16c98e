/*
 * Empty serializable base type with no fields of its own, which UiBotQueryButton extends.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.button;

import java.io.Serializable;

public class UiBotButton implements Serializable{
    private static final long serialVersionUID = -7459496357658560240L;
}
