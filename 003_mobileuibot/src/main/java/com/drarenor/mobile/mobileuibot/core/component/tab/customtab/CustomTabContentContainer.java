/*
 * Wraps one piece of tab content with the type tag a client needs to render it, its rank in the
 * tab, an optional detail page, and the filter, group, sort, switch and search settings that apply
 * to it. The generic data field carries the content component, and contentCmptType names its kind.
 * The two static factories set both fields together so the tag always matches the payload. The
 * list fields start empty with capacity 16, so a new container never holds a null list until a
 * setter replaces one.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.basic.Empty;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroup;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListCommonFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListFilterSwitch;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListGroupFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListSeniorFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListSort;
import com.drarenor.mobile.mobileuibot.core.component.tab.tabs.TabItemCardDetailPage;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * callSuper = false makes equality compare only the fields declared here and ignore those of
 * BaseMobileComponent.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CustomTabContentContainer<T> extends BaseMobileComponent {

	private static final long serialVersionUID = -1808975383171790626L;

	public static final String COMPONENT_TYPE = "CUSTOM_TAB_CONTENT_CONTAINER";

	/**
	 * Both Jackson and fastjson write this field as componentType, so serialized output names the
	 * content's kind there. returnComponentType still reports the container's own fixed tag.
	 */
	@JsonProperty(value = "componentType")
	@JSONField(name = "componentType")
	private String contentCmptType;

	@Override
	public String returnComponentType() {
		return COMPONENT_TYPE;
	}

	/**
	 * 内容组件
	 */
	private T data;

	/**
	 * 是否为主要TAB中内容
	 */
	private Boolean major;

	/**
	 * TAB内的排列位置
	 */
	private Integer position;

	/**
	 * 详情页组件
	 */
	private TabItemCardDetailPage detailPage;

	/**
	 * 列表过滤器
	 */
	private List<CardListFilter> filterList = new ArrayList<CardListFilter>(16);

	private List<String> filterIdList = new ArrayList<String>(16);

	/**
	 * 高级过滤器
	 */
	private CardListSeniorFilter seniorFilter;

    /**
     * 通用过滤器
     */
    private CardListCommonFilter commonFilter;

	/**
	 * 是否启用高级过滤器
	 */
	private Boolean isUseSeniorFilter;

	/**
	 * 分组过滤器
	 */
	private List<String> groupFilterIdList = new ArrayList<String>(16);

	private List<CardListGroupFilter> groupFilterList = new ArrayList<CardListGroupFilter>(16);

	/**
	 * 排序过滤器
	 */
	private CardListSort sortFilter;

	/**
	 * EOC过滤器
	 */
	private CardListFilterSwitch showEocSwitch;

	/**
	 * 查询已操作过的卡片
	 */
	private CardListFilterSwitch showHandledCardSwitch;

	private List<String> searchIdList = new ArrayList<String>(16);

	private String searchUrl;

	private String queryParam;

	/**
	 * Because these accessors are written out, Lombok generates none for this field; they behave
	 * like generated ones.
	 */
	public String getContentCmptType() {
		return contentCmptType;
	}

	public void setContentCmptType(String contentCmptType) {
		this.contentCmptType = contentCmptType;
	}

	/**
	 * 创建空白容器
	 * 
	 * @param locale 语系
	 * @return CustomTabContentContainer
	 */
	public static CustomTabContentContainer emptyContainer(String locale) {
		// Pairs the tag CUSTOM_GROUP with an empty CustomGroup built for the locale, keeping tag
		// and payload consistent.
		CustomTabContentContainer container = new CustomTabContentContainer();
		container.setContentCmptType("CUSTOM_GROUP");
		container.setData(CustomGroup.createEmptyGroup(locale, ""));
		return container;
	}

	/**
	 * 创建不含CustomGroup的空白容器
	 * 
	 * @param locale 语系
	 * @return CustomTabContentContainer
	 */
	public static CustomTabContentContainer emptyContainerUnContainCustomGroup(String locale) {
		// Pairs the tag EMPTY with an Empty component whose text is the locale's mobile text for
		// the no-data key, with the flag passed as true.
		CustomTabContentContainer container = new CustomTabContentContainer();
		container.setContentCmptType("EMPTY");
		container.setData(Empty.create(LocaleUtil.getMobileTextByKey(locale, "暂无数据"), true));
		return container;
	}

}
