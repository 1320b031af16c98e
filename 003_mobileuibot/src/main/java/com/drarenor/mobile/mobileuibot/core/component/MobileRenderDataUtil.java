/*
 * Converts page descriptions from render version 1, where a layout list points by schema into a
 * pageData map, into version 2 render data made of header, body and bottom lists of typed
 * component wrappers. It also rewrites component trees for team-task display: buttons whose names
 * match none of the allowed names are hidden, inputs and attachments are disabled, and detail
 * pages are flagged with isTeamTask. Other helpers resolve locale text from "lang" maps and
 * collect ZtbViewList and EditCardList components. Every path looks up component classes by type
 * string in two static registries, which are filled once when the class is initialised and only
 * read afterwards. Per-request values come from AppRequestContext: render version, page id, locale
 * and the team-task flag.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.reflection.ReflectionUtils;
import com.drarenor.mobile.mobileuibot.core.component.basic.AutoFill;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonList;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.button.ButtonGroup;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.core.component.card.cardgroup.CardGroup;
import com.drarenor.mobile.mobileuibot.core.component.chart.BarChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.BubbleChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.Chart;
import com.drarenor.mobile.mobileuibot.core.component.chart.ChartTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.chart.LineBarChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.LineChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.MixedChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.PieChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.ScatterChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.ChartCoordinate;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.ChartCoordinateJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroup;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroupContent;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.Attachment;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.AttachmentRawDataDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.input.numeric.InputNumeric;
import com.drarenor.mobile.mobileuibot.core.component.input.numeric.InputNumericTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.layout.singlelistcontainer.SingleListContainer;
import com.drarenor.mobile.mobileuibot.core.component.list.editcardlist.EditCardList;
import com.drarenor.mobile.mobileuibot.core.component.list.projectcc.PhaseList;
import com.drarenor.mobile.mobileuibot.core.component.list.projectcc.TaskList;
import com.drarenor.mobile.mobileuibot.core.component.list.ztbviewlist.ZtbViewList;
import com.drarenor.mobile.mobileuibot.core.component.processnode.MobileProcess;
import com.drarenor.mobile.mobileuibot.core.component.processnode.ProcessNode;
import com.drarenor.mobile.mobileuibot.core.component.progress.TaskProgress;
import com.drarenor.mobile.mobileuibot.core.component.progress.TaskProgressList;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTab;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabContentContainer;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabs;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabsWrapper;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller.CustomTabContentArea;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller.CustomTabController;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller.CustomTabControllerItem;
import com.drarenor.mobile.mobileuibot.core.component.tab.tabs.TabItem;
import com.drarenor.mobile.mobileuibot.core.component.tab.tabs.TabItemCard;
import com.drarenor.mobile.mobileuibot.core.component.tab.tabs.TabItemCardDetailPage;
import com.drarenor.mobile.mobileuibot.core.component.tab.tabs.TabsComponent;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.locale.service.impl.LocaleServiceImpl;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotRenderData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import lombok.SneakyThrows;

import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * @fullname com.drarenor.mobile.mobileuibot.core.component.MobileRenderDataUtil
 * @description 手机前端渲染元件资料的转换工具
 */
public class MobileRenderDataUtil {
    /**
     * Written to only when upgradeToV2 catches an exception during the model upgrade.
     */
    private static final Logger logger = LoggerFactory.getLogger(MobileRenderDataUtil.class);

    /**
     * Mobile全部元件的map
     */
    public static final Map<String, Class<? extends BaseMobileComponent>> allMobileComponentsMap = new HashMap<>();
    /**
     * Mobile列表状元件列表
     */
    public static final Map<String, Class<? extends MobileComponent>> customizeListComponentsMap = new HashMap<>();

    static {
        // These four list-like types are keyed only by their raw layout type, with no "DW_"
        // variant. Callers check this map only when allMobileComponentsMap has no class for the
        // same type string.
        customizeListComponentsMap.put("TABS", TabsComponent.class);
        customizeListComponentsMap.put("CUSTOM_TABS", CustomTabs.class);
        customizeListComponentsMap.put("PHASE_LIST", PhaseList.class);
        customizeListComponentsMap.put("TASK_LIST", TaskList.class);

        // 组装MobileComponents
        Set<Class<? extends BaseMobileComponent>> allMobileComponents = ReflectionUtils.getSubTypesOf(BaseMobileComponent.class);
        // Each concrete subtype found on the classpath is registered here. If two classes declare
        // the same COMPONENT_TYPE, the later HashMap put overwrites the earlier one, so the winner
        // depends on the iteration order of the returned set.
        for (Class<? extends BaseMobileComponent> clazz : allMobileComponents) {
            // 反射获取元件名称：抽象类与CustomTabsWrapper跳过
            String reflectedComponentType = null;
            try {
                // Abstract classes cannot be instantiated from JSON. CustomTabsWrapper is left out
                // of the registry and is only built through the CUSTOM_TABS entry of
                // customizeListComponentsMap.
                if (Modifier.isAbstract(clazz.getModifiers()) || clazz.equals(CustomTabsWrapper.class)) {
                    continue;
                }
                // getField finds public fields, including inherited ones, and get(null) reads a
                // static value. A class without its own COMPONENT_TYPE therefore resolves to a
                // public one declared higher in its hierarchy, if there is one.
                reflectedComponentType = String.valueOf(clazz.getField("COMPONENT_TYPE").get(null));
                if (StringUtils.hasLength(reflectedComponentType)) {
                    // 以COMPONENT_TYPE作为key，加“DW_”与不加各注册一次
                    allMobileComponentsMap.put(reflectedComponentType, clazz);
                    // Registering both forms lets one map serve raw V1 layout types and the
                    // "DW_"-prefixed types that V2 wrappers carry. A class whose COMPONENT_TYPE is
                    // "X" can be found under both "X" and "DW_X".
                    allMobileComponentsMap.put("DW_" + reflectedComponentType, clazz);
                } else {
                    // COMPONENT_TYPE为空时以类名标记为不合格元件
                    String notQualifiedComponentType = "[NotQualified]" + clazz.getName();
                    // The class stays in the registry, but under a key built from its class name
                    // rather than a component type.
                    allMobileComponentsMap.put(notQualifiedComponentType, clazz);
                }
            } catch (IllegalAccessException | NoSuchFieldException e) {
                // This exception is thrown inside the static initializer, so the JVM reports
                // ExceptionInInitializerError. Every later use of the class then fails with
                // NoClassDefFoundError.
                throw new ServiceException(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Component type given to every button that the V1 bottom-button branch of
     * upgradeToV2RenderData moves into a ButtonGroup.
     */
    private static final String SINGLE_BOTTOM_BUTTON_COMPONENT_TYPE = "DW_SINGLE_BOTTOM_BUTTON";

    /**
     * upgradeToV2 consults this to force bodyContainerType 0, which means no single-list wrapping,
     * for the breadcrumb data route.
     */
    private static boolean isNotUseSingleContainerByUrl(String requestUrl) {
        return "/mobile/v1/proxy/get/breadCrumb/data".equals(requestUrl);
    }

    @SneakyThrows
    public static <T extends UiBotModel> T upgradeToV2RenderData(T uiBotModelV1, int bodyContainerType) {
        // 设定升级标记
        AppRequestContext.getContextEntity().setIsUpgrade(true);

        // 设置渲染版本为V2，并初始化renderData
        uiBotModelV1.setRenderVersion(MobileRenderMetaData.RENDER_VERSION_2);
        // The add* calls at the end of the method need a render data object to receive the
        // containers.
        if (ObjectUtils.isEmpty(uiBotModelV1.getRenderData())) {
            uiBotModelV1.setRenderData(UiBotRenderData.createEmptyRenderData());
        }

        // The layout size is an upper bound for every container, because each layout entry yields
        // at most one wrapper.
        List<BaseMobileComponentWrapper<BaseMobileComponent>> headerContainerWrapperedList = new ArrayList<>(uiBotModelV1.getLayout().size());
        List<BaseMobileComponentWrapper<BaseMobileComponent>> bodyContainerWrapperedList = new ArrayList<>(uiBotModelV1.getLayout().size());
        List<BaseMobileComponentWrapper<BaseMobileComponent>> bottomContainerWrapperedList = new ArrayList<>(uiBotModelV1.getLayout().size());

        // Components are appended in layout order, so each container keeps the relative order of
        // the V1 layout.
        for (UiBotLayout layoutToProcess : uiBotModelV1.getLayout()) {
            // A layout entry with no value under its schema in pageData produces no wrapper.
            Object rawComponentData = uiBotModelV1.getPageData().get(layoutToProcess.getSchema());
            // 非原始前端DSL资料
            if (null == rawComponentData) {
                continue;
            }

            String type = layoutToProcess.getType();
            // 为了能够更有弹性的指定类别，这里类别会用字串来套用
            Class<? extends BaseMobileComponent> clazz = allMobileComponentsMap.getOrDefault(type, null);
            // When both maps know a type, the class from allMobileComponentsMap takes precedence.
            // customizeClazz is only used in the else branch.
            Class<? extends MobileComponent> customizeClazz = customizeListComponentsMap.getOrDefault(type, null);
            // 系统无此元件
            if (null == clazz && null == customizeClazz) {
                continue;
            }

            // 预设部位
            // true -> header
            boolean isHeader = false;
            // true -> body
            boolean isBody = false;
            // true -> bottom
            boolean isBottom = false;

            // Only the bottom-button branch below changes a placement flag, so every other
            // component ends up in the body list.
            BaseMobileComponent baseMobileComponent;
            if (null != clazz) {
                if (clazz.equals(BottomButtonDrarenorAthena.class)) {
                    // V1 bottom-button data is a JSON array. Each element becomes a
                    // DW_SINGLE_BOTTOM_BUTTON entry of one ButtonGroup, and that group goes to the
                    // bottom container.
                    List<BottomButtonDrarenorAthena> bottomButtons = JsonUtil.objectToJavaObject(rawComponentData, new TypeReference<List<BottomButtonDrarenorAthena>>() {
                    });
                    ButtonGroup buttonGroup = new ButtonGroup();
                    buttonGroup.addAllComponentsToGroup(bottomButtons, SINGLE_BOTTOM_BUTTON_COMPONENT_TYPE);
                    baseMobileComponent = buttonGroup;
                    isBottom = true;
                } else if (clazz.equals(Attachment.class)) {
                    // 附件按AttachmentRawDataDrarenorAthena类型转换
                    baseMobileComponent = JsonUtil.objectToJavaObject(rawComponentData, new TypeReference<Attachment<AttachmentRawDataDrarenorAthena>>() {
                    });
                } else if (clazz.equals(AutoFill.class)) {
                    // 智能填充元件的schema固定为AUTO_FILL
                    AutoFill autoFill = JsonUtil.objectToJavaObject(rawComponentData, new TypeReference<AutoFill>() {
                    });
                    // The layout's schema is changed before the wrapper is built further down, so
                    // the wrapper's schema also becomes "AUTO_FILL".
                    layoutToProcess.setSchema("AUTO_FILL");
                    autoFill.setSchema("AUTO_FILL");
                    baseMobileComponent = autoFill;
                } else if (clazz.equals(InputNumeric.class)) {
                    // V1的百分比输入元件数值需要/100
                    InputNumeric inputNumeric = JsonUtil.objectToJavaObject(rawComponentData, new TypeReference<InputNumeric>() {
                    });
                    // Only percentage inputs are rescaled. Other numeric types keep their text
                    // unchanged.
                    if (InputNumericTypeEnum.PERCENTAGE.getValue().equals(inputNumeric.getType())) {
                        String text = StringUtils.hasLength(inputNumeric.getText()) ? inputNumeric.getText() : "0";
                        // Dividing by 100 always ends in a finite decimal, so divide without a
                        // MathContext cannot throw. For example, "12.5" becomes 0.125 and "100"
                        // becomes "1". An empty text is treated as "0", and text that is not
                        // numeric throws NumberFormatException.
                        text = new BigDecimal(text).divide(new BigDecimal(100))
                                .stripTrailingZeros().toPlainString();
                        inputNumeric.setText(text);
                    }
                    baseMobileComponent = inputNumeric;
                } else if (clazz.equals(TaskProgress.class)) {
                    // 资料为列表时包裹成TaskProgressList
                    if (rawComponentData instanceof List) {
                        // When the raw data is a JSON array of single progress items, they are
                        // wrapped into a new TaskProgressList.
                        List<TaskProgress> taskProgressList = JsonUtil.objectToJavaObject(rawComponentData, new TypeReference<List<TaskProgress>>() {
                        });
                        TaskProgressList customList = new TaskProgressList();
                        customList.setTaskProgressList(taskProgressList);
                        baseMobileComponent = customList;
                    } else {
                        // Non-list raw data is expected to already have the TaskProgressList
                        // shape.
                        baseMobileComponent = JsonUtil.objectToJavaObject(rawComponentData, TaskProgressList.class);
                    }
                } else if (clazz.getSuperclass().equals(Chart.class)) {
                    // 根据type转成对应的Chart子类
                    Map<String, Object> componentDataMap = (HashMap<String, Object>) rawComponentData;
                    // The chart subclass is chosen from the "type" entry of the raw map, not from
                    // the registered class. A map whose "type" maps to PIE becomes a PieChart even
                    // if its layout type named another chart. Only classes whose direct superclass
                    // is Chart reach this branch, and the raw data must be a HashMap for the cast
                    // above to succeed.
                    String chartType = String.valueOf(componentDataMap.get("type"));
                    ChartTypeEnum typeEnum = ChartTypeEnum.getEnumByValue(chartType);
                    // A new mapper is built for every chart so that the ChartCoordinate
                    // deserializer and the lenient settings apply only to this conversion.
                    ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS); //序列化, 忽略 empty beans
                    objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);//反序列化, 忽略未知属性
                    objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL); //序列化时忽略 null 成员
                    // ChartCoordinate多态转化DeserializerModule
                    SimpleModule simpleModule = new SimpleModule();
                    simpleModule.addDeserializer(ChartCoordinate.class, new ChartCoordinateJsonDeserializer());
                    objectMapper.registerModule(simpleModule);
                    // Each case serialises the raw map to a JSON string and reads it back, so the
                    // target chart class goes through this mapper and its custom ChartCoordinate
                    // deserializer.
                    switch (typeEnum) {
                        case LINE:
                            String tempLine =  objectMapper.writeValueAsString(rawComponentData);
                            baseMobileComponent = objectMapper.readValue(tempLine, LineChart.class);
                            break;
                        case BAR:
                            String tempBar =  objectMapper.writeValueAsString(rawComponentData);
                            baseMobileComponent = objectMapper.readValue(tempBar, BarChart.class);
                            break;
                        case LINE_BAR:
                            String tempLineBar =  objectMapper.writeValueAsString(rawComponentData);
                            baseMobileComponent = objectMapper.readValue(tempLineBar, LineBarChart.class);
                            break;
                        case PIE:
                            String tempPie =  objectMapper.writeValueAsString(rawComponentData);
                            baseMobileComponent = objectMapper.readValue(tempPie, PieChart.class);
                            break;
                        case MIXED:
                            String tempMixed =  objectMapper.writeValueAsString(rawComponentData);
                            baseMobileComponent = objectMapper.readValue(tempMixed, MixedChart.class);
                            break;
                        case SCATTER:
                            String tempScatter =  objectMapper.writeValueAsString(rawComponentData);
                            baseMobileComponent = objectMapper.readValue(tempScatter, ScatterChart.class);
                            break;
                        case BUBBLE:
                            String tempSBubble =  objectMapper.writeValueAsString(rawComponentData);
                            baseMobileComponent = objectMapper.readValue(tempSBubble, BubbleChart.class);
                            break;
                        default:
                            // This path uses JsonUtil, not the local mapper, so the
                            // ChartCoordinate deserializer registered above is not applied here.
                            baseMobileComponent = JsonUtil.objectToJavaObject(rawComponentData, LineChart.class);
                            break;
                    }
                } else {
                    // Every other registered type is converted straight into its class. Only
                    // CustomGroup and ProcessNode get further handling.
                    baseMobileComponent = JsonUtil.objectToJavaObject(rawComponentData, clazz);
                    if (clazz.equals(CustomGroup.class) && baseMobileComponent instanceof CustomGroup) {
                        CustomGroup customGroup = (CustomGroup) baseMobileComponent;
                        // The nested content model is upgraded with type 0, so its body components
                        // are not wrapped in a single list. Only the nested body is copied into
                        // contentGroup; its header and bottom are not. Setting content to null
                        // afterwards leaves contentGroup as the only carrier of the nested
                        // components.
                        UiBotModel upgradedContent = upgradeToV2RenderData(customGroup.getContent(), 0);
                        customGroup.setContentGroup(upgradedContent.getRenderData().getBody());
                        customGroup.setContent(null);
                    } else if (clazz.equals(ProcessNode.class) && baseMobileComponent instanceof ProcessNode) {
                        ProcessNode processNode = (ProcessNode) baseMobileComponent;
                        // A ProcessNode with no processes is skipped before any wrapper is
                        // created, so it leaves no entry in any container.
                        if (CollectionUtils.isEmpty(processNode.getProcessList())) {
                            continue;
                        }
                        List<MobileProcess> processList = new ArrayList<>();
                        for (MobileProcess mobileProcess : processNode.getProcessList()) {
                            // Each process's own page model goes through the same V1-to-V2
                            // conversion, including the clearing of its layout and pageData.
                            UiBotModel uiBotModel = upgradeToV2RenderData(mobileProcess.getData(), 0);
                            mobileProcess.setData(uiBotModel);
                            processList.add(mobileProcess);
                        }
                        processNode.setProcessList(null);
                        processNode.setProcessList(processList);
                    }
                }
            } else {
                // Custom tabs are read as a CustomTabsWrapper. That class is missing from
                // allMobileComponentsMap, so this branch is its only entry point here.
                if (customizeClazz.equals(CustomTabs.class)) {
                    baseMobileComponent = JsonUtil.objectToJavaObject(rawComponentData, CustomTabsWrapper.class);
                    ((CustomTabsWrapper) baseMobileComponent).getData().forEach(e -> e.getContent().forEach(i -> {
                        // Tab contents are looked up by their contentCmptType. Only entries that
                        // resolve to ProcessNode are converted; all others keep their raw data.
                        Class<? extends BaseMobileComponent> tabComponentClazz = allMobileComponentsMap.getOrDefault(i.getContentCmptType(), null);
                        if (Objects.nonNull(tabComponentClazz) && tabComponentClazz.equals(ProcessNode.class)) {
                            ProcessNode tabProcessNode = JsonUtil.objectToJavaObject(i.getData(), ProcessNode.class);
                            if (!CollectionUtils.isEmpty(tabProcessNode.getProcessList())) {
                                List<MobileProcess> tabProcessList = new ArrayList<>();
                                for (MobileProcess tabMobileProcess : tabProcessNode.getProcessList()) {
                                    UiBotModel tabProcessUiBotModel = upgradeToV2RenderData(tabMobileProcess.getData(), 0);
                                    tabMobileProcess.setData(tabProcessUiBotModel);
                                    tabProcessList.add(tabMobileProcess);
                                }
                                tabProcessNode.setProcessList(null);
                                tabProcessNode.setProcessList(tabProcessList);
                            }
                            // The converted ProcessNode replaces the raw data even when its
                            // process list is empty.
                            i.setData(tabProcessNode);
                        }
                    }));
                } else {
                    // The remaining list types (TABS, PHASE_LIST, TASK_LIST) deserialize into List
                    // implementations. They are wrapped in a CustomList whose componentType is the
                    // raw layout type string.
                    MobileComponent mobileComponent = JsonUtil.objectToJavaObject(rawComponentData, customizeClazz);
                    CustomList<List> customList = new CustomList<>();
                    customList.setContent((List) mobileComponent);
                    customList.setComponentType(type);
                    baseMobileComponent = customList;
                }
            }

            // Every converted component is marked as version 2 before it is wrapped, whichever
            // branch produced it.
            baseMobileComponent.forceSetCmptVersion2();

            // 装载wrapper
            BaseMobileComponentWrapper<BaseMobileComponent> componentWrapper = new BaseMobileComponentWrapper<>(
                    baseMobileComponent,
                    "DW_" + baseMobileComponent.returnComponentType(),
                    layoutToProcess.getSchema()
            );
            // The bottom flag takes precedence, and header is checked only for components that are
            // not bottom ones.
            if (isBottom) {
                bottomContainerWrapperedList.add(componentWrapper);
            } else {
                if (isHeader) {
                    headerContainerWrapperedList.add(componentWrapper);
                } else {
                    bodyContainerWrapperedList.add(componentWrapper);
                }
            }
        }

        // In mode 1 the whole body becomes one DW_ single-list wrapper with no schema, holding the
        // per-component wrappers in layout order.
        if (bodyContainerType == 1) {
            // 处理DW_SINGLE_LIST包裹
            SingleListContainer<BaseMobileComponent> singleListContainer = new SingleListContainer<>();
            singleListContainer.addAll(bodyContainerWrapperedList);
            uiBotModelV1.getRenderData()
                    .addWrapperedComponentToBody(
                            new BaseMobileComponentWrapper<>(
                                    singleListContainer,
                                    "DW_" + singleListContainer.returnComponentType()
                            )
                    );
        } else if (bodyContainerType == 2) {
            // Nothing is added
        } else {
            // 元件直接加入body
            uiBotModelV1.getRenderData().addWrapperedComponentListToBody(bodyContainerWrapperedList);
        }
        // Header与Bottom直接加入
        uiBotModelV1.getRenderData().addWrapperedComponentListToHeader(headerContainerWrapperedList);
        // Header and bottom lists are added in every mode, including mode 2.
        uiBotModelV1.getRenderData().addWrapperedComponentListToBottom(bottomContainerWrapperedList);

        // 清空layout与pageData
        uiBotModelV1.getLayout().clear();
        // Clearing layout and pageData leaves only renderData describing the page. Callers holding
        // the same model see the emptied collections.
        uiBotModelV1.getPageData().clear();
        return uiBotModelV1;
    }

    /**
     * Rewrites a V2 model for team-task display by replacing the data of every header, body and
     * bottom wrapper with the processed component. A model without render data yields null instead
     * of the model.
     */
    public static UiBotModel handleV2TeamWork(UiBotModel uiBotModel, List<String> allowDisplayButtonNameList) {
        UiBotRenderData uiBotRenderData = uiBotModel.getRenderData();
        if (Objects.isNull(uiBotRenderData)) {
            return null;
        }
        // 处理header
        List<BaseMobileComponentWrapper<BaseMobileComponent>> header = uiBotRenderData.getHeader();
        // A wrapper whose component is hidden or unknown keeps its place, but its data becomes
        // null.
        header.forEach(e -> e.setData(handleV2TeamWorkComponent(e.getData(), e.getComponentType(), allowDisplayButtonNameList)));
        // 处理body
        List<BaseMobileComponentWrapper<BaseMobileComponent>> bodyList = uiBotRenderData.getBody();
        bodyList.forEach(e -> e.setData(handleV2TeamWorkComponent(e.getData(), e.getComponentType(), allowDisplayButtonNameList)));
        // 处理bottom
        List<BaseMobileComponentWrapper<BaseMobileComponent>> bottomList = uiBotRenderData.getBottom();
        bottomList.forEach(e -> e.setData(handleV2TeamWorkComponent(e.getData(), e.getComponentType(), allowDisplayButtonNameList)));
        return uiBotModel;
    }

    /**
     * Converts raw V2 component data into its registered class and applies the team-task rules for
     * that type, recursing through containers. It returns null for null data, for types missing
     * from allMobileComponentsMap, for hidden buttons, and for empty button groups and empty tab
     * controllers. Wrapper types carry the "DW_" prefix, which works because every registered type
     * also exists under that key.
     */
    private static BaseMobileComponent handleV2TeamWorkComponent(Object componentPageData, String type, List<String> allowDisplayButtonNameList) {
        if (Objects.isNull(componentPageData)) {
            return null;
        }

        Class<? extends BaseMobileComponent> allMobileClazz = allMobileComponentsMap.getOrDefault(type, null);
        // 系统无此元件
        if (null == allMobileClazz) {
            return null;
        }

        // 判断元件类型
        // 1.按钮
        // 按钮名称有值且不包含任何允许显示的名称时隐藏
        if (Button.class.equals(allMobileClazz)) {
            Button button = JsonUtil.objectToJavaObject(componentPageData, Button.class);
            String buttonName = button.getName();
            // A button is hidden when its name is non-empty and contains none of the allowed
            // names. With allowed ["Approve"], "Approve now" stays and "Reject" is hidden. An
            // empty name keeps the button whenever the allowed list has entries. An empty allowed
            // list hides every button, because allMatch on an empty stream is true.
            if (allowDisplayButtonNameList.stream().allMatch(c -> StringUtils.hasLength(buttonName) && buttonName.indexOf(c) < 0)) {
                return null;
            }
            // When the action's raw data is a map, the visible button carries the request's
            // team-task flag for its later action call.
            Object rawData = button.getAction().getRawData();
            if (rawData instanceof Map) {
                 ((Map<String, Object>) rawData).put("isTeamTask", AppRequestContext.getContextEntity().getIsTeamTask());
            }
            return button;
        } else if (ButtonGroup.class.equals(allMobileClazz)) {
            ButtonGroup buttonGroup = JsonUtil.objectToJavaObject(componentPageData, ButtonGroup.class);
            List<BaseMobileComponentWrapper<BottomButtonDrarenorAthena>> buttonList = buttonGroup.getContentGroup();
            // A group with no buttons is dropped entirely rather than returned empty.
            if (CollectionUtils.isEmpty(buttonList)) {
                return null;
            }
            // Buttons that the recursive call hides are removed, and the remaining ones are
            // re-typed as BottomButtonDrarenorAthena.
            buttonList = buttonList.stream().filter(e -> {
                BaseMobileComponent button = handleV2TeamWorkComponent(e.getData(), e.getComponentType(), allowDisplayButtonNameList);
                // 过滤后无数据，直接过滤
                if (Objects.isNull(button)) {
                    return false;
                }
                BottomButtonDrarenorAthena bottomButtonDrarenorAthena = JsonUtil.objectToJavaObject(button, BottomButtonDrarenorAthena.class);
                // 重新赋值过滤后资料
                e.setData(bottomButtonDrarenorAthena);
                return true;
            }).collect(Collectors.toList());
            buttonGroup.setContentGroup(buttonList);
            return buttonGroup;
        } else if (CustomGroup.class.equals(allMobileClazz)) { // 2.customGroup
            CustomGroup customGroup = JsonUtil.objectToJavaObject(componentPageData, CustomGroup.class);
            List<BaseMobileComponentWrapper<BaseMobileComponent>> contentGroupList = customGroup.getContentGroup();
            contentGroupList.forEach(e -> e.setData(handleV2TeamWorkComponent(e.getData(), e.getComponentType(), allowDisplayButtonNameList)));
            return customGroup;
        } else if (CardGroup.class.equals(allMobileClazz)) { // 3.cardGroup
            CardGroup cardGroup = JsonUtil.objectToJavaObject(componentPageData, CardGroup.class);
            // Cards are mapped one for one, with no filter, and each card is routed back through
            // this method under its own component type.
            List<Card> contentList = cardGroup.getContent().stream()
                    .map(e -> (Card) handleV2TeamWorkComponent(e, e.returnComponentType(), allowDisplayButtonNameList))
                    .collect(Collectors.toList());
            cardGroup.setContent(contentList);
            return cardGroup;
        } else if (SingleListContainer.class.equals(allMobileClazz)) { // 4.singleListContainer
            SingleListContainer singleListContainer = JsonUtil.objectToJavaObject(componentPageData, SingleListContainer.class);
            List<BaseMobileComponentWrapper> contentList = Optional.ofNullable(singleListContainer.getContentList()).orElse(Collections.emptyList());
            contentList.forEach(e -> e.setData(handleV2TeamWorkComponent(e.getData(), e.getComponentType(), allowDisplayButtonNameList)));
            return singleListContainer;
        } else if (Card.class.equals(allMobileClazz)) { // 5.card
            Card card = JsonUtil.objectToJavaObject(componentPageData, Card.class);
            // When the card has a detail page with raw data, that map is tagged with the team-task
            // flag before the buttons are filtered.
            final Optional<Map<String, Object>> detailPageRawData = Optional.ofNullable(card.getDetailPage())
                    .map(TabItemCardDetailPage::getRawData);
            if (detailPageRawData.isPresent()) {
                Map<String, Object> detailPageRawDataMap = detailPageRawData.get();
                detailPageRawDataMap.put("isTeamTask", AppRequestContext.getContextEntity().getIsTeamTask());
            }

            if (!CollectionUtils.isEmpty(card.getButtonList())) {
                // Plain card buttons that come back null are removed, so the list holds only
                // visible buttons.
                List<Button> buttonList = card.getButtonList().stream().map(e -> (Button) handleV2TeamWorkComponent(e, e.returnComponentType(), allowDisplayButtonNameList)).filter(e -> !Objects.isNull(e)).collect(Collectors.toList());
                card.setButtonList(buttonList);
            }
            if (!CollectionUtils.isEmpty(card.getCardButtons())) {
                // Wrapped card buttons are filtered the same way. Surviving wrappers get the
                // processed button as their data.
                List<BaseMobileComponentWrapper<BaseMobileComponent>> cardButtonList = card.getCardButtons().stream().filter(e -> {
                    BaseMobileComponent button = handleV2TeamWorkComponent(e.getData(), e.getComponentType(), allowDisplayButtonNameList);
                    // 过滤后无数据，直接过滤
                    if (Objects.isNull(button)) {
                        return false;
                    }
                    e.setData(button);
                    return true;
                }).collect(Collectors.toList());
                card.setCardButtons(cardButtonList);
            }

            return card;
        } else if (ZtbViewList.class.equals(allMobileClazz)) { // 6.ztbviewList
            ZtbViewList ztbViewList = JsonUtil.objectToJavaObject(componentPageData, ZtbViewList.class);
            List<Card> cardList = ztbViewList.getData();
            if (!CollectionUtils.isEmpty(cardList)) {
                // Each card of the list goes through the Card branch, including its button
                // filtering and detail-page tagging.
                cardList = cardList.stream()
                        .map(e -> {
                            return (Card) handleV2TeamWorkComponent(e, e.returnComponentType(),
                                    allowDisplayButtonNameList);
                        })
                        .collect(Collectors.toList());
                ztbViewList.setData(cardList);
            }
            return ztbViewList;
        } else if (CustomTabController.class.equals(allMobileClazz)) { // 7.CustomTabController
            CustomTabController customTabController = JsonUtil.objectToJavaObject(componentPageData, CustomTabController.class);
            List<CustomTabControllerItem> customTabControllerItemList = customTabController.getTabItems();
            // A controller without tab items is dropped, which hides the whole component.
            if (CollectionUtils.isEmpty(customTabControllerItemList)) {
                return null;
            }
            for (CustomTabControllerItem customTabControllerItem : customTabControllerItemList) {
                // Body and bottom areas of each tab are processed separately. A tab without a
                // content area, or an area without that part, is treated as empty.
                List<CustomTabContentContainer> bodyAreaList = Optional.ofNullable(customTabControllerItem.getContentArea())
                        .map(CustomTabContentArea::getBodyArea).orElse(Collections.emptyList());
                bodyAreaList.forEach(e -> e.setData(handleV2TeamWorkComponent(e.getData(), e.getContentCmptType(), allowDisplayButtonNameList)));
                List<CustomTabContentContainer> bottomAreaList = Optional.ofNullable(customTabControllerItem.getContentArea())
                        .map(CustomTabContentArea::getBottomArea).orElse(Collections.emptyList());
                bottomAreaList.forEach(e -> e.setData(handleV2TeamWorkComponent(e.getData(), e.getContentCmptType(), allowDisplayButtonNameList)));
            }
            return customTabController;
        } else if (Attachment.class.equals(allMobileClazz)) { // 8.Attachment 设置附件disabled
            Attachment attachment = JsonUtil.objectToJavaObject(componentPageData, new TypeReference<Attachment<AttachmentRawDataDrarenorAthena>>() {});
            // Attachments stay visible but are set to disabled.
            attachment.setEnable(false);
            return attachment;
        } else if (isBaseInputMobileComponent(allMobileClazz)) { // 9.继承编辑元件
            // Any component whose class descends from BaseInputMobileComponent becomes read-only
            // and loses its required flag.
            BaseMobileComponent baseMobileComponent = JsonUtil.objectToJavaObject(componentPageData, allMobileClazz);
            BaseInputMobileComponent baseInputMobileComponent = (BaseInputMobileComponent) baseMobileComponent;
            baseInputMobileComponent.setEnable(false);
            // 去必填
            baseInputMobileComponent.setRequired(false);
            return baseInputMobileComponent;
        }
        // Types with no special rule are still converted into their class, so the caller always
        // receives a typed component.
        return JsonUtil.objectToJavaObject(componentPageData, allMobileClazz);
    }

    /**
     * Accepts either a whole V1 page model or a single component's data. A model is processed
     * layout by layout in place and returned itself; anything else is handed to the component
     * handler with the given type.
     */
    public static Object handleV1TeamWork(Object data, String type, List<String> allowDisplayButtonNameList) {
        // 判断传参data类型: UiBotModel则逐个layout处理
        if (data instanceof UiBotModel) {
            UiBotModel uiBotModel = (UiBotModel) data;
            // Each layout's pageData value is replaced by the handled result. A null result is
            // stored under the schema key rather than removing it.
            for (UiBotLayout layout : uiBotModel.getLayout()) {
                Object handleResult = handleV1TeamWorkComponent(
                        uiBotModel.getPageData().get(layout.getSchema()), layout.getType(), allowDisplayButtonNameList);
                // 设置处理后的数据
                uiBotModel.getPageData().put(layout.getSchema(), handleResult);
            }
            return uiBotModel;
        }
        // 兼容
        return handleV1TeamWorkComponent(data, type, allowDisplayButtonNameList);
    }

    /**
     * Applies the team-task rules to one V1 component and returns the changed object, or the input
     * unchanged when no rule matches the type. Unlike the V2 handler, it leaves data of unmatched
     * types unconverted, and a null input gives null.
     */
    private static Object handleV1TeamWorkComponent(Object componentPageData, String type, List<String> allowDisplayButtonNameList) {
        if (Objects.isNull(componentPageData)) {
            return null;
        }
        Class<? extends BaseMobileComponent> allMobileClazz = allMobileComponentsMap.getOrDefault(type, null);
        Class<? extends MobileComponent> customizeClazz = customizeListComponentsMap.getOrDefault(type, null);

        if (null != allMobileClazz) {
            // 1.底部按钮
            if (BottomButtonDrarenorAthena.class.equals(allMobileClazz)) {
                // V1 bottom buttons are a list. An empty list is returned as is, without
                // consulting the allowed names.
                List<BottomButtonDrarenorAthena> bottomButtons = JsonUtil.objectToJavaObject(componentPageData, new TypeReference<List<BottomButtonDrarenorAthena>>() {});
                // 过滤按钮
                if (!CollectionUtils.isEmpty(bottomButtons)) {
                    bottomButtons = handleV1ButtonList(bottomButtons, allowDisplayButtonNameList);
                }
                return bottomButtons;
            } else if (CustomGroup.class.equals(allMobileClazz)) {
                // 2.customGroup
                CustomGroup customGroup = JsonUtil.objectToJavaObject(componentPageData, CustomGroup.class);
                // The group's content is handled as a nested V1 page model, so a null type is
                // passed.
                customGroup.setContent((CustomGroupContent) handleV1TeamWork(customGroup.getContent(), null, allowDisplayButtonNameList));
                return customGroup;
            } else if (CardGroup.class.equals(allMobileClazz)) { // 3.cardGroup
                CardGroup cardGroup = JsonUtil.objectToJavaObject(componentPageData, CardGroup.class);
                // Cards inside a V1 card group go through the V2 component handler, so their
                // buttons follow the V2 hiding rule.
                List<Card> contentList = cardGroup.getContent().stream()
                        .map(e -> (Card) handleV2TeamWorkComponent(e, e.returnComponentType(), allowDisplayButtonNameList))
                        .collect(Collectors.toList());
                cardGroup.setContent(contentList);
                return cardGroup;
            } else if (Card.class.equals(allMobileClazz)) { // 4.card
                Card card = JsonUtil.objectToJavaObject(componentPageData, Card.class);
                // 标识为协作
                final Optional<Map<String, Object>> detailPageRawData = Optional.ofNullable(card.getDetailPage())
                        .map(TabItemCardDetailPage::getRawData);
                if (detailPageRawData.isPresent()) {
                    // The flag written here is the request's team-task value, read from
                    // AppRequestContext.
                    card.getDetailPage().getRawData().put("isTeamTask", AppRequestContext.getContextEntity().getIsTeamTask());
                }
                // 按钮处理
                List<Button> buttonList = card.getButtonList();
                if (!CollectionUtils.isEmpty(buttonList)) {
                    // V1 card buttons use the name filter of handleV1ButtonList, which keeps a
                    // button only when its name contains an allowed name.
                    buttonList = handleV1ButtonList(buttonList, allowDisplayButtonNameList);
                    card.setButtonList(buttonList);
                }
                return card;
            } else if (ZtbViewList.class.equals(allMobileClazz)) { // 5.ztbviewList
                ZtbViewList ztbViewList = JsonUtil.objectToJavaObject(componentPageData, ZtbViewList.class);
                List<Card> cardList = ztbViewList.getData();
                if (!CollectionUtils.isEmpty(cardList)) {
                    // Each card is passed back to this method, where it matches the Card branch by
                    // its own component type.
                    cardList = cardList.stream()
                            .map(e -> (Card) handleV1TeamWorkComponent(e, e.returnComponentType(), allowDisplayButtonNameList))
                            .collect(Collectors.toList());
                    ztbViewList.setData(cardList);
                }
                return ztbViewList;
            } else if (ProcessNode.class.equals(allMobileClazz)) { // 6.processNode
                ProcessNode processNode = JsonUtil.objectToJavaObject(componentPageData, ProcessNode.class);
                List<MobileProcess> mobileProcessList = processNode.getProcessList();
                if (!CollectionUtils.isEmpty(mobileProcessList)) {
                    for (MobileProcess mobileProcess : mobileProcessList) {
                        UiBotModel mobileProcessUiBotModel = mobileProcess.getData();
                        // Each process's page model is handled as a nested V1 model before its
                        // bottom buttons are filtered.
                        mobileProcess.setData((UiBotModel) handleV1TeamWork(mobileProcessUiBotModel, null, allowDisplayButtonNameList));
                        List<BottomButtonDrarenorAthena> bottomButtons = mobileProcess.getBottomButtonList();
                        if (!CollectionUtils.isEmpty(bottomButtons)) {
                            bottomButtons = handleV1ButtonList(bottomButtons, allowDisplayButtonNameList);
                            BottomButtonList bottomButtonList = new BottomButtonList();
                            bottomButtonList.addAll(bottomButtons);
                            // When every bottom button was filtered out, the process's bottom list
                            // is set to null instead of an empty list.
                            mobileProcess.setBottomButtonList(CollectionUtils.isEmpty(bottomButtonList) ? null : bottomButtonList);
                        }
                    }
                }
                return processNode;
            } else if (Attachment.class.equals(allMobileClazz)) { // 7.Attachment 设置附件disabled
                // As in the V2 handler, V1 attachments are disabled.
                Attachment attachment = JsonUtil.objectToJavaObject(componentPageData, new TypeReference<Attachment<AttachmentRawDataDrarenorAthena>>() {});
                attachment.setEnable(false);
                return attachment;
            } else if (isBaseInputMobileComponent(allMobileClazz)) { // 8.继承编辑元件
                BaseMobileComponent baseMobileComponent = JsonUtil.objectToJavaObject(componentPageData, allMobileClazz);
                BaseInputMobileComponent baseInputMobileComponent = (BaseInputMobileComponent) baseMobileComponent;
                // V1 input components likewise become disabled and not required.
                baseInputMobileComponent.setEnable(false);
                // 去必填
                baseInputMobileComponent.setRequired(false);
                return baseInputMobileComponent;
            }
        }
        // Reached when no registered class matched, or a registered class had no rule above.
        if (null != customizeClazz) {
            if (CustomTabs.class.equals(customizeClazz)) {
                CustomTabsWrapper customTabsWrapper = JsonUtil.objectToJavaObject(componentPageData, CustomTabsWrapper.class);
                List<CustomTab> customTabs = customTabsWrapper.getData();
                for (CustomTab customTab : customTabs) {
                    List<CustomTabContentContainer> customTabContentContainerList = customTab.getContent();
                    for (CustomTabContentContainer customTabContentContainer : customTabContentContainerList) {
                        // Tab contents may be nested page models or single components, so they go
                        // through handleV1TeamWork with the container's own type.
                        Object customTabContentContainerData = handleV1TeamWork(customTabContentContainer.getData(), customTabContentContainer.getContentCmptType(), allowDisplayButtonNameList);
                        customTabContentContainer.setData(customTabContentContainerData);
                        final Optional<Map<String, Object>> detailPageRawData = Optional.ofNullable(customTabContentContainer.getDetailPage())
                                .map(TabItemCardDetailPage::getRawData);
                        if (detailPageRawData.isPresent()) {
                            // Tab detail pages are flagged with a literal true rather than the
                            // request's team-task value.
                            customTabContentContainer.getDetailPage().getRawData().put("isTeamTask", true);
                        }
                    }
                }
                return customTabsWrapper;
            } else if (TabsComponent.class.equals(customizeClazz)) {
                TabsComponent tabsComponent = JsonUtil.objectToJavaObject(componentPageData, TabsComponent.class);
                // TabsComponent is a collection of TabItem. Tabs without cards are skipped.
                if (!CollectionUtils.isEmpty(tabsComponent)) {
                    for (TabItem tabItem : tabsComponent) {
                        List<TabItemCard> tabItemCardList = tabItem.getContent();
                        if (CollectionUtils.isEmpty(tabItemCardList)) {
                            continue;
                        }
                        tabItemCardList.forEach(e -> {
                            // Each card's button layout is a nested V1 page model and is handled
                            // like a page.
                            e.setButtonLayout((UiBotModel) handleV1TeamWork(e.getButtonLayout(), null, allowDisplayButtonNameList));
                            final Optional<Map<String, Object>> tabDetailPageRawData = Optional.ofNullable(e.getDetailPage())
                                    .map(TabItemCardDetailPage::getRawData);
                            if (tabDetailPageRawData.isPresent()) {
                                e.getDetailPage().getRawData().put("isTeamTask", true);
                            }
                        });
                    }
                }
                return tabsComponent;
            }
        }
        // 前面都找不到匹配则默认返回
        return componentPageData;
    }


    // 获取使用语系规则的单据集合
    public static void getUseLocalRulesBaseMobileComponent(Object componentPageData, String type, List<BaseMobileComponent> baseMobileComponentList) {
        // Appends to the caller's list every ZtbViewList and EditCardList it finds, descending
        // through custom groups, single-list containers and the body areas of tab controllers.
        // Null data and unknown types add nothing.
        if (Objects.isNull(componentPageData)) {
            return;
        }
        Class<? extends BaseMobileComponent> allMobileClazz = allMobileComponentsMap.getOrDefault(type, null);

        // 系统无此元件
        if (null == allMobileClazz) {
            return;
        }

        if (CustomGroup.class.equals(allMobileClazz)) { // customGroup
            CustomGroup customGroup = JsonUtil.objectToJavaObject(componentPageData, CustomGroup.class);
            List<BaseMobileComponentWrapper<BaseMobileComponent>> contentGroupList = customGroup.getContentGroup();
            // Nested wrappers are searched with their own component types, so lists at any depth
            // of groups are found.
            contentGroupList.forEach(e -> getUseLocalRulesBaseMobileComponent(e.getData(), e.getComponentType(), baseMobileComponentList));
        } else if (SingleListContainer.class.equals(allMobileClazz)) { // singleListContainer
            SingleListContainer singleListContainer = JsonUtil.objectToJavaObject(componentPageData, SingleListContainer.class);
            List<BaseMobileComponentWrapper> contentList = Optional.ofNullable(singleListContainer.getContentList()).orElse(Collections.emptyList());
            // A container without a content list is treated as empty.
            contentList.forEach(e -> getUseLocalRulesBaseMobileComponent(e.getData(), e.getComponentType(), baseMobileComponentList));
        } else if (CustomTabController.class.equals(allMobileClazz)) { // CustomTabController
            CustomTabController customTabController = JsonUtil.objectToJavaObject(componentPageData, CustomTabController.class);
            List<CustomTabControllerItem> customTabControllerItemList = customTabController.getTabItems();
            if (CollectionUtils.isEmpty(customTabControllerItemList)) {
                return;
            }
            for (CustomTabControllerItem customTabControllerItem : customTabControllerItemList) {
                List<CustomTabContentContainer> bodyAreaList = Optional.ofNullable(customTabControllerItem.getContentArea())
                        .map(CustomTabContentArea::getBodyArea).orElse(Collections.emptyList());
                // Only body areas are searched; bottom areas of the tabs are not visited.
                bodyAreaList.forEach(e -> getUseLocalRulesBaseMobileComponent(e.getData(), e.getContentCmptType(), baseMobileComponentList));
            }
        } else if (ZtbViewList.class.equals(allMobileClazz)) { // ZtbViewList
            ZtbViewList ztbViewList = JsonUtil.objectToJavaObject(componentPageData, ZtbViewList.class);
            // The converted component is added, not the raw data, so callers get typed objects.
            baseMobileComponentList.add(ztbViewList);
        } else if (EditCardList.class.equals(allMobileClazz)) { // editCardList
            EditCardList editCardList = JsonUtil.objectToJavaObject(componentPageData, EditCardList.class);
            // Other component types fall through without being collected.
            baseMobileComponentList.add(editCardList);
        }
    }

    // 判断是否为继承了BaseInputMobileComponent的元件
    private static boolean isBaseInputMobileComponent(Class<?> allMobileClazz) {
        // Walks up the superclass chain and answers true when some ancestor is
        // BaseInputMobileComponent. The walk stops with false on reaching BaseMobileComponent,
        // which every registered class extends. For C extends X extends BaseInputMobileComponent,
        // C's parent X does not match, so X is checked next and its parent matches.
        if (BaseMobileComponent.class.equals(allMobileClazz)) {
            return false;
        }
        // Only the direct parent is compared at each step.
        Optional isBaseInputMobileComponent = Optional.ofNullable(allMobileClazz.getSuperclass())
                .filter(e -> BaseInputMobileComponent.class.equals(e));
        if (isBaseInputMobileComponent.isPresent()) {
            return true;
        }
        // One step up the hierarchy, then the same test again.
        return isBaseInputMobileComponent(allMobileClazz.getSuperclass());
    }

    // 过滤V1按钮协作数据
    private static <T extends Button> List<T> handleV1ButtonList(List<T> buttonList, List<String> allowDisplayButtonNameList) {
        // The cancel label is translated into the request locale so that it can be compared with
        // localized button names.
        String locale = AppRequestContext.getContextEntity().getLocale();
        LocaleService localeService = SpringContextHolder.getBean(LocaleServiceImpl.class);
        String cancelName = localeService.getLanguageValue(locale, "取消");
        // A button is kept when its non-empty name contains at least one allowed name. An empty
        // allowed list keeps no buttons, because anyMatch on an empty stream is false.
        buttonList = buttonList.stream().filter(e ->
                allowDisplayButtonNameList.stream().anyMatch(c -> {
                    if (StringUtils.hasLength(e.getName())) {
                        // 如果名称以取消开头, 则不需要勾选, 且只精确匹配取消
                        if (e.getName().startsWith(cancelName)) {
                            e.setIsCheckButton(false);
                            return e.getName().equalsIgnoreCase(cancelName);
                        }
                        // Containment, not equality: with allowed ["Submit"], a button named
                        // "Submit all" is kept.
                        return e.getName().indexOf(c) > -1;
                    }
                    return false;
                })
        ).collect(Collectors.toList());

        // Only the surviving buttons get the team-task flag written into their action raw data.
        buttonList.forEach(e -> {
            Object rawData = e.getAction().getRawData();
            if (rawData instanceof Map) {
                ((Map<String, Object>) rawData).put("isTeamTask", AppRequestContext.getContextEntity().getIsTeamTask());
            }
        });
        return buttonList;
    }

    /**
     * 运行时2.0协议 - mobile语言处理
     * @param result
     * @param locale
     */
    public static void multilingualProcessing(Map<String, Object> result, String locale) {
        // Changes the map in place: each key listed under "lang" is overwritten with its
        // translation for the locale, then nested maps, and maps inside lists, are processed the
        // same way. For lang {"title": {"en_US": "Title"}} and locale "en_US", result.title
        // becomes "Title". A key with no entry for the locale keeps its current value. A null or
        // empty map is left untouched.
        if (ObjectUtils.isEmpty(result)) {
            return;
        }
        // 处理map层级的语系
        if (!ObjectUtils.isEmpty(result.get("lang"))) {
            // The "lang" value must be a map from field names to maps of locale to text for this
            // cast to hold when entries are read.
            Map<String, Map<String, String>> langMap = (Map<String, Map<String, String>>) result.get("lang");
            langMap.keySet().forEach(key -> Optional.ofNullable(langMap.get(key))
                    .map(m -> m.get(locale))
                    .ifPresent(v -> result.put(key, v)));
        }

        // 处理下层级的语系
        result.forEach((key, value) -> {
            // Nested maps are recursed, including the "lang" map itself, since it is also a map
            // value.
            if (value instanceof Map) {
                multilingualProcessing((Map<String, Object>) value, locale);
            } else if (value instanceof List) {
                // Lists are scanned for maps. Other elements, such as strings or nested lists, are
                // not descended into.
                List<Object> list = (List<Object>) value;
                if (!CollectionUtils.isEmpty(list)) {
                    for (Object o : list) {
                        if (o instanceof Map) {
                            multilingualProcessing((Map<String, Object>) o, locale);
                        }
                    }
                }
            }
        });
    }

    /**
     * DSL升级版本-ApiResponse格式处理
     *
     * @param requestUri
     * @param responseBody
     * @return
     */
    public static String upgradeToV2(String requestUri, String responseBody) {
        // Only requests whose context asks for render version 2 are rewritten. Other responses
        // pass through as the same string.
        if (!MobileRenderMetaData.RENDER_VERSION_2.equals(AppRequestContext.getContextEntity().getRenderVersion())) {
            return responseBody;
        }
        // 响应资料为空直接返回
        if (!StringUtils.hasLength(responseBody)) {
            // Null or empty bodies are returned unchanged without parsing.
            return responseBody;
        }
        // The body is parsed, upgraded by the ApiResponse overload, and serialized again, so even
        // a response the overload leaves alone comes back re-serialized.
        ApiResponse apiResponse = JsonUtil.jsonStringToObject(responseBody, new TypeReference<ApiResponse>() {
        });
        return JsonUtil.javaObjectToJsonString(upgradeToV2(requestUri, apiResponse));
    }

    /**
     * DSL升级版本-UiBotModel处理
     *
     * @param requestUri
     * @return
     */
    public static ApiResponse upgradeToV2(String requestUri, ApiResponse apiResponse) {
        // The same render-version check as the string overload, so this overload can also be
        // called directly.
        if (!MobileRenderMetaData.RENDER_VERSION_2.equals(AppRequestContext.getContextEntity().getRenderVersion())) {
            return apiResponse;
        }
        // Error responses are returned untouched.
        if (apiResponse.isError()) {
            return apiResponse;
        }
        // Only these three routes carry a page model. Any other URI leaves the switch without a
        // match and the response is returned unchanged.
        switch (requestUri) {
            case "/mobile/v1/uibot/model":
            case "/mobile/v2/uibot/model":
            case "/mobile/v1/proxy/get/breadCrumb/data":
                try {
                    UiBotModel uiBotModel = JsonUtil.objectToJavaObject(apiResponse.getData(), new TypeReference<UiBotModel>() {
                    });
                    // A model that already declares render version 2 is returned as it is.
                    if (!MobileRenderMetaData.RENDER_VERSION_2.equals(uiBotModel.getRenderVersion())) {
                        String pageId = AppRequestContext.getContextEntity().getPageId();
                        // By default the body is wrapped in a single list. The listed page ids and
                        // the breadcrumb route switch this off with type 0.
                        int bodyContainerType = 1;
                        // 不使用单一容器的路由
                        if (PageSettingIdPresetEnum.INDEX.name().equals(pageId)
                                || PageSettingIdPresetEnum.MOBILE_ATHENA_PROJECT.name().equals(pageId)
                                || PageSettingIdPresetEnum.MOBILE_MY_TODO.name().equals(pageId)
                                || PageSettingIdPresetEnum.MOBILE_ATHENA_RECONCILIATION_PROGRESS_NOTICE_DETAIL.name().equals(pageId)
                                || PageSettingIdPresetEnum.MOBILE_ATHENA_SYSTEM_CLOUD_HOUSE_KEEPER_PROJECT_DETAIL.name().equals(pageId)
                                || PageSettingIdPresetEnum.MOBILE_ATHENA_INSPECTION_RESULTS_REGISTRATION_SUB_ITEM_CUSTOMIZE_DETAIL.name().equals(pageId)
                                || PageSettingIdPresetEnum.MOBILE_ATHENA_TBDS_PRODUCTION_PROCESS_RECORD.name().equals(pageId)
                                || PageSettingIdPresetEnum.MOBILE_ATHENA_TBDS_PRODUCTION_PROCESS_RECORD_NEXT_STEP.name().equals(pageId)
                                || PageSettingIdPresetEnum.MOBILE_ATHENA_PROJECT_CC_PROJECT_DETAIL.name().equals(pageId)
                                || PageSettingIdPresetEnum.MOBILE_ATHENA_SHARE_OTHERS.name().equals(pageId)
                                || isNotUseSingleContainerByUrl(requestUri)) {
                            // 不处理单一容器
                            bodyContainerType = 0;
                        }
                        // Only after a successful upgrade is the response data replaced with the
                        // upgraded model.
                        uiBotModel = upgradeToV2RenderData(uiBotModel, bodyContainerType);
                        apiResponse.setData(uiBotModel);
                    } else {
                        return apiResponse;
                    }
                } catch (Exception e) {
                    // A failure during conversion or upgrade is only logged, and the response is
                    // returned with its data unchanged.
                    logger.error("V1 DSL upgrade To V2 DSL error:", e);
                }
                break;
        }
        return apiResponse;
    }

}
