/*
 * Abstract serializable base type for designer configs; it declares no fields of its own.
 */
package com.drarenor.mobile.mobileuibot.designer;

import lombok.Data;

import java.io.Serializable;

/**
 * 
 * Designer Config
 * 
 *
 */
@Data
public abstract class DesignerConfig implements Serializable {
	private static final long serialVersionUID = -5624764451527562277L;

}
