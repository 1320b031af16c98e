/*
 * Serializable holder of a visibility flag and a jump configuration, with Lombok-generated
 * accessors, equality and constructors.
 */
package com.drarenor.mobile.mobileuibot.core.appec;

import com.drarenor.mobile.mobileuibot.core.component.search.SkipConfig;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 类名称：LeftBody
 * 类功能描述：侧滑主体
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LeftBody implements Serializable {

	private static final long serialVersionUID = 8449544276523295967L;

	/**
	 * Boolean wrapper, so it is null rather than false until set.
	 */
	private Boolean showBody;

	private SkipConfig jumpConfig;

}
