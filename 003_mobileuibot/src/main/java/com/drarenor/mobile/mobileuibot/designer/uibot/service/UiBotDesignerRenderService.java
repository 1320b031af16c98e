/*
 * Static helpers and a Spring service used while rendering designer pages. The static lookups walk
 * business data along dot-separated paths, either to one value or to a list of row maps. The
 * static checks inspect rendered components for bottom buttons or list-like components. The
 * instance methods let each component fill its own parameters from the data, merge submit actions
 * declared anywhere in the page layout into the page define's list, and publish hooks to the
 * component context while returning the page-level hook.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.service;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseListMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapper;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonList;
import com.drarenor.mobile.mobileuibot.core.component.card.cardgroup.CardGroup;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardList;
import com.drarenor.mobile.mobileuibot.core.component.list.container.ListContainer;
import com.drarenor.mobile.mobileuibot.core.component.list.editcardlist.EditCardList;
import com.drarenor.mobile.mobileuibot.core.component.list.ztbviewlist.ZtbViewList;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotSubmitAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotRenderData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotPageLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 设计器 DSL 渲染：按路径与 schema 从业务数据取值，为设计器组件填充参数（构建组件 DSL），
 * 收集页面布局中组件声明的提交动作，挑出页面的钩子事件。
 */
@Service
public class UiBotDesignerRenderService {

    private static final Logger log = LoggerFactory.getLogger(UiBotDesignerRenderService.class);

    private static final String PATH_SEPARATOR = ".";

    /**
     * 按路径（以 . 分隔的键，从 data 的根起）与 schema 取值。
     * 路径的最后一段就是 schema 时（完整路径），取路径所指的值；否则取路径所指对象下 schema 的值；
     * 路径为空时取 data 下 schema 的值。路径在 data 中走不通时（data 已是路径下的一行），取 data 下 schema 的值。
     */
    public static Object getDataByPathAndSchema(Map<String, Object> data, String path, String schema) {
        if (data == null) {
            return null;
        }
        if (!StringUtils.hasLength(path)) {
            return StringUtils.hasLength(schema) ? data.get(schema) : null;
        }
        // The path is split on literal dots, so the separator is escaped for the regex. Schema is
        // appended as a final key unless the path already ends with it: path "a.b" with schema "c"
        // walks a, b, c, while path "a.b" with schema "b" stops at b.
        List<String> keys = new ArrayList<>(List.of(path.split("\\" + PATH_SEPARATOR)));
        if (StringUtils.hasLength(schema) && !schema.equals(keys.get(keys.size() - 1))) {
            keys.add(schema);
        }
        Object node = data;
        for (String key : keys) {
            // A missing key or a non-map node falls back to schema read directly from data, for
            // when data already is a row under the path. For example, data {qty:5} with path
            // "items" and schema "qty" returns 5. A key that is present with a null value is not a
            // miss: the walk goes on and either returns null or falls back at the next key.
            if (!(node instanceof Map) || !((Map<?, ?>) node).containsKey(key)) {
                return StringUtils.hasLength(schema) ? data.get(schema) : null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /**
     * 按路径取数据行：路径所指为列表时取其中的对象行；为单个对象时，wrapSingle 为 true 则作为一行返回，否则没有行。
     * 路径为空时指 data 本身。取不到时返回空列表。
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> getDataByPath(Map<String, Object> data, String path, boolean wrapSingle) {
        Object node = data;
        if (StringUtils.hasLength(path)) {
            for (String key : path.split("\\" + PATH_SEPARATOR)) {
                // A non-map step gives no rows; a missing key leaves node null, which also ends in
                // an empty list below, as does a null data with an empty path.
                if (!(node instanceof Map)) {
                    return new ArrayList<>();
                }
                node = ((Map<?, ?>) node).get(key);
            }
        }
        if (node instanceof Collection) {
            // Elements that are not maps, including nulls, are dropped, so [{a:1}, "x", null]
            // yields one row. Rows are the original maps, so editing a row changes data.
            return ((Collection<?>) node).stream().filter(Map.class::isInstance)
                    .map(e -> (Map<String, Object>) e).collect(Collectors.toList());
        }
        if (wrapSingle && node instanceof Map) {
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add((Map<String, Object>) node);
            return rows;
        }
        return new ArrayList<>();
    }

    /**
     * 底部是否有按钮组件
     */
    public static boolean isExistBottomButton(UiBotRenderData renderData) {
        if (renderData == null || CollectionUtils.isEmpty(renderData.getBottom())) {
            return false;
        }
        // A wrapper counts when its componentType names either bottom-button type, or when its
        // data is a BottomButtonDrarenorAthena whatever the type string says; null wrappers are
        // ignored.
        return renderData.getBottom().stream().filter(Objects::nonNull).anyMatch(w ->
                BottomButtonList.COMPONENT_TYPE.equals(w.getComponentType())
                        || BottomButtonDrarenorAthena.COMPONENT_TYPE.equals(w.getComponentType())
                        || w.getData() instanceof BottomButtonDrarenorAthena);
    }

    /**
     * 组件中是否有列表组件（列表、卡片列表、可编辑卡片列表、布局容器、卡片组）
     */
    public static boolean isContainListComponent(List<BaseMobileComponentWrapper<BaseMobileComponent>> components) {
        if (CollectionUtils.isEmpty(components)) {
            return false;
        }
        // Only the class of the wrapped data is tested, so subclasses of these types and
        // ZtbViewList count too; a wrapper with null data is simply not a match.
        return components.stream().filter(Objects::nonNull).map(BaseMobileComponentWrapper::getData).anyMatch(c ->
                c instanceof BaseListMobileComponent || c instanceof CardList || c instanceof EditCardList
                        || c instanceof ListContainer || c instanceof ZtbViewList || c instanceof CardGroup);
    }

    /**
     * 构建组件 DSL：每个组件按自己的路径与 schema 从 data 取值并填充参数
     */
    public void buildCmptDsl(ComponentContext cmptContext, PcUiBotExecuteContext executeContext,
                             List<? extends BaseMobileComponentWrapper<? extends BaseMobileComponent>> components,
                             Map<String, Object> data, MobilePageRawData mobilePageRawData) {
        if (CollectionUtils.isEmpty(components)) {
            return;
        }
        for (BaseMobileComponentWrapper<? extends BaseMobileComponent> wrapper : components) {
            BaseMobileComponent component = wrapper == null ? null : wrapper.getData();
            if (component == null) {
                continue;
            }
            // The component's own mobilePath wins when it is non-empty, otherwise the wrapper's is
            // used; schema always comes from the wrapper, and handleComponentParam does the actual
            // filling.
            String mobilePath = StringUtils.hasLength(component.getMobilePath()) ? component.getMobilePath() : wrapper.getMobilePath();
            component.handleComponentParam(cmptContext, mobilePath, wrapper.getSchema(), data, executeContext, mobilePageRawData);
        }
    }

    /**
     * 把页面布局中组件声明的提交动作（键 submitActions）并入页面定义的提交动作，已有的 id 不重复加入
     */
    public void buildCmptSubmitAction(PcUiBotPageDefine pageDefine) {
        if (pageDefine == null || CollectionUtils.isEmpty(pageDefine.getPageLayout())) {
            return;
        }
        List<Object> declared = new ArrayList<>();
        // Each layout's body is searched recursively; the entries stay raw maps until they are
        // converted below.
        pageDefine.getPageLayout().stream().filter(Objects::nonNull)
                .forEach(layout -> collectSubmitActions(layout.getBody(), declared));
        if (declared.isEmpty()) {
            return;
        }
        List<PcUiBotSubmitAction> submitActions = pageDefine.getSubmitActions() == null ? new ArrayList<>() : pageDefine.getSubmitActions();
        // The set is seeded with the ids already on the page define, so add returning false marks
        // a duplicate; declared actions without an id are never deduplicated and are always
        // appended.
        Set<String> ids = submitActions.stream().map(PcUiBotSubmitAction::getId).filter(Objects::nonNull).collect(Collectors.toSet());
        for (Object action : declared) {
            // Each raw map is converted to the typed action, and a conversion that yields null is
            // skipped.
            PcUiBotSubmitAction submitAction = JsonUtil.objectToJavaObject(action, PcUiBotSubmitAction.class);
            if (submitAction == null || (submitAction.getId() != null && !ids.add(submitAction.getId()))) {
                continue;
            }
            submitActions.add(submitAction);
        }
        // When the page define already had a list, that list was extended in place; otherwise the
        // new list becomes its list here.
        pageDefine.setSubmitActions(submitActions);
    }

    /**
     * Depth-first walk over maps and collections. A submitActions key whose value is a collection
     * contributes that collection's map elements and is not searched further. Any other value,
     * including a submitActions value that is not a collection, is searched in turn, and scalars
     * end the walk. Result order follows each map's iteration order.
     */
    private void collectSubmitActions(Object node, List<Object> declared) {
        if (node instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) node;
            map.forEach((key, value) -> {
                if ("submitActions".equals(key) && value instanceof Collection) {
                    ((Collection<?>) value).stream().filter(Map.class::isInstance).forEach(declared::add);
                } else {
                    collectSubmitActions(value, declared);
                }
            });
        } else if (node instanceof Collection) {
            ((Collection<?>) node).forEach(e -> collectSubmitActions(e, declared));
        }
    }

    /**
     * 钩子事件：整页的钩子交给组件上下文（组件按 eventSource 取自己的），返回以页面布局的 pageId 为事件源的钩子
     */
    public Map<String, Object> buildHooks(List<Map<String, Object>> hooks, UiBotPageLayout pageLayout, ComponentContext cmptContext) {
        // A null hook list becomes an empty one, so the component context always receives a list,
        // even when pageLayout is null.
        List<Map<String, Object>> pageHooks = hooks == null ? Collections.emptyList() : hooks;
        if (cmptContext != null) {
            cmptContext.setHooks(pageHooks);
        }
        // Without a layout there is no page id to match, so no page hook is returned.
        if (pageLayout == null) {
            return null;
        }
        // Only the first hook whose eventSource equals the layout's pageId is returned. A null
        // pageId matches a hook that has no eventSource, because both sides are null.
        return pageHooks.stream().filter(Objects::nonNull)
                .filter(e -> Objects.equals(pageLayout.getPageId(), MapUtils.getString(e, "eventSource")))
                .findFirst().orElse(null);
    }
}
