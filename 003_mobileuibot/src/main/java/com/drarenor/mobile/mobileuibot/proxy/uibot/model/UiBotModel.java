/*
 * Holds one page of UI description for the mobile renderer. It keeps an ordered list of layouts,
 * and each layout's schema is the key of the pageData entry that carries that block's data;
 * actions, rules, styling, designer render data and display flags sit alongside. Static factories
 * build small fixed pages (empty-state messages, a blank area plus message plus button, a single
 * webview panel, a bottom-button bar) by pairing a new layout with a pageData entry under the same
 * key. Search methods walk a PC-side layout list to find the main table or form block, its
 * business-data schema, a submit action by id, or layouts of given types, some of them recursing
 * into groups. setCustomGroup and buildShowTitleAndEmpty rewrite the layout list and pageData
 * together, so each schema still left in the list keeps its data entry.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.appec.UiBotSlip;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapper;
import com.drarenor.mobile.mobileuibot.core.component.MobileLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParamJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.basic.BlankArea;
import com.drarenor.mobile.mobileuibot.core.component.basic.Empty;
import com.drarenor.mobile.mobileuibot.core.component.basic.HiddenConfig;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonList;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroup;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroupContent;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroupStyleTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.webview.WebviewPanel;
import com.drarenor.mobile.mobileuibot.core.layout.LayoutGeneratorServiceResult;
import com.drarenor.mobile.mobileuibot.core.layout.doublepattern.bean.PcLayoutEnum;
import com.drarenor.mobile.mobileuibot.core.layout.doublepattern.bean.PcModuleEnum;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.locale.service.impl.LocaleServiceImpl;
import com.drarenor.mobile.mobileuibot.proxy.uibot.PcUiBotLayoutJsonDeserializer;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.content.UiBotContent;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.task.model.TbdsParameter;
import com.drarenor.mobile.mobileuibot.task.model.TbdsQueryInfo;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * uibot数据模型类
 */
public class UiBotModel implements Serializable {

    /**
     * Fixed stream version for Java serialization. Changing it makes instances serialized under
     * the old value unreadable.
     */
    private static final long serialVersionUID = -8228407989245090791L;

    /**
     * 动作列表
     */
    private List<UiBotAction> actions;

    /**
     * 重新指派按钮
     */
    private Button reassignButton;

    /**
     * Starts as an empty list, so a model built by the protected constructor can be passed to
     * initSetting, which localizes these buttons and prefixes their request URLs. The all-args
     * constructor and the setter replace the list, possibly with null; initSetting tolerates null.
     */
    private List<Button> appbarButtonList = new ArrayList<>(3);

    /**
     * 业务数据
     */
    private UiBotContent content;

    /**
     * 执行上下文环境
     */
    private UiBotExecuteContext executeContext;

    /**
     * 布局
     */
    @JsonDeserialize(contentUsing = PcUiBotLayoutJsonDeserializer.class)
    private List<UiBotLayout> layout;

    /**
     * Map from a layout's schema to that block's data. Every factory here puts its entry under the
     * same key it gives the layout, so the two must be changed together. Any entry whose key
     * matches no layout is left alone by these methods.
     */
    private UiBotPageData pageData;
    /**
     * 列表页{key:row}数据
     */
    private UiBotPageData pageDataIndex;
    /**
     * 列表页{key:uuid}数据
     */
    private UiBotPageData pageDataKeys;

    /**
     * 规则
     */
    private List<UiBotRule> rules;

    /**
     * Created empty by the protected constructor, so a fresh model never holds a null style unless
     * a setter or the all-args constructor supplies one.
     */
    private UiBotStyle style;

    // 是否为完成状态
    private Boolean finished;
    private String finishedTitle;
    private String dataId;
    // 父层schema
    private String parentSchema;
    // 页面类型
    private String pageType;

    // 签核区规则
    private UiBotSlip slip;

    /**
     * 内容整体布局方式
     */
    private Integer alignmentType;
    /**
     * 内容卡片大小
     */
    private Integer sizeType;

    /**
     * 是否需要展示查看更多按钮
     */
    private Boolean showMore;

    private HiddenConfig hiddenConfig;

    private Boolean hasMore;

    /**
     * 通过editId获取编辑页面配置数据
     */
    private String editId;
    /**
     * 卡片展示检索参数
     */
    @JsonDeserialize(contentUsing = ActionSubmitParamJsonDeserializer.class)
    private List<ActionSubmitParam> params;

    /**
     * Starts empty with a small initial capacity. buildCommonRawData fills whichever map it is
     * given, not necessarily this one.
     */
    private Map<String, Object> commonRawData=new HashMap<>(4);

    private String pageBackgroudColor;

    private String name;
    /**
     * 设计器设计版本，用于新老版本兼容
     */
    private Integer renderVersion;

    /**
     * 渲染器数据模型
     */
    private UiBotRenderData renderData;

    /**
     * Starts as an empty map. No method in this class reads or writes it beyond its accessors,
     * equals, hashCode and toString.
     */
    private Map<String, Object> variableMaps = new HashMap<>(8);

    /**
     * UiBotModelDataConvertEnum.FIELD_AND_ORDER.getValue()数据转化已应用
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    private Boolean appliedDesignerFieldAndOrder;
    /**
     * UiBotModelDataConvertEnum.FIELD_TAG.getValue()数据转化已应用
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    private Boolean appliedDesignerFieldTag;
    /**
     * UiBotModelDataConvertEnum.FIELD_RULE.getValue()的数据转化是否已被应用
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    private Boolean appliedDesignerFieldRule;
    /**
     * UiBotModelDataConvertEnum.FIELD_OPERATION.getValue()数据转化已处理
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    private Boolean appliedDesignerFieldOperation;

    /**
     * As with the four applied flags above, WRITE_ONLY lets Jackson read this from incoming JSON
     * but leaves it out of Jackson output, and serialize = false leaves it out of fastjson output.
     * The value therefore never reaches a client through either serializer.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    private LayoutGeneratorServiceResult layoutGeneratorServiceResult;

    //执行前需要先执行的动作
    private Action beforeAction;

    private Boolean showStartPosition;

    /**
     * 暂存原始数据
     */
    private UiBotPageData rawUiBotPageData;
    /**
     * 移动端布局类型
     */
    private String mobileLayoutType;
    /**
     * 移动端标题
     */
    private String pageTitle;
    /**
     * 移动端是否显示标题
     */
    private Boolean titleVisible = false;
    /**
     * 亮屏时是否需要刷新
     */
    private Boolean isRefreshBrightScreen;
    /**
     * 切换到前台时是否需要刷新
     */
    private Boolean isRefreshSwitchAppToForeground;
    /**
     * 渲染器钩子函数数据模型
     */
    private Map<String, Object> hooks;

    /**
     * Map from a key to a list of rules. No method in this class uses it apart from the accessors,
     * equals, hashCode and toString.
     */
    private Map<String, List<UiBotRule>> localRules;
    /**
     * 记录model是什么类型数据
     */
    private Integer modelType = UibotModelTypeEnum.DEFAULT_PAGE_MODEL.getValue();

    /**
     * Gives every factory a model whose action, layout and rule lists and whose content, execute
     * context, pageData, style and slip objects already exist, so layouts and data can be appended
     * without null checks. pageDataIndex, pageDataKeys, renderData, hooks, localRules and the
     * other plain fields stay null.
     */
    protected UiBotModel() {
        this.actions = new ArrayList<>();
        this.content=new UiBotContent();
        this.executeContext=new UiBotExecuteContext();
        this.layout = new ArrayList<>();
        this.pageData = new UiBotPageData();
        this.rules = new ArrayList<>();
        this.style = new UiBotStyle();
        this.slip = new UiBotSlip();
    }
    /**
     * Runs the default setup first, then stores the caller's own list object instead of the new
     * empty one. Later addLayout calls append to that caller list, and a null list makes addLayout
     * a no-op.
     */
    public UiBotModel(List<UiBotLayout> layout){
        this();
        this.layout=layout;
    }

    /**
     * Returns the bare default model with empty collections and a null renderData. The V2
     * factories rely on that null to trigger creation of fresh render data.
     */
    public static UiBotModel emptyUiBotModel(){
        return new UiBotModel();
    }

    /**
     * Builds three stacked blocks in this order: a blank spacer, an empty-state message and a
     * button. Each block gets a fresh UUID schema, so two calls never share keys, and models built
     * by separate calls are never equal to each other.
     */
    public static UiBotModel emptyAbiReportUiBotModel(String locale, String emptyMsg, String buttonName, String dataId) {
        UiBotModel uiBotModel = new UiBotModel();
        UiBotPageData emptyDataModelPageData = new UiBotPageData();

        // A random key per block keeps these entries apart from any fixed keys such as "emptyData"
        // used elsewhere in this class.
        String blankAreaSchema = UUIDUtil.getUuid();
        UiBotLayout blankAreaLayout = new UiBotLayout(blankAreaSchema, "BLANK_AREA");
        uiBotModel.addLayout(blankAreaLayout);
        emptyDataModelPageData.put(blankAreaSchema, BlankArea.create(326, 1D));

        String emptySchema = UUIDUtil.getUuid();
        UiBotLayout emptyDataModelLayout = new UiBotLayout(emptySchema, "EMPTY");
        uiBotModel.addLayout(emptyDataModelLayout);
        // The message argument is a text key, turned into display text for the given locale
        // through LocaleUtil before the empty component is built. The remaining literal arguments
        // pass straight through to Empty.createByAbiReport.
        emptyDataModelPageData.put(emptySchema, Empty.createByAbiReport(LocaleUtil.getMobileTextByKey(locale, emptyMsg),true,
                364,197,"#D2D2E6"));

        String buttonSchema = UUIDUtil.getUuid();
        UiBotLayout buttonLayout = new UiBotLayout(buttonSchema, "BUTTON");

        uiBotModel.addLayout(buttonLayout);
        // The button carries the caller's name and dataId. Its remaining arguments are fixed here,
        // including an empty map.
        emptyDataModelPageData.put(buttonSchema, Button.createAbiReport(buttonName, dataId, null, "", "", Collections.emptyMap(), false, true));

        // Replaces the default pageData object instead of filling it, so only the three entries
        // built above are present.
        uiBotModel.setPageData(emptyDataModelPageData);
        return uiBotModel;
    }

    /**
     * 内容为空时的整体布局model
     */
    public void createEmptyContentModel(String locale , String emptyMsg) {
        // Appends an EMPTY layout under the fixed key "emptyData" to whatever layouts exist.
        // pageData is replaced, not merged, so afterwards it holds only the emptyData entry;
        // existing layouts stay in the list without their data. Calling it twice appends two
        // layouts that both point at the same single entry.
        String schema = "emptyData";
        final UiBotLayout emptyDataModelLayout = new UiBotLayout(schema, "EMPTY");
        final UiBotPageData emptyDataModelPageData = new UiBotPageData();
        emptyDataModelPageData.put(schema, Empty.create(LocaleUtil.getMobileTextByKey(locale, emptyMsg)));
        this.addLayout(emptyDataModelLayout);
        this.setPageData(emptyDataModelPageData);
    }
    /**
     * 内容为空时的整体布局model
     */
    public UiBotModel createEmptyContentModel(String emptyMsg) {
        // Same as the locale variant, except that the message is used as given without
        // localization. It returns this so the call can be chained after a constructor or factory.
        String schema = "emptyData";
        final UiBotLayout emptyDataModelLayout = new UiBotLayout(schema, "EMPTY");
        final UiBotPageData emptyDataModelPageData = new UiBotPageData();
        emptyDataModelPageData.put(schema, Empty.create(emptyMsg));
        this.addLayout(emptyDataModelLayout);
        this.setPageData(emptyDataModelPageData);
        return this;
    }
    /**
     * 为model添加布局
     * */
    public void addLayout(UiBotLayout uiBotLayout){
        // Silently drops the layout when the list is null, which only happens after
        // setLayout(null) or the all-args constructor with null. No exception is raised in that
        // case.
        if(null != this.layout){
            this.layout.add(uiBotLayout);
        }
    }

    /**
     * 自定义内容的webview初始页面展示
     */
    public static UiBotModel createCustomContentWelcomeModel(String locale) {
       // One WEBVIEW_PANEL layout under the fixed key "panel". The panel title is the localized
       // placeholder text with "!" appended, and its data list is empty.
       String schema = "panel";
        UiBotLayout layout = new UiBotLayout();
        layout.setSchema(schema);
        layout.setType("WEBVIEW_PANEL");
        List<UiBotLayout> layoutList = new ArrayList<>();
        layoutList.add(layout);

        WebviewPanel webviewPanel = new WebviewPanel();
        webviewPanel.setTitle(LocaleUtil.getMobileTextByKey(locale,"敬请期待") + "!");
        webviewPanel.setData(new ArrayList<>());
        UiBotModel uiBotModel = new UiBotModel(layoutList);
        uiBotModel.addPageData(schema,webviewPanel);
        return uiBotModel;
    }

    /**
     * Same single-panel shape as the welcome model, but the panel is supplied by the caller and
     * stored as given under "panel".
     */
    public static UiBotModel createCustomContentSingleWebviewPanelModel(WebviewPanel webviewPanel) {
        String schema = "panel";
        UiBotLayout layout = new UiBotLayout();
        layout.setSchema(schema);
        layout.setType("WEBVIEW_PANEL");
        List<UiBotLayout> layoutList = new ArrayList<>();
        layoutList.add(layout);
        UiBotModel uiBotModel = new UiBotModel(layoutList);
        uiBotModel.addPageData(schema,webviewPanel);
        return uiBotModel;
    }

    /**
     * 自定义内容 底部按钮布局
     */
    public static UiBotModel createSingleButton(List<BottomButtonDrarenorAthena> buttonList) {
        // Wraps the given buttons in one BOTTOM_BUTTON layout under the fixed key "bottomButtons".
        // The loop copies them into a new list, so later changes to the caller's list do not reach
        // the model; a null argument throws from the for-each. The alignment and size codes set
        // afterwards are fixed values.
        String schema = "bottomButtons";
        UiBotLayout layout = new UiBotLayout();
        layout.setSchema(schema);
        layout.setType("BOTTOM_BUTTON");
        List<UiBotLayout> layoutList = new ArrayList<>();
        layoutList.add(layout);
        UiBotModel uiBotModel = new UiBotModel(layoutList);

        List<BottomButtonDrarenorAthena> bottomButtons = new ArrayList<>();
        for(BottomButtonDrarenorAthena button : buttonList){
            bottomButtons.add(button);
        }

        uiBotModel.addPageData(schema,bottomButtons);
        uiBotModel.setAlignmentType(3);
        uiBotModel.setSizeType(2);
        return uiBotModel;
    }

    /**
     * 向pageData列添加数据
     * @param dataKey 数据的模块名，即layout的schema
     * @param data 数据，结构视模块而定
     * */
    public UiBotModel addPageData(String dataKey,Object data){
        // Uses put, so an existing entry under the same key is overwritten, not merged. It returns
        // this for chaining and writes into whatever map setPageData last installed.
        this.pageData.put(dataKey,data);
        return this;
    }

    /**
     * Searches this model's own top-level layout list.
     */
    public UiBotTargetLayoutSearchResult searchPcTargetLayout() {
        return searchPcTargetLayout(this.getLayout());
    }

    /**
     * Scans top-level layouts in order and stops at the first one matching any of three tests:
     * schema "customData" (which also sets hasCustomData), a table, FORM_LIST or SPLIT_LAYOUT
     * type, or an id equal to its schema ignoring case. Example: [TITLE_BODY, SPLIT_LAYOUT{group
     * [A main=false, B main=true]}] gives index 1 and target B. With no match the result carries
     * index -1 and a null layout.
     */
    public UiBotTargetLayoutSearchResult searchPcTargetLayout(List<UiBotLayout> layoutList) {
        UiBotLayout targetLayout = null;
        int targetLayoutIdx = -1;
        boolean hasCustomData = false;

        for (int i = 0; i < layoutList.size(); i++) {
            UiBotLayout currentLayout = layoutList.get(i);
            if ("customData".equalsIgnoreCase(currentLayout.getSchema())) {
                hasCustomData = true;
                targetLayoutIdx = i;
                targetLayout = currentLayout;
                break;
            } else if (currentLayout.isTypeOfTable()
                    || "FORM_LIST".equalsIgnoreCase(currentLayout.getType())
                    || "SPLIT_LAYOUT".equalsIgnoreCase(currentLayout.getType())) {

                targetLayoutIdx = i;
                targetLayout = currentLayout;
                break;
            } else if (null != currentLayout.getId() && currentLayout.getId().equalsIgnoreCase(currentLayout.getSchema())) {
                targetLayoutIdx = i;
                targetLayout = currentLayout;
                break;
            }
        }

        // Nothing matched: report index -1, a null layout and hasCustomData false through the same
        // factory used for hits.
        if (null == targetLayout) {
            return UiBotTargetLayoutSearchResult.create(targetLayoutIdx, targetLayout, hasCustomData);
        }

        // A split layout is a container, so the result points at the group member marked as main
        // table, or at the first member when none is marked. The index stays that of the top-level
        // container; an empty group keeps the container itself as the target.
        if ("SPLIT_LAYOUT".equalsIgnoreCase(targetLayout.getType())) {
            Optional<UiBotLayout> optTargetLayout = targetLayout.getGroup().stream().filter(UiBotLayout::getIsMainTable).findFirst();
            if (optTargetLayout.isPresent()) {
                targetLayout = optTargetLayout.get();
            } else if (targetLayout.getGroup().size() > 0) {
                targetLayout = targetLayout.getGroup().get(0);
            }
        }

        return UiBotTargetLayoutSearchResult.create(targetLayoutIdx, targetLayout, hasCustomData);
    }

    /**
     * Returns "" when the search finds nothing. For a customData block it returns "" when the
     * block is marked finished, otherwise the submit-type schema of the block's first action. For
     * any other hit it returns the target layout's schema, which for a split layout is the chosen
     * group member's schema.
     */
    public String searchBizDataSchema() {
        UiBotTargetLayoutSearchResult searchResult = searchPcTargetLayout();
        if(!searchResult.found()){
            return "";
        }

        UiBotLayout targetLayout = searchResult.getTargetUiBotLayout();
        String      bizDataSchema;
        List<UiBotAction> uiBotActions = null;

        if (searchResult.getHasCustomData()) {
            // Guard for the customData case, so the finished check and the action lookup below
            // never read from a null layout.
            if (null == targetLayout) {
                return "";
            }
            if(null!=targetLayout.getFinished() && targetLayout.getFinished()){
                return "";
            }

            uiBotActions = targetLayout.getActions();
            // Only the first action is consulted. A missing list, a null first action, a null
            // submit type or a null schema each collapse to "" through the Optional chain.
            bizDataSchema = CollectionUtils.isEmpty(uiBotActions) ? "" : Optional.ofNullable(uiBotActions.get(0)).map(UiBotAction::getSubmitType).map(UiBotActionSubmitType::getSchema).orElse("");
        } else {
            bizDataSchema = targetLayout.getSchema();
        }

        return bizDataSchema;
    }

    /**
     * @param targetLayoutTypeList 需要查询模块的类型,可多个查询，多个查询满足一个即满足
     * @param parentLayoutTypeList 需要查询模块的父节点，即以哪一个模块的内容为主查询，可多个查询
     * @param accurate 是否为精确查询
     * */
    public UiBotModel searchPcTargetModel(List<String> targetLayoutTypeList, List<String> parentLayoutTypeList , boolean accurate) {
        UiBotModel resultModel = new UiBotModel();
        // The result inherits this model's parent schema, so an early return still reports where
        // the search stood.
        resultModel.setParentSchema(this.getParentSchema());
        List<UiBotLayout> resultLayoutList = new ArrayList<>();
        UiBotPageData resultPageData = new UiBotPageData();
        resultModel.setLayout(resultLayoutList);
        resultModel.setPageData(resultPageData);
        List<UiBotLayout> layoutList = this.getLayout();
        UiBotPageData pageData = this.getPageData();

        // Matching only looks at the current list, not inside groups. Descent happens through the
        // recursive call at the end.
        List<UiBotLayout> targetLayoutList = findLayout(layoutList, targetLayoutTypeList, accurate);

        if (!targetLayoutList.isEmpty()) {
            resultModel.setLayout(targetLayoutList);
            resultModel.setPageData(pageData);
            resultModel.setParentSchema(this.getParentSchema());
            return resultModel;
        }

        // Without parent types there is no way to descend, so the empty result is returned.
        if(parentLayoutTypeList.isEmpty()){
            return resultModel;
        }

        // Parent matching uses List.contains, so it is exact and case-sensitive, unlike
        // findLayout, which ignores case.
        layoutList = layoutList
                .stream()
                .filter(layout -> parentLayoutTypeList.contains(layout.getType())).collect(Collectors.toList());

        if (layoutList.isEmpty()) {
            return resultModel;
        }

        layoutList.forEach(layout -> {
            // Each tab's group members get the tab title as their header name and are appended to
            // the TABS layout's own group, created when missing. The members then flow into the
            // next level through the group check below.
            if("TABS".equals(layout.getType()) && !CollectionUtils.isEmpty(layout.getTabs())){
                layout.getTabs().forEach(tab -> {
                    if(!CollectionUtils.isEmpty(tab.getGroup())){
                        tab.getGroup().forEach(group -> group.setHeaderName(tab.getTitle()));
                        if(CollectionUtils.isEmpty(layout.getGroup())){
                            layout.setGroup(new ArrayList<>());
                        }
                        layout.getGroup().addAll(tab.getGroup());
                    }
                });
            }
            if (layout.getGroup() != null) {
                // Members of every matching parent are gathered in list order. The parent schema
                // ends up as that of the last parent with a non-empty schema.
                resultLayoutList.addAll(layout.getGroup());
                if (StringUtils.hasLength(layout.getSchema())) {
                    if (StringUtils.hasLength(layout.getSchema())) {
                        resultModel.setParentSchema(layout.getSchema());
                    }
                    // The parent's entry in pageData holds the nested blocks' data keyed by their
                    // own schemas. It is converted to a UiBotPageData and merged, so a later
                    // parent overwrites equal keys from an earlier one.
                    resultPageData.putAll(JsonUtil.objectToJavaObject(pageData.get(layout.getSchema()),UiBotPageData.class));
                }
            }
        });

        // No parent had a group, so there is no deeper level and the empty result is returned.
        if (resultLayoutList.isEmpty()) {
            return resultModel;
        }

        resultModel.setLayout(resultLayoutList);
        resultModel.setPageData(resultPageData);
        // When no parent contributed nested data, the current level's full pageData is carried
        // down, because the child blocks' entries may sit at this level.
        if(resultPageData.isEmpty()){
            resultModel.setPageData(pageData);
        }

        // The recursion ends when a level holds a target type, when no parent types match, or when
        // the parents have no groups.
        return resultModel.searchPcTargetModel(targetLayoutTypeList, parentLayoutTypeList, accurate);
    }

    /**
     * With accurate set, a layout's type must equal a target type, ignoring case. Otherwise the
     * target type only needs to appear inside it, also ignoring case: "table" matches
     * "ATHENA_TABLE" in the loose mode but not in the exact mode. Empty or null targets are
     * skipped, and a layout matched by two targets is added twice.
     */
    private List<UiBotLayout> findLayout(List<UiBotLayout> layoutList, List<String> targetLayoutTypeList, boolean accurate) {
        List<UiBotLayout> targetLayoutList = new ArrayList<>();

        if (accurate) {
            for (UiBotLayout layout : layoutList) {
                for (String type : targetLayoutTypeList) {
                    if (StringUtils.hasLength(type) && type.equalsIgnoreCase(layout.getType())) {
                        targetLayoutList.add(layout);
                    }
                }
            }
        } else {
            for (UiBotLayout layout : layoutList) {
                for (String type : targetLayoutTypeList) {
                    if (StringUtils.hasLength(type) && layout.getType().toLowerCase().contains(type.toLowerCase())) {
                        targetLayoutList.add(layout);
                    }
                }
            }
        }

        return targetLayoutList;
    }

    /**
     * 将可放入分组的组件合并为自定义分组组件
     * */
    public void setCustomGroup(){

        if(null==this.getShowMore()){
            this.setShowMore(true);
        }

        List<UiBotLayout> layoutList = this.getLayout();
        UiBotPageData uiBotPageData = this.getPageData();
        if(CollectionUtils.isEmpty(layoutList)){
            return;
        }

        List<UiBotLayout> groupLayoutList = layoutList.stream()
                .filter(layout -> CustomGroup.INSIDE_COMPONENT_LIST.contains(layout.getType()))
                .collect(Collectors.toList());

        if(CollectionUtils.isEmpty(groupLayoutList)){
            return;
        }

        // The slot is taken before removal, because removing earlier members would shift indices.
        // Here the first member is the earliest removed, so the index still points just after the
        // layouts that precede it.
        int position = layoutList.indexOf(groupLayoutList.get(0));

        // removeAll matches by equals, so any layout equal to a grouped one is removed as well.
        layoutList.removeAll(groupLayoutList);

        CustomGroup customGroup = new CustomGroup();
        String schema =  UUIDUtil.getUuid();

        // The group takes the input-form style and uses its fresh UUID both as its component id
        // and, below, as its layout schema and pageData key.
        customGroup.setStyleType(CustomGroupStyleTypeEnum.STYLE_INPUT_FORM.getValue());
        customGroup.setCmptUuid(schema);
        CustomGroupContent customGroupContent = new CustomGroupContent();
        customGroup.setContent(customGroupContent);
        customGroupContent.setLayout(groupLayoutList);

        UiBotPageData groupPageData = new UiBotPageData();
        customGroupContent.setPageData(groupPageData);

        groupLayoutList.forEach(layout -> {
            if(!"CARD".equals(layout.getType()) || !"CUSTOM_GROUP".equals(layout.getType())){
                // Each grouped block's data moves from the page map into the group's own map under
                // the same schema, so the key resolves only inside the group afterwards.
                groupPageData.put(layout.getSchema(),uiBotPageData.get(layout.getSchema()));
                uiBotPageData.remove(layout.getSchema());
            }

        });


        UiBotLayout customGroupLayout = new UiBotLayout();
        customGroupLayout.setSchema(schema);
        customGroupLayout.setType("CUSTOM_GROUP");

        // The new layout takes the remembered slot, which keeps the remaining blocks in their
        // relative order.
        layoutList.add(position,customGroupLayout);

        // The group object itself is the data for the CUSTOM_GROUP layout, keyed by the same UUID
        // that was set as its schema.
        uiBotPageData.put(schema,customGroup);
    }

    /**
     * Single EMPTY block under "emptyData" whose text comes from a fixed phrase key localized
     * through LocaleUtil. The extra true flag is passed straight to Empty.create.
     */
    public static UiBotModel emptyUibotModel(String locale){
        List<UiBotLayout> uiBotLayoutList = new ArrayList<>(1);
        UiBotLayout uiBotLayout1 = new UiBotLayout();
        uiBotLayout1.setSchema("emptyData");
        uiBotLayout1.setType("EMPTY");
        uiBotLayoutList.add(uiBotLayout1);
        UiBotModel uiBotModel1 = new UiBotModel(uiBotLayoutList);
        UiBotPageData pageData = uiBotModel1.getPageData();
        pageData.put("emptyData", Empty.create(LocaleUtil.getMobileTextByKey(locale, "暂无数据"),true));
        return uiBotModel1;
    }

    /**
     * Same shape as buildEmptyUibotModel, with a fixed phrase key for the no-task message.
     */
    public static UiBotModel emptyTaskUibotModel(String locale){

        return buildEmptyUibotModel(locale,"暂无相关任务卡");
    }

    /**
     * Same layout and key as emptyUibotModel, but the text comes from the LocaleService bean
     * fetched through SpringContextHolder. This ties the call to a running application context.
     * The name argument is a phrase key, not display text.
     */
    public static UiBotModel buildEmptyUibotModel(String locale,String name){
        List<UiBotLayout> uiBotLayoutList = new ArrayList<>(1);
        UiBotLayout uiBotLayout1 = new UiBotLayout();
        uiBotLayout1.setSchema("emptyData");
        uiBotLayout1.setType("EMPTY");
        uiBotLayoutList.add(uiBotLayout1);
        UiBotModel uiBotModel1 = new UiBotModel(uiBotLayoutList);
        UiBotPageData pageData = uiBotModel1.getPageData();
        LocaleService localeService= SpringContextHolder.getBean(LocaleServiceImpl.class);
        pageData.put("emptyData", Empty.create(localeService.getLanguageValue(locale,name),true));
        return uiBotModel1;
    }

    /**
     * Like emptyUibotModel, but with a caller-chosen phrase key and the image with its width and
     * height passed through to the empty component.
     */
    public static UiBotModel emptyImageUibotModel(String locale,String phrase,Integer imageWidth,Integer imageHeight,String image){
        List<UiBotLayout> uiBotLayoutList = new ArrayList<>(1);
        UiBotLayout uiBotLayout1 = new UiBotLayout();
        uiBotLayout1.setSchema("emptyData");
        uiBotLayout1.setType("EMPTY");
        uiBotLayoutList.add(uiBotLayout1);
        UiBotModel uiBotModel1 = new UiBotModel(uiBotLayoutList);
        UiBotPageData pageData = uiBotModel1.getPageData();
        pageData.put("emptyData", Empty.create(LocaleUtil.getMobileTextByKey(locale, phrase),true,imageWidth,imageHeight,image));
        return uiBotModel1;
    }

    /**
     * Two blocks in order: the empty message under "emptyData", then a BOTTOM_BUTTON bar under
     * "buttons". The bar holds one standard cancel button built for the same locale.
     */
    public static UiBotModel emptyUibotModelWithCancelButton(String locale){
        List<UiBotLayout> uiBotLayoutList = new ArrayList<>(1);
        uiBotLayoutList.add(new UiBotLayout("emptyData", "EMPTY"));
        uiBotLayoutList.add(new UiBotLayout("buttons","BOTTOM_BUTTON"));
        UiBotModel uiBotModel = new UiBotModel(uiBotLayoutList);
        UiBotPageData pageData = uiBotModel.getPageData();
        pageData.put("emptyData", Empty.create(LocaleUtil.getMobileTextByKey(locale, "暂无数据"),true));

        BottomButtonList bottomButtonList=new BottomButtonList();
        bottomButtonList.add(BottomButtonDrarenorAthena.createNormalCancelButton(locale));
        pageData.put("buttons",bottomButtonList);
        return uiBotModel;
    }
    /**
     * 获取eocName列表，为空时返回null
     */
    public static List<String> getEocNames(UiBotPageData pageData) {
        if (pageData.get("eocName") != null) {
            List<String> eocNames = (List<String>) pageData.get("eocName");
            if (eocNames != null && eocNames.size() > 0) {
                return eocNames;
            }
        }
        return null;
    }

    /**
     * 获取Pc 内容查询按钮
     */
    public static UiBotLayout getContentQueryButtonLayout(List<UiBotLayout> uiBotLayouts) {
        // Returns the first top-level layout whose type exactly equals the content-query-button
        // value, or null. Matching is case-sensitive and does not look into groups.
        for (UiBotLayout uiBotLayout : uiBotLayouts) {
            if (uiBotLayout.getType().equals(PcModuleEnum.CONTENT_QUERY_BUTTON.getValue())) {
                return uiBotLayout;
            }
        }
        return null;
    }

    /**
     * 获取 审批描述
     */
    public static UiBotLayout getApprovalDesriptionLayout(List<UiBotLayout> uiBotLayouts) {
        // Same first-match, case-sensitive, top-level-only lookup for the approval-description
        // type. It returns null when none is present.
        for (UiBotLayout uiBotLayout : uiBotLayouts) {
            if (uiBotLayout.getType().equals(PcModuleEnum.APPROVAL_DESCRIPTION.getValue())) {
                return uiBotLayout;
            }
        }
        return null;
    }

    /**
     * 获取指定类型的布局
     */
    public static UiBotLayout getCustomUibotLayout(List<UiBotLayout> uiBotLayouts, String customType) {
        // Generic form of the two lookups above: the first top-level layout whose type equals
        // customType exactly, or null.
        for (UiBotLayout uiBotLayout : uiBotLayouts) {
            if (uiBotLayout.getType().equals(customType)) {
                return uiBotLayout;
            }
        }
        return null;
    }

    /**
     * 获取AthenaTable的schema
     */
    public static String getAthenaTableSchema(List<UiBotLayout> uiBotLayouts) {
        // Returns the schema of the first top-level ATHENA_TABLE layout. Unlike the lookups above
        // it yields "" rather than null when there is none.
        for (UiBotLayout uiBotLayout : uiBotLayouts) {
            if (uiBotLayout.getType().equals(PcLayoutEnum.ATHENA_TABLE.getValue())) {
                return uiBotLayout.getSchema();
            }
        }
        return "";
    }

    /**
     * 根据actionId获取提交动作
     * @return UiBotAction
     */
    public static UiBotAction getSubmitAction(UiBotModel pcUiBotModel, String actionId){
        // Searches the actions attached to each top-level layout, not this model's own action list
        // and not nested groups. An empty or null layout list gives null.
        List<UiBotLayout> layoutList = pcUiBotModel.getLayout();
        if(CollectionUtils.isEmpty(layoutList)){
            return null;
        }

        // The reference only holds the match; the labeled break leaves both loops at the first
        // action whose id equals actionId ignoring case. actionId is the receiver of
        // equalsIgnoreCase, so it must not be null.
        AtomicReference<UiBotAction> uiBotAction=new AtomicReference<>();
        l1:for (UiBotLayout layout : layoutList) {
            List<UiBotAction> actions = layout.getActions();
            if(CollectionUtils.isEmpty(actions)){
                continue;
            }
            for (UiBotAction action : actions) {
                if(actionId.equalsIgnoreCase(action.getActionId())){
                    uiBotAction.set(action);
                    break l1;
                }
            }
        }
        return uiBotAction.get();
    }

    /**
     * For each app-bar button it translates name, subName, jump-page title and toast text through
     * the locale service, then prefixes the action's request URL with the base URL. Names and
     * titles are translated when non-null, but toast text only when non-empty. A second call would
     * prefix the URL again and pass already translated text back through the locale service, so it
     * is run once per model.
     */
    public void initSetting(LocaleService localeService, String locale) {
        if(!CollectionUtils.isEmpty(this.appbarButtonList)){
            for (Button button : this.appbarButtonList) {
                if(button.getName()!=null) {
                    button.setName(localeService.getLanguageValue(locale, button.getName()));
                }
                if (button.getSubName() != null) {
                    button.setSubName(localeService.getLanguageValue(locale, button.getSubName()));
                }
                if(button.getAction()!=null) {
                    Action action = button.getAction();
                    if(action.getJumpPageTitle()!=null){
                        action.setJumpPageTitle(localeService.getLanguageValue(locale, action.getJumpPageTitle()));
                    }
                    if(StringUtils.hasLength(action.getToastMsg())){
                        action.setToastMsg(localeService.getLanguageValue(locale,action.getToastMsg()));
                    }
                }
                setRequestUrl(button);
            }
        }
    }

    /**
     * Concatenates the base URL and the relative URL with no separator, so "/list" becomes base +
     * "/list"; the slash must come from one of the two parts. Buttons without an action, or with a
     * null or empty URL, are left unchanged.
     */
    private void setRequestUrl(Button button) {
        Action action = button.getAction();
        if(action == null) {
            return ;
        }
        if (action.getRequestUrl() == null || action.getRequestUrl().length() == 0) {
            return ;
        }
        action.setRequestUrl(AppContext.getBaseUrl() + action.getRequestUrl());
    }

    /**
     * 创建空组件，该空组件包含空白区域
     *
     * @param msg            提示的内容
     * @param isRefreshRetry 是否需要底部刷新按钮
     * @param image          图片地址
     */
    public static UiBotModel createEmptyComponent(String msg, boolean isRefreshRetry, String image) {
        // Appends a blank spacer and then an empty-state component, each under a fresh UUID key,
        // to a default model. Unlike the other empty factories the message is used as given, and
        // the image and refresh-retry flag are passed through to the component.
        UiBotModel uiBotModel = emptyUiBotModel();
        List<UiBotLayout> emptyLayout = uiBotModel.getLayout();
        UiBotPageData emptyPageData = uiBotModel.getPageData();
        String blankAreaSchema = UUIDUtil.getUuid();
        emptyLayout.add(new UiBotLayout(blankAreaSchema, "BLANK_AREA"));
        emptyPageData.put(blankAreaSchema, BlankArea.create(326, 1D));

        String emptySchema = UUIDUtil.getUuid();
        emptyLayout.add(new UiBotLayout(emptySchema, "EMPTY"));
        emptyPageData.put(emptySchema, Empty.create(msg, true, 400, 180, image, isRefreshRetry));
        return uiBotModel;
    }

    /**
     * 只保留标题组件，其余组件替换为不支持查看的空组件提示
     */
    public void buildShowTitleAndEmpty(LocaleService localeService, String locale) {
        // Keeps only top-level TITLE_BODY blocks and replaces everything else with a blank spacer
        // plus a localized not-supported message. Titles stay in their original order, followed by
        // the two new blocks; nested groups are not inspected.
        List<UiBotLayout> layouts = getLayout();
        // The filter builds a separate list, which is what lets removeAll below work on the
        // model's own list without concurrent-modification trouble.
        layouts = layouts.stream().filter(layout -> !"TITLE_BODY".equals(layout.getType()))
                .collect(Collectors.toList());

        UiBotPageData pageData = getPageData();
        for (UiBotLayout layout : layouts) {
            // Data for the removed blocks is dropped first, so no orphan entries remain in
            // pageData.
            pageData.remove(layout.getSchema());
        }
        getLayout().removeAll(layouts);
        UiBotModel empty = createEmptyComponent(localeService.getLanguageValue(locale ,"此作业未配置移动端界面，暂不支持查看\n" +
                "请前往Web端查阅处理"), false, null);
        // The new blocks' UUID keys cannot collide with existing keys, so putAll only adds
        // entries.
        getLayout().addAll(empty.getLayout());
        pageData.putAll(empty.getPageData());
    }

    /**
     * 构建移动端模板时，根据渲染器数据模型来得知是什么模板类型
     */
    public void initMobileLayoutType() {
        // Reads renderData, so call it after renderData is set. The computed value is stored in
        // mobileLayoutType and overwrites any earlier value.
        this.mobileLayoutType = buildMobileLayoutType(this);
    }

    /**
     * 构建移动端模板类型
     *
     * @return 移动端模板类型
     */
    private String buildMobileLayoutType(UiBotModel uiBotModel){
        // A bottom button plus a list component in the body gives the multi-pattern type, a bottom
        // button alone gives the single-pattern type, and anything else gives the other type. Only
        // the model passed in is read, and this class always passes itself.
        UiBotRenderData renderData = uiBotModel.getRenderData();
        if(UiBotDesignerRenderService.isExistBottomButton(renderData)){
            if(UiBotDesignerRenderService.isContainListComponent(renderData.getBody())){
                return MobileLayoutTypeEnum.MULTI_PATTERN_LAYOUT.getValue();
            }
            return MobileLayoutTypeEnum.SINGLE_PATTERN_LAYOUT.getValue();
        }
        return MobileLayoutTypeEnum.OTHER_PATTERN_LAYOUT.getValue();
    }

    /**
     * 是否已应用设计器字段规则
     */
    public boolean hasAppliedDesignerConfig() {
        // Checks only the field-rule flag. A null or false flag both give false; the other three
        // applied flags are ignored.
        return Boolean.TRUE.equals(this.appliedDesignerFieldRule);
    }

    public UiBotPageData getRawUiBotPageData(){
        // Creates and stores an empty map on first read, so it never returns null. equals,
        // hashCode and toString all go through this getter, so they can set the field on both
        // models they touch.
        return rawUiBotPageData = (UiBotPageData) Optional.ofNullable(rawUiBotPageData).orElse(new UiBotPageData());
    }

    /**
     * Writes into the given map, not this model's field. opData entries are copied first, then
     * "executeContext" from the given model and "parameter" built from opData overwrite any opData
     * entries with those names.
     */
    public void buildCommonRawData(Map<String, Object> commonRawData, Map<String, Object> opData, UiBotModel pcUiBotModel) {
        commonRawData.putAll(opData);
        commonRawData.put("executeContext",pcUiBotModel.getExecuteContext());
        commonRawData.put("parameter",buildTbdsParameter(opData));
    }

    /**
     * Builds one query-info entry from opData. project_no and parent_seq are set only when
     * non-empty, while the other keys are copied as-is, null included. Each value is cast to
     * String, so a non-string value throws ClassCastException.
     */
    public TbdsParameter buildTbdsParameter(Map<String, Object> opData) {
        TbdsParameter tbdsParameter=new TbdsParameter();
        TbdsQueryInfo tbdsQueryInfo=new TbdsQueryInfo();
        tbdsQueryInfo.setEocCompanyId((String) opData.get("eoc_company_id"));
        tbdsQueryInfo.setEocSiteId((String) opData.get("eoc_site_id"));
        tbdsQueryInfo.setOpShowStatus((String) opData.get("op_show_status"));
        if(StringUtils.hasLength((String) opData.get("project_no"))){
            tbdsQueryInfo.setProjectNo((String) opData.get("project_no"));
        }
        if(StringUtils.hasLength((String) opData.get("parent_seq"))){
            tbdsQueryInfo.setParentSeq((String) opData.get("parent_seq"));
        }
        tbdsQueryInfo.setTrialWoNo((String) opData.get("trial_wo_no"));
        // The entry is added to the list the new TbdsParameter exposes, so the result carries
        // exactly one query-info entry.
        tbdsParameter.getQueryInfo().add(tbdsQueryInfo);
        return tbdsParameter;
    }

    /**
     * 任务已完成的空数据提示
     *
     */
    public static UiBotModel workReminderEmptyImageUibotModel(String locale){
        // Same single EMPTY block under "emptyData" as the other empty factories. The text is the
        // localized finished-task phrase from the Spring-managed LocaleService, and the numeric,
        // colour and image-name arguments pass straight to Empty.create.
        LocaleService localeService=SpringContextHolder.getBean(LocaleServiceImpl.class);
        List<UiBotLayout> uiBotLayoutList = new ArrayList<>(1);
        UiBotLayout uiBotLayout1 = new UiBotLayout();
        uiBotLayout1.setSchema("emptyData");
        uiBotLayout1.setType("EMPTY");
        uiBotLayoutList.add(uiBotLayout1);
        UiBotModel uiBotModel1 = new UiBotModel(uiBotLayoutList);
        UiBotPageData pageData = uiBotModel1.getPageData();
        pageData.put("emptyData", Empty.create(localeService.getLanguageValue(locale,"当前任务已完成，移动端暂不支持查看\n" +
                "可前往web端查看"),true, 10, 1000, 240, 240,"#D2D2E6", "IMAGE_TASK_FINISH"));
        return uiBotModel1;
    }
    /**
     * 空任务提示
     */
    public static UiBotModel workReminderEmptyImageUibotModelV2(String locale) {
        // Builds the finished-task message in the designer render-data form instead of layout plus
        // pageData. A model from emptyUiBotModel has null renderData, so the check always creates
        // fresh empty render data here. The component is wrapped with the "DW_EMPTY" tag before
        // being added to the body.
        UiBotModel uiBotModel = emptyUiBotModel();
        if (ObjectUtils.isEmpty(uiBotModel.getRenderData())) {
            uiBotModel.setRenderData(UiBotRenderData.createEmptyRenderData());
        }
        BaseMobileComponentWrapper<BaseMobileComponent> emptyComponentWrapper = new BaseMobileComponentWrapper<>(Empty.create(SpringContextHolder.getBean(LocaleServiceImpl.class).getLanguageValue(locale, "当前任务已完成，移动端暂不支持查看\n可前往web端查看"), true, 10, 1000, 240, 240, "#D2D2E6", "IMAGE_TASK_FINISH"), "DW_EMPTY");
        uiBotModel.getRenderData().addWrapperedComponentToBody(emptyComponentWrapper);
        return uiBotModel;
    }
    /**
     * 递归获取指定类型的布局
     */
    public List<UiBotLayout> getTargetLayoutByType(String targetType, List<UiBotLayout> uiBotLayouts) {
        // Depth-first search that ignores case. A matching layout is collected and not descended
        // into, while a non-matching one is searched through its group. Example: [A{group [T,
        // B{group [T2]}]}] searched for T's type returns [T, T2] when both share that type, in
        // document order.
        List<UiBotLayout> targetLayouts = new ArrayList<>(1);
        for (UiBotLayout uiBotLayout : uiBotLayouts) {
            if (targetType.equalsIgnoreCase(uiBotLayout.getType())) {
                targetLayouts.add(uiBotLayout);
                continue;
            }
            targetLayouts.addAll(getTargetLayoutByType(targetType, uiBotLayout.getGroup()));
        }
        return targetLayouts;
    }

    /**
     * 递归获取两种指定类型之一的布局
     */
    public List<UiBotLayout> getTargetLayoutsByTypes(String targetType1, String targetType2, List<UiBotLayout> uiBotLayouts) {
        // Same depth-first walk as getTargetLayoutByType, accepting either of two types. Each
        // layout is added at most once even when both types are equal, because the first test
        // continues the loop.
        List<UiBotLayout> targetLayouts = new ArrayList<>(4);
        for (UiBotLayout uiBotLayout : uiBotLayouts) {
            if (targetType1.equalsIgnoreCase(uiBotLayout.getType())) {
                targetLayouts.add(uiBotLayout);
                continue;
            }
            if (targetType2.equalsIgnoreCase(uiBotLayout.getType())) {
                targetLayouts.add(uiBotLayout);
                continue;
            }
            targetLayouts.addAll(getTargetLayoutsByTypes(targetType1, targetType2, uiBotLayout.getGroup()));
        }
        return targetLayouts;
    }

    /**
     * 产生空数据组件
     */
    public static UiBotModel emptyCmptUibotModelV2() {
        // Starts from the default model, creates render data when it is missing (always, for a
        // fresh default model), then adds the render data's own empty component to the body.
        UiBotModel uiBotModel = emptyUiBotModel();
        if (ObjectUtils.isEmpty(uiBotModel.getRenderData())) {
            uiBotModel.setRenderData(UiBotRenderData.createEmptyRenderData());
        }
        uiBotModel.getRenderData().addEmptyComponentToBody();
        return uiBotModel;
    }

    /**
     * Stores every argument as given, with no copies and no defaults. Nulls therefore stay null,
     * unlike the protected constructor, and the field defaults for appbarButtonList,
     * commonRawData, variableMaps, titleVisible and modelType are overwritten.
     */
    public UiBotModel(final List<UiBotAction> actions, final Button reassignButton, final List<Button> appbarButtonList, final UiBotContent content, final UiBotExecuteContext executeContext, final List<UiBotLayout> layout, final UiBotPageData pageData, final UiBotPageData pageDataIndex, final UiBotPageData pageDataKeys, final List<UiBotRule> rules, final UiBotStyle style, final Boolean finished, final String finishedTitle, final String dataId, final String parentSchema, final String pageType, final UiBotSlip slip, final Integer alignmentType, final Integer sizeType, final Boolean showMore, final HiddenConfig hiddenConfig, final Boolean hasMore, final String editId, final List<ActionSubmitParam> params, final Map<String, Object> commonRawData, final String pageBackgroudColor, final String name, final Integer renderVersion, final UiBotRenderData renderData, final Map<String, Object> variableMaps, final Boolean appliedDesignerFieldAndOrder, final Boolean appliedDesignerFieldTag, final Boolean appliedDesignerFieldRule, final Boolean appliedDesignerFieldOperation, final LayoutGeneratorServiceResult layoutGeneratorServiceResult, final Action beforeAction, final Boolean showStartPosition, final UiBotPageData rawUiBotPageData, final String mobileLayoutType, final String pageTitle, final Boolean titleVisible, final Boolean isRefreshBrightScreen, final Boolean isRefreshSwitchAppToForeground, final Map<String, Object> hooks, final Map<String, List<UiBotRule>> localRules, final Integer modelType) {
        this.actions = actions;
        this.reassignButton = reassignButton;
        this.appbarButtonList = appbarButtonList;
        this.content = content;
        this.executeContext = executeContext;
        this.layout = layout;
        this.pageData = pageData;
        this.pageDataIndex = pageDataIndex;
        this.pageDataKeys = pageDataKeys;
        this.rules = rules;
        this.style = style;
        this.finished = finished;
        this.finishedTitle = finishedTitle;
        this.dataId = dataId;
        this.parentSchema = parentSchema;
        this.pageType = pageType;
        this.slip = slip;
        this.alignmentType = alignmentType;
        this.sizeType = sizeType;
        this.showMore = showMore;
        this.hiddenConfig = hiddenConfig;
        this.hasMore = hasMore;
        this.editId = editId;
        this.params = params;
        this.commonRawData = commonRawData;
        this.pageBackgroudColor = pageBackgroudColor;
        this.name = name;
        this.renderVersion = renderVersion;
        this.renderData = renderData;
        this.variableMaps = variableMaps;
        this.appliedDesignerFieldAndOrder = appliedDesignerFieldAndOrder;
        this.appliedDesignerFieldTag = appliedDesignerFieldTag;
        this.appliedDesignerFieldRule = appliedDesignerFieldRule;
        this.appliedDesignerFieldOperation = appliedDesignerFieldOperation;
        this.layoutGeneratorServiceResult = layoutGeneratorServiceResult;
        this.beforeAction = beforeAction;
        this.showStartPosition = showStartPosition;
        this.rawUiBotPageData = rawUiBotPageData;
        this.mobileLayoutType = mobileLayoutType;
        this.pageTitle = pageTitle;
        this.titleVisible = titleVisible;
        this.isRefreshBrightScreen = isRefreshBrightScreen;
        this.isRefreshSwitchAppToForeground = isRefreshSwitchAppToForeground;
        this.hooks = hooks;
        this.localRules = localRules;
        this.modelType = modelType;
    }

    public List<UiBotAction> getActions() {
        return this.actions;
    }

    public Button getReassignButton() {
        return this.reassignButton;
    }

    public List<Button> getAppbarButtonList() {
        return this.appbarButtonList;
    }

    public UiBotContent getContent() {
        return this.content;
    }

    public UiBotExecuteContext getExecuteContext() {
        return this.executeContext;
    }

    /**
     * Returns the live list. Callers such as createEmptyComponent append to it directly, which
     * changes this model.
     */
    public List<UiBotLayout> getLayout() {
        return this.layout;
    }

    /**
     * Returns the live map. The factories write entries through this reference instead of building
     * a new map.
     */
    public UiBotPageData getPageData() {
        return this.pageData;
    }

    public UiBotPageData getPageDataIndex() {
        return this.pageDataIndex;
    }

    public UiBotPageData getPageDataKeys() {
        return this.pageDataKeys;
    }

    public List<UiBotRule> getRules() {
        return this.rules;
    }

    public UiBotStyle getStyle() {
        return this.style;
    }

    public Boolean getFinished() {
        return this.finished;
    }

    public String getFinishedTitle() {
        return this.finishedTitle;
    }

    public String getDataId() {
        return this.dataId;
    }

    public String getParentSchema() {
        return this.parentSchema;
    }

    public String getPageType() {
        return this.pageType;
    }

    public UiBotSlip getSlip() {
        return this.slip;
    }

    public Integer getAlignmentType() {
        return this.alignmentType;
    }

    public Integer getSizeType() {
        return this.sizeType;
    }

    public Boolean getShowMore() {
        return this.showMore;
    }

    public HiddenConfig getHiddenConfig() {
        return this.hiddenConfig;
    }

    public Boolean getHasMore() {
        return this.hasMore;
    }

    public String getEditId() {
        return this.editId;
    }

    public List<ActionSubmitParam> getParams() {
        return this.params;
    }

    public Map<String, Object> getCommonRawData() {
        return this.commonRawData;
    }

    public String getPageBackgroudColor() {
        return this.pageBackgroudColor;
    }

    public String getName() {
        return this.name;
    }

    public Integer getRenderVersion() {
        return this.renderVersion;
    }

    public UiBotRenderData getRenderData() {
        return this.renderData;
    }

    public Map<String, Object> getVariableMaps() {
        return this.variableMaps;
    }

    public Boolean getAppliedDesignerFieldAndOrder() {
        return this.appliedDesignerFieldAndOrder;
    }

    public Boolean getAppliedDesignerFieldTag() {
        return this.appliedDesignerFieldTag;
    }

    public Boolean getAppliedDesignerFieldRule() {
        return this.appliedDesignerFieldRule;
    }

    public Boolean getAppliedDesignerFieldOperation() {
        return this.appliedDesignerFieldOperation;
    }

    public LayoutGeneratorServiceResult getLayoutGeneratorServiceResult() {
        return this.layoutGeneratorServiceResult;
    }

    public Action getBeforeAction() {
        return this.beforeAction;
    }

    public Boolean getShowStartPosition() {
        return this.showStartPosition;
    }

    public String getMobileLayoutType() {
        return this.mobileLayoutType;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    /**
     * Defaults to false for models built through the constructors without a title-visible
     * argument.
     */
    public Boolean getTitleVisible() {
        return this.titleVisible;
    }

    public Boolean getIsRefreshBrightScreen() {
        return this.isRefreshBrightScreen;
    }

    public Boolean getIsRefreshSwitchAppToForeground() {
        return this.isRefreshSwitchAppToForeground;
    }

    public Map<String, Object> getHooks() {
        return this.hooks;
    }

    public Map<String, List<UiBotRule>> getLocalRules() {
        return this.localRules;
    }

    /**
     * Defaults to the default-page code unless the all-args constructor or the setter supplies
     * another value.
     */
    public Integer getModelType() {
        return this.modelType;
    }

    public void setActions(final List<UiBotAction> actions) {
        this.actions = actions;
    }

    public void setReassignButton(final Button reassignButton) {
        this.reassignButton = reassignButton;
    }

    public void setAppbarButtonList(final List<Button> appbarButtonList) {
        this.appbarButtonList = appbarButtonList;
    }

    public void setContent(final UiBotContent content) {
        this.content = content;
    }

    public void setExecuteContext(final UiBotExecuteContext executeContext) {
        this.executeContext = executeContext;
    }

    /**
     * Repeats the field's annotation so Jackson runs the custom per-element deserializer whether
     * it binds through the field or through this setter.
     */
    @JsonDeserialize(contentUsing = PcUiBotLayoutJsonDeserializer.class)
    public void setLayout(final List<UiBotLayout> layout) {
        this.layout = layout;
    }

    /**
     * Replaces the map object itself. Later addPageData calls write into the new map, and
     * references taken earlier keep pointing at the old one.
     */
    public void setPageData(final UiBotPageData pageData) {
        this.pageData = pageData;
    }

    public void setPageDataIndex(final UiBotPageData pageDataIndex) {
        this.pageDataIndex = pageDataIndex;
    }

    public void setPageDataKeys(final UiBotPageData pageDataKeys) {
        this.pageDataKeys = pageDataKeys;
    }

    public void setRules(final List<UiBotRule> rules) {
        this.rules = rules;
    }

    public void setStyle(final UiBotStyle style) {
        this.style = style;
    }

    public void setFinished(final Boolean finished) {
        this.finished = finished;
    }

    public void setFinishedTitle(final String finishedTitle) {
        this.finishedTitle = finishedTitle;
    }

    public void setDataId(final String dataId) {
        this.dataId = dataId;
    }

    public void setParentSchema(final String parentSchema) {
        this.parentSchema = parentSchema;
    }

    public void setPageType(final String pageType) {
        this.pageType = pageType;
    }

    public void setSlip(final UiBotSlip slip) {
        this.slip = slip;
    }

    public void setAlignmentType(final Integer alignmentType) {
        this.alignmentType = alignmentType;
    }

    public void setSizeType(final Integer sizeType) {
        this.sizeType = sizeType;
    }

    public void setShowMore(final Boolean showMore) {
        this.showMore = showMore;
    }

    public void setHiddenConfig(final HiddenConfig hiddenConfig) {
        this.hiddenConfig = hiddenConfig;
    }

    public void setHasMore(final Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setEditId(final String editId) {
        this.editId = editId;
    }

    /**
     * Mirrors the field annotation, so each params element is built by
     * ActionSubmitParamJsonDeserializer on input.
     */
    @JsonDeserialize(contentUsing = ActionSubmitParamJsonDeserializer.class)
    public void setParams(final List<ActionSubmitParam> params) {
        this.params = params;
    }

    public void setCommonRawData(final Map<String, Object> commonRawData) {
        this.commonRawData = commonRawData;
    }

    public void setPageBackgroudColor(final String pageBackgroudColor) {
        this.pageBackgroudColor = pageBackgroudColor;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setRenderVersion(final Integer renderVersion) {
        this.renderVersion = renderVersion;
    }

    public void setRenderData(final UiBotRenderData renderData) {
        this.renderData = renderData;
    }

    public void setVariableMaps(final Map<String, Object> variableMaps) {
        this.variableMaps = variableMaps;
    }

    /**
     * WRITE_ONLY on the setter matches the field, so the flag can arrive in JSON but is never
     * written back out by Jackson.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public void setAppliedDesignerFieldAndOrder(final Boolean appliedDesignerFieldAndOrder) {
        this.appliedDesignerFieldAndOrder = appliedDesignerFieldAndOrder;
    }

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public void setAppliedDesignerFieldTag(final Boolean appliedDesignerFieldTag) {
        this.appliedDesignerFieldTag = appliedDesignerFieldTag;
    }

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public void setAppliedDesignerFieldRule(final Boolean appliedDesignerFieldRule) {
        this.appliedDesignerFieldRule = appliedDesignerFieldRule;
    }

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public void setAppliedDesignerFieldOperation(final Boolean appliedDesignerFieldOperation) {
        this.appliedDesignerFieldOperation = appliedDesignerFieldOperation;
    }

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public void setLayoutGeneratorServiceResult(final LayoutGeneratorServiceResult layoutGeneratorServiceResult) {
        this.layoutGeneratorServiceResult = layoutGeneratorServiceResult;
    }

    public void setBeforeAction(final Action beforeAction) {
        this.beforeAction = beforeAction;
    }

    public void setShowStartPosition(final Boolean showStartPosition) {
        this.showStartPosition = showStartPosition;
    }

    /**
     * Setting null is allowed; the next read through the getter puts a new empty map back.
     */
    public void setRawUiBotPageData(final UiBotPageData rawUiBotPageData) {
        this.rawUiBotPageData = rawUiBotPageData;
    }

    public void setMobileLayoutType(final String mobileLayoutType) {
        this.mobileLayoutType = mobileLayoutType;
    }

    public void setPageTitle(final String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setTitleVisible(final Boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    public void setIsRefreshBrightScreen(final Boolean isRefreshBrightScreen) {
        this.isRefreshBrightScreen = isRefreshBrightScreen;
    }

    public void setIsRefreshSwitchAppToForeground(final Boolean isRefreshSwitchAppToForeground) {
        this.isRefreshSwitchAppToForeground = isRefreshSwitchAppToForeground;
    }

    public void setHooks(final Map<String, Object> hooks) {
        this.hooks = hooks;
    }

    public void setLocalRules(final Map<String, List<UiBotRule>> localRules) {
        this.localRules = localRules;
    }

    public void setModelType(final Integer modelType) {
        this.modelType = modelType;
    }

    @Override
    public boolean equals(final Object o) {
        // Same instance: equal without comparing fields.
        if (o == this) return true;
        if (!(o instanceof UiBotModel)) return false;
        final UiBotModel other = (UiBotModel) o;
        // Asking the other object keeps equality symmetric when a subclass overrides canEqual to
        // refuse comparison with plain models.
        if (!other.canEqual((Object) this)) return false;
        final Object this$finished = this.getFinished();
        final Object other$finished = other.getFinished();
        // Each field is compared null-safely: two nulls are equal, one null is not, and otherwise
        // the field's own equals decides. Lists and maps therefore compare by content and order,
        // not identity.
        if (this$finished == null ? other$finished != null : !this$finished.equals(other$finished)) return false;
        final Object this$alignmentType = this.getAlignmentType();
        final Object other$alignmentType = other.getAlignmentType();
        if (this$alignmentType == null ? other$alignmentType != null : !this$alignmentType.equals(other$alignmentType))
            return false;
        final Object this$sizeType = this.getSizeType();
        final Object other$sizeType = other.getSizeType();
        if (this$sizeType == null ? other$sizeType != null : !this$sizeType.equals(other$sizeType)) return false;
        final Object this$showMore = this.getShowMore();
        final Object other$showMore = other.getShowMore();
        if (this$showMore == null ? other$showMore != null : !this$showMore.equals(other$showMore)) return false;
        final Object this$hasMore = this.getHasMore();
        final Object other$hasMore = other.getHasMore();
        if (this$hasMore == null ? other$hasMore != null : !this$hasMore.equals(other$hasMore)) return false;
        final Object this$renderVersion = this.getRenderVersion();
        final Object other$renderVersion = other.getRenderVersion();
        if (this$renderVersion == null ? other$renderVersion != null : !this$renderVersion.equals(other$renderVersion))
            return false;
        final Object this$appliedDesignerFieldAndOrder = this.getAppliedDesignerFieldAndOrder();
        final Object other$appliedDesignerFieldAndOrder = other.getAppliedDesignerFieldAndOrder();
        if (this$appliedDesignerFieldAndOrder == null ? other$appliedDesignerFieldAndOrder != null : !this$appliedDesignerFieldAndOrder.equals(other$appliedDesignerFieldAndOrder))
            return false;
        final Object this$appliedDesignerFieldTag = this.getAppliedDesignerFieldTag();
        final Object other$appliedDesignerFieldTag = other.getAppliedDesignerFieldTag();
        if (this$appliedDesignerFieldTag == null ? other$appliedDesignerFieldTag != null : !this$appliedDesignerFieldTag.equals(other$appliedDesignerFieldTag))
            return false;
        final Object this$appliedDesignerFieldRule = this.getAppliedDesignerFieldRule();
        final Object other$appliedDesignerFieldRule = other.getAppliedDesignerFieldRule();
        if (this$appliedDesignerFieldRule == null ? other$appliedDesignerFieldRule != null : !this$appliedDesignerFieldRule.equals(other$appliedDesignerFieldRule))
            return false;
        final Object this$appliedDesignerFieldOperation = this.getAppliedDesignerFieldOperation();
        final Object other$appliedDesignerFieldOperation = other.getAppliedDesignerFieldOperation();
        if (this$appliedDesignerFieldOperation == null ? other$appliedDesignerFieldOperation != null : !this$appliedDesignerFieldOperation.equals(other$appliedDesignerFieldOperation))
            return false;
        final Object this$showStartPosition = this.getShowStartPosition();
        final Object other$showStartPosition = other.getShowStartPosition();
        if (this$showStartPosition == null ? other$showStartPosition != null : !this$showStartPosition.equals(other$showStartPosition))
            return false;
        final Object this$titleVisible = this.getTitleVisible();
        final Object other$titleVisible = other.getTitleVisible();
        if (this$titleVisible == null ? other$titleVisible != null : !this$titleVisible.equals(other$titleVisible))
            return false;
        final Object this$isRefreshBrightScreen = this.getIsRefreshBrightScreen();
        final Object other$isRefreshBrightScreen = other.getIsRefreshBrightScreen();
        if (this$isRefreshBrightScreen == null ? other$isRefreshBrightScreen != null : !this$isRefreshBrightScreen.equals(other$isRefreshBrightScreen))
            return false;
        final Object this$isRefreshSwitchAppToForeground = this.getIsRefreshSwitchAppToForeground();
        final Object other$isRefreshSwitchAppToForeground = other.getIsRefreshSwitchAppToForeground();
        if (this$isRefreshSwitchAppToForeground == null ? other$isRefreshSwitchAppToForeground != null : !this$isRefreshSwitchAppToForeground.equals(other$isRefreshSwitchAppToForeground))
            return false;
        final Object this$modelType = this.getModelType();
        final Object other$modelType = other.getModelType();
        if (this$modelType == null ? other$modelType != null : !this$modelType.equals(other$modelType)) return false;
        final Object this$actions = this.getActions();
        final Object other$actions = other.getActions();
        if (this$actions == null ? other$actions != null : !this$actions.equals(other$actions)) return false;
        final Object this$reassignButton = this.getReassignButton();
        final Object other$reassignButton = other.getReassignButton();
        if (this$reassignButton == null ? other$reassignButton != null : !this$reassignButton.equals(other$reassignButton))
            return false;
        final Object this$appbarButtonList = this.getAppbarButtonList();
        final Object other$appbarButtonList = other.getAppbarButtonList();
        if (this$appbarButtonList == null ? other$appbarButtonList != null : !this$appbarButtonList.equals(other$appbarButtonList))
            return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$executeContext = this.getExecuteContext();
        final Object other$executeContext = other.getExecuteContext();
        if (this$executeContext == null ? other$executeContext != null : !this$executeContext.equals(other$executeContext))
            return false;
        final Object this$layout = this.getLayout();
        final Object other$layout = other.getLayout();
        if (this$layout == null ? other$layout != null : !this$layout.equals(other$layout)) return false;
        final Object this$pageData = this.getPageData();
        final Object other$pageData = other.getPageData();
        if (this$pageData == null ? other$pageData != null : !this$pageData.equals(other$pageData)) return false;
        final Object this$pageDataIndex = this.getPageDataIndex();
        final Object other$pageDataIndex = other.getPageDataIndex();
        if (this$pageDataIndex == null ? other$pageDataIndex != null : !this$pageDataIndex.equals(other$pageDataIndex))
            return false;
        final Object this$pageDataKeys = this.getPageDataKeys();
        final Object other$pageDataKeys = other.getPageDataKeys();
        if (this$pageDataKeys == null ? other$pageDataKeys != null : !this$pageDataKeys.equals(other$pageDataKeys))
            return false;
        final Object this$rules = this.getRules();
        final Object other$rules = other.getRules();
        if (this$rules == null ? other$rules != null : !this$rules.equals(other$rules)) return false;
        final Object this$style = this.getStyle();
        final Object other$style = other.getStyle();
        if (this$style == null ? other$style != null : !this$style.equals(other$style)) return false;
        final Object this$finishedTitle = this.getFinishedTitle();
        final Object other$finishedTitle = other.getFinishedTitle();
        if (this$finishedTitle == null ? other$finishedTitle != null : !this$finishedTitle.equals(other$finishedTitle))
            return false;
        final Object this$dataId = this.getDataId();
        final Object other$dataId = other.getDataId();
        if (this$dataId == null ? other$dataId != null : !this$dataId.equals(other$dataId)) return false;
        final Object this$parentSchema = this.getParentSchema();
        final Object other$parentSchema = other.getParentSchema();
        if (this$parentSchema == null ? other$parentSchema != null : !this$parentSchema.equals(other$parentSchema))
            return false;
        final Object this$pageType = this.getPageType();
        final Object other$pageType = other.getPageType();
        if (this$pageType == null ? other$pageType != null : !this$pageType.equals(other$pageType)) return false;
        final Object this$slip = this.getSlip();
        final Object other$slip = other.getSlip();
        if (this$slip == null ? other$slip != null : !this$slip.equals(other$slip)) return false;
        final Object this$hiddenConfig = this.getHiddenConfig();
        final Object other$hiddenConfig = other.getHiddenConfig();
        if (this$hiddenConfig == null ? other$hiddenConfig != null : !this$hiddenConfig.equals(other$hiddenConfig))
            return false;
        final Object this$editId = this.getEditId();
        final Object other$editId = other.getEditId();
        if (this$editId == null ? other$editId != null : !this$editId.equals(other$editId)) return false;
        final Object this$params = this.getParams();
        final Object other$params = other.getParams();
        if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
        final Object this$commonRawData = this.getCommonRawData();
        final Object other$commonRawData = other.getCommonRawData();
        if (this$commonRawData == null ? other$commonRawData != null : !this$commonRawData.equals(other$commonRawData))
            return false;
        final Object this$pageBackgroudColor = this.getPageBackgroudColor();
        final Object other$pageBackgroudColor = other.getPageBackgroudColor();
        if (this$pageBackgroudColor == null ? other$pageBackgroudColor != null : !this$pageBackgroudColor.equals(other$pageBackgroudColor))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$renderData = this.getRenderData();
        final Object other$renderData = other.getRenderData();
        if (this$renderData == null ? other$renderData != null : !this$renderData.equals(other$renderData))
            return false;
        final Object this$variableMaps = this.getVariableMaps();
        final Object other$variableMaps = other.getVariableMaps();
        if (this$variableMaps == null ? other$variableMaps != null : !this$variableMaps.equals(other$variableMaps))
            return false;
        final Object this$layoutGeneratorServiceResult = this.getLayoutGeneratorServiceResult();
        final Object other$layoutGeneratorServiceResult = other.getLayoutGeneratorServiceResult();
        if (this$layoutGeneratorServiceResult == null ? other$layoutGeneratorServiceResult != null : !this$layoutGeneratorServiceResult.equals(other$layoutGeneratorServiceResult))
            return false;
        final Object this$beforeAction = this.getBeforeAction();
        final Object other$beforeAction = other.getBeforeAction();
        if (this$beforeAction == null ? other$beforeAction != null : !this$beforeAction.equals(other$beforeAction))
            return false;
        // Read through the lazy getter, so comparing two models stores an empty raw-data map on
        // each when none was set. Null and empty count as equal here.
        final Object this$rawUiBotPageData = this.getRawUiBotPageData();
        final Object other$rawUiBotPageData = other.getRawUiBotPageData();
        if (this$rawUiBotPageData == null ? other$rawUiBotPageData != null : !this$rawUiBotPageData.equals(other$rawUiBotPageData))
            return false;
        final Object this$mobileLayoutType = this.getMobileLayoutType();
        final Object other$mobileLayoutType = other.getMobileLayoutType();
        if (this$mobileLayoutType == null ? other$mobileLayoutType != null : !this$mobileLayoutType.equals(other$mobileLayoutType))
            return false;
        final Object this$pageTitle = this.getPageTitle();
        final Object other$pageTitle = other.getPageTitle();
        if (this$pageTitle == null ? other$pageTitle != null : !this$pageTitle.equals(other$pageTitle)) return false;
        final Object this$hooks = this.getHooks();
        final Object other$hooks = other.getHooks();
        if (this$hooks == null ? other$hooks != null : !this$hooks.equals(other$hooks)) return false;
        final Object this$localRules = this.getLocalRules();
        final Object other$localRules = other.getLocalRules();
        if (this$localRules == null ? other$localRules != null : !this$localRules.equals(other$localRules))
            return false;
        // Every instance field matched; serialVersionUID is static and not compared.
        return true;
    }

    /**
     * Returning true for any UiBotModel lets a subclass narrow equality by overriding it. equals
     * asks the other object so both directions agree.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UiBotModel;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 59, using 43 for a null field. Example: a null
        // finished gives 1*59+43 = 102, and a null alignmentType then gives 102*59+43 = 6061. The
        // same fields are used as in equals, so equal models hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $finished = this.getFinished();
        result = result * PRIME + ($finished == null ? 43 : $finished.hashCode());
        final Object $alignmentType = this.getAlignmentType();
        result = result * PRIME + ($alignmentType == null ? 43 : $alignmentType.hashCode());
        final Object $sizeType = this.getSizeType();
        result = result * PRIME + ($sizeType == null ? 43 : $sizeType.hashCode());
        final Object $showMore = this.getShowMore();
        result = result * PRIME + ($showMore == null ? 43 : $showMore.hashCode());
        final Object $hasMore = this.getHasMore();
        result = result * PRIME + ($hasMore == null ? 43 : $hasMore.hashCode());
        final Object $renderVersion = this.getRenderVersion();
        result = result * PRIME + ($renderVersion == null ? 43 : $renderVersion.hashCode());
        final Object $appliedDesignerFieldAndOrder = this.getAppliedDesignerFieldAndOrder();
        result = result * PRIME + ($appliedDesignerFieldAndOrder == null ? 43 : $appliedDesignerFieldAndOrder.hashCode());
        final Object $appliedDesignerFieldTag = this.getAppliedDesignerFieldTag();
        result = result * PRIME + ($appliedDesignerFieldTag == null ? 43 : $appliedDesignerFieldTag.hashCode());
        final Object $appliedDesignerFieldRule = this.getAppliedDesignerFieldRule();
        result = result * PRIME + ($appliedDesignerFieldRule == null ? 43 : $appliedDesignerFieldRule.hashCode());
        final Object $appliedDesignerFieldOperation = this.getAppliedDesignerFieldOperation();
        result = result * PRIME + ($appliedDesignerFieldOperation == null ? 43 : $appliedDesignerFieldOperation.hashCode());
        final Object $showStartPosition = this.getShowStartPosition();
        result = result * PRIME + ($showStartPosition == null ? 43 : $showStartPosition.hashCode());
        final Object $titleVisible = this.getTitleVisible();
        result = result * PRIME + ($titleVisible == null ? 43 : $titleVisible.hashCode());
        final Object $isRefreshBrightScreen = this.getIsRefreshBrightScreen();
        result = result * PRIME + ($isRefreshBrightScreen == null ? 43 : $isRefreshBrightScreen.hashCode());
        final Object $isRefreshSwitchAppToForeground = this.getIsRefreshSwitchAppToForeground();
        result = result * PRIME + ($isRefreshSwitchAppToForeground == null ? 43 : $isRefreshSwitchAppToForeground.hashCode());
        final Object $modelType = this.getModelType();
        result = result * PRIME + ($modelType == null ? 43 : $modelType.hashCode());
        final Object $actions = this.getActions();
        result = result * PRIME + ($actions == null ? 43 : $actions.hashCode());
        final Object $reassignButton = this.getReassignButton();
        result = result * PRIME + ($reassignButton == null ? 43 : $reassignButton.hashCode());
        final Object $appbarButtonList = this.getAppbarButtonList();
        result = result * PRIME + ($appbarButtonList == null ? 43 : $appbarButtonList.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $executeContext = this.getExecuteContext();
        result = result * PRIME + ($executeContext == null ? 43 : $executeContext.hashCode());
        final Object $layout = this.getLayout();
        result = result * PRIME + ($layout == null ? 43 : $layout.hashCode());
        final Object $pageData = this.getPageData();
        result = result * PRIME + ($pageData == null ? 43 : $pageData.hashCode());
        final Object $pageDataIndex = this.getPageDataIndex();
        result = result * PRIME + ($pageDataIndex == null ? 43 : $pageDataIndex.hashCode());
        final Object $pageDataKeys = this.getPageDataKeys();
        result = result * PRIME + ($pageDataKeys == null ? 43 : $pageDataKeys.hashCode());
        final Object $rules = this.getRules();
        result = result * PRIME + ($rules == null ? 43 : $rules.hashCode());
        final Object $style = this.getStyle();
        result = result * PRIME + ($style == null ? 43 : $style.hashCode());
        final Object $finishedTitle = this.getFinishedTitle();
        result = result * PRIME + ($finishedTitle == null ? 43 : $finishedTitle.hashCode());
        final Object $dataId = this.getDataId();
        result = result * PRIME + ($dataId == null ? 43 : $dataId.hashCode());
        final Object $parentSchema = this.getParentSchema();
        result = result * PRIME + ($parentSchema == null ? 43 : $parentSchema.hashCode());
        final Object $pageType = this.getPageType();
        result = result * PRIME + ($pageType == null ? 43 : $pageType.hashCode());
        final Object $slip = this.getSlip();
        result = result * PRIME + ($slip == null ? 43 : $slip.hashCode());
        final Object $hiddenConfig = this.getHiddenConfig();
        result = result * PRIME + ($hiddenConfig == null ? 43 : $hiddenConfig.hashCode());
        final Object $editId = this.getEditId();
        result = result * PRIME + ($editId == null ? 43 : $editId.hashCode());
        final Object $params = this.getParams();
        result = result * PRIME + ($params == null ? 43 : $params.hashCode());
        final Object $commonRawData = this.getCommonRawData();
        result = result * PRIME + ($commonRawData == null ? 43 : $commonRawData.hashCode());
        final Object $pageBackgroudColor = this.getPageBackgroudColor();
        result = result * PRIME + ($pageBackgroudColor == null ? 43 : $pageBackgroudColor.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $renderData = this.getRenderData();
        result = result * PRIME + ($renderData == null ? 43 : $renderData.hashCode());
        final Object $variableMaps = this.getVariableMaps();
        result = result * PRIME + ($variableMaps == null ? 43 : $variableMaps.hashCode());
        final Object $layoutGeneratorServiceResult = this.getLayoutGeneratorServiceResult();
        result = result * PRIME + ($layoutGeneratorServiceResult == null ? 43 : $layoutGeneratorServiceResult.hashCode());
        final Object $beforeAction = this.getBeforeAction();
        result = result * PRIME + ($beforeAction == null ? 43 : $beforeAction.hashCode());
        // The lazy getter means hashing also stores an empty raw-data map when none was set, so a
        // null and an empty field hash the same.
        final Object $rawUiBotPageData = this.getRawUiBotPageData();
        result = result * PRIME + ($rawUiBotPageData == null ? 43 : $rawUiBotPageData.hashCode());
        final Object $mobileLayoutType = this.getMobileLayoutType();
        result = result * PRIME + ($mobileLayoutType == null ? 43 : $mobileLayoutType.hashCode());
        final Object $pageTitle = this.getPageTitle();
        result = result * PRIME + ($pageTitle == null ? 43 : $pageTitle.hashCode());
        final Object $hooks = this.getHooks();
        result = result * PRIME + ($hooks == null ? 43 : $hooks.hashCode());
        final Object $localRules = this.getLocalRules();
        result = result * PRIME + ($localRules == null ? 43 : $localRules.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field through its getter, including the lazy raw-data getter, so printing a
        // model can set that field. The full layout and pageData contents are included, so the
        // text can be very long.
        return "UiBotModel(actions=" + this.getActions() + ", reassignButton=" + this.getReassignButton() + ", appbarButtonList=" + this.getAppbarButtonList() + ", content=" + this.getContent() + ", executeContext=" + this.getExecuteContext() + ", layout=" + this.getLayout() + ", pageData=" + this.getPageData() + ", pageDataIndex=" + this.getPageDataIndex() + ", pageDataKeys=" + this.getPageDataKeys() + ", rules=" + this.getRules() + ", style=" + this.getStyle() + ", finished=" + this.getFinished() + ", finishedTitle=" + this.getFinishedTitle() + ", dataId=" + this.getDataId() + ", parentSchema=" + this.getParentSchema() + ", pageType=" + this.getPageType() + ", slip=" + this.getSlip() + ", alignmentType=" + this.getAlignmentType() + ", sizeType=" + this.getSizeType() + ", showMore=" + this.getShowMore() + ", hiddenConfig=" + this.getHiddenConfig() + ", hasMore=" + this.getHasMore() + ", editId=" + this.getEditId() + ", params=" + this.getParams() + ", commonRawData=" + this.getCommonRawData() + ", pageBackgroudColor=" + this.getPageBackgroudColor() + ", name=" + this.getName() + ", renderVersion=" + this.getRenderVersion() + ", renderData=" + this.getRenderData() + ", variableMaps=" + this.getVariableMaps() + ", appliedDesignerFieldAndOrder=" + this.getAppliedDesignerFieldAndOrder() + ", appliedDesignerFieldTag=" + this.getAppliedDesignerFieldTag() + ", appliedDesignerFieldRule=" + this.getAppliedDesignerFieldRule() + ", appliedDesignerFieldOperation=" + this.getAppliedDesignerFieldOperation() + ", layoutGeneratorServiceResult=" + this.getLayoutGeneratorServiceResult() + ", beforeAction=" + this.getBeforeAction() + ", showStartPosition=" + this.getShowStartPosition() + ", rawUiBotPageData=" + this.getRawUiBotPageData() + ", mobileLayoutType=" + this.getMobileLayoutType() + ", pageTitle=" + this.getPageTitle() + ", titleVisible=" + this.getTitleVisible() + ", isRefreshBrightScreen=" + this.getIsRefreshBrightScreen() + ", isRefreshSwitchAppToForeground=" + this.getIsRefreshSwitchAppToForeground() + ", hooks=" + this.getHooks() + ", localRules=" + this.getLocalRules() + ", modelType=" + this.getModelType() + ")";
    }

}
