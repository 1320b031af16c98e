/*
 * Generic serializable holder pairing a payload of any type T with a jump configuration, a
 * position, a type string and search categories; Lombok generates accessors, equality and both
 * constructors.
 */
package com.drarenor.mobile.mobileuibot.core.appec;

import com.drarenor.mobile.mobileuibot.core.component.search.SearchCategory;
import com.drarenor.mobile.mobileuibot.core.component.search.SkipConfig;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 类名称：ComponentBox
 * 类功能描述：动态组件容器管理
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ComponentBox<T> implements Serializable {

	private static final long serialVersionUID = 3554636341024024404L;

	/**
	 * The all-args constructor takes this payload first, because Lombok orders its parameters by
	 * field declaration order.
	 */
	private T data;

	private SkipConfig jumpConfig;

	private Integer position;

	private String componentType;

	private List<SearchCategory> searchCategories;

}
