/*
 * Describes which template applies to a model build: a new instance defaults to the standard
 * pattern with the default custom task type, and carries an optional UiBot designer config.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.pattern;

import com.drarenor.mobile.mobileuibot.designer.uibot.UiBotDesignerConfig;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 
 * 模板資訊
 * 
 *
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ToString
public class PatternTaskInfo implements Serializable {
	private static final long serialVersionUID = -8987813572457509043L;

	private PatternTypeEnum patternType = PatternTypeEnum.STANDARD;

	private CustomPatternTaskTypeEnum customPatternTaskType = CustomPatternTaskTypeEnum.DEFAULT;
	
	/**
	 * Stays null unless set; no default is assigned.
	 */
	private UiBotDesignerConfig uiBotDesignerConfig;
	
}
