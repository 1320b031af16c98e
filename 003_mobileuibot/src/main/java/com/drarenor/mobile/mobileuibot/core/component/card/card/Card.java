/*
 * Models the CARD component and builds its parts from a designer-defined card and one data row.
 * Values are read from the row with getDataByPathAndSchema by each item's full path and schema,
 * and shown through the item's options when it has any. The schema from buildCardSchema becomes
 * the data id of the subtitle action and the detail page; buildCardAction needs the page from
 * buildDetailPage and the flag from buildOpenCardDetailPage, so those run first.
 * handleComponentParam refills rawData and the content lines from a given row.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.card;

import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapper;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapperJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.DataSource;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.basic.Tag;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.button.ButtonGroup;
import com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart.ChartData;
import com.drarenor.mobile.mobileuibot.core.component.input.addersubstracter.AdderSubstracter;
import com.drarenor.mobile.mobileuibot.core.component.input.picture.Picture;
import com.drarenor.mobile.mobileuibot.core.component.tab.tabs.TabItemCardDetailPage;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 卡片组件：标题、内容行、按钮与详情页；DesignerRawCard 为设计器中定义的卡片，static 方法由它构建卡片的各部分
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Card extends BaseMobileComponent {

    private static final long serialVersionUID = 4984612005426012838L;

    public static final String COMPONENT_TYPE = "CARD";

    /**
     * 内容中作为标签显示的类型
     */
    private static final String CONTENT_TYPE_TAG = "TAG";

    /**
     * 内容中作为卡片图片显示的类型
     */
    private static final String CONTENT_TYPE_SHOW_PICTURE = "DW_SHOW_PICTURE";

    private String title;

    private String subTitle;

    private String dataId;

    /**
     * Starts empty, but a setter can still make it null, which handleComponentParam guards
     * against.
     */
    private List<CardContent> content = new ArrayList<>();

    private Map<String, Object> detail = new HashMap<>();

    /**
     * Holds the row the card was filled from; handleComponentParam sets it to that row map.
     */
    private Map<String, Object> rawData;

    private AdderSubstracter adderSubstracter;

    private Boolean canEdit;

    private Action action;

    private List<Button> buttonList;

    /**
     * The element type is the abstract BaseMobileComponent inside a wrapper, so Jackson reads each
     * element through the custom deserializer; buildCardButton puts a single button group here.
     */
    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    private List<BaseMobileComponentWrapper<BaseMobileComponent>> cardButtons;

    /**
     * Built by buildDetailPage; the dataId in its rawData is what buildCardAction reads back.
     */
    private TabItemCardDetailPage detailPage;

    /**
     * 设计器中的卡片设定（nodePath、内容栏位等）
     */
    private DesignerRawCard data;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Fills the card from one row: the row becomes the card's rawData, and every content line
     * takes its value from the row.
     */
    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        // Keeps the row map itself, so the card and its content lines share the same row.
        this.rawData = data;
        // Each content line is passed its own mobilePath and schema rather than the card's, along
        // with the same row, context and page data.
        if (this.content != null) {
            this.content.forEach(c -> c.handleComponentParam(cmptContext, c.getMobilePath(), c.getSchema(), data, executeContext, mobilePageRawData));
        }
    }

    /**
     * The read-only content lines of a designer card, one per content item, each showing the
     * item's label and its value in the row.
     */
    public List<CardContent> buildContent(DesignerRawCard designerRawCard, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        List<CardContent> cardContents = new ArrayList<>();
        // Returns an empty list, never null, when there is no card or it has no content items.
        if (designerRawCard == null || CollectionUtils.isEmpty(designerRawCard.getContent())) {
            return cardContents;
        }
        for (DesignerRawCard.Content rawContent : designerRawCard.getContent()) {
            // A missing value is shown as an empty string: null becomes '' before getDisplayValue,
            // which keeps '' unless an option's value is ''.
            Object value = UiBotDesignerRenderService.getDataByPathAndSchema(data, rawContent.getFullPath(), rawContent.getSchema());
            CardContent cardContent = new CardContent(rawContent.getLabel(), getDisplayValue(rawContent, value == null ? "" : String.valueOf(value)),
                    null, rawContent.getSchema());
            // Copies the item's component id, full path as mobilePath and editable flag onto the
            // line; a null editable stays null.
            cardContent.setComponentId(rawContent.getComponentId());
            cardContent.setMobilePath(rawContent.getFullPath());
            cardContent.setCanEdit(rawContent.getEditable());
            cardContents.add(cardContent);
        }
        return cardContents;
    }

    /**
     * The text to show for a value: the label of the matching option when the content item
     * defines options (an enum), else the value itself.
     */
    public static String getDisplayValue(DesignerRawCard.Content setting, String value) {
        // No setting or no options means the value is shown as it is.
        if (setting == null || CollectionUtils.isEmpty(setting.getOptions())) {
            return value;
        }
        // Compares as strings: option {value: 1, label: Open} matches value "1" because
        // String.valueOf(1) is "1"; the first match wins and an unmatched value comes back
        // unchanged. An option without a value key compares as "null".
        return setting.getOptions().stream()
                .filter(o -> Objects.equals(String.valueOf(o.get("value")), value))
                .map(o -> String.valueOf(o.get("label")))
                .findFirst()
                .orElse(value);
    }

    /**
     * The card buttons of a designer card, grouped in one button group (the first wrapper).
     */
    public static List<BaseMobileComponentWrapper<BaseMobileComponent>> buildCardButton(DesignerRawCard designerRawCard) {
        // Returns null rather than an empty list when the card has no buttons, so callers must
        // check for null.
        if (designerRawCard == null || CollectionUtils.isEmpty(designerRawCard.getButtons())) {
            return null;
        }
        ButtonGroup buttonGroup = new ButtonGroup();
        // All designer buttons go into one group, each tagged with the DW_ prefixed bottom button
        // type.
        buttonGroup.addAllComponentsToGroup(designerRawCard.getButtons(), "DW_" + BottomButtonDrarenorAthena.COMPONENT_TYPE);
        List<BaseMobileComponentWrapper<BaseMobileComponent>> cardButtons = new ArrayList<>(1);
        cardButtons.add(new BaseMobileComponentWrapper<>(buttonGroup, "DW_" + ButtonGroup.COMPONENT_TYPE));
        return cardButtons;
    }

    /**
     * What the card's children need to submit: the page, the card's data id and the execute
     * context.
     */
    public static Map<String, Object> buildCommonChildRawData(ComponentContext cmptContext, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        // Four entries; dataId is null when there is no page raw data.
        Map<String, Object> commonChildRawData = new HashMap<>(4);
        commonChildRawData.put("pageId", cmptContext.getPageId());
        commonChildRawData.put("parentType", cmptContext.getCommonRawDataParentType());
        commonChildRawData.put("dataId", mobilePageRawData == null ? null : mobilePageRawData.getDataId());
        commonChildRawData.put("executeContext", executeContext);
        return commonChildRawData;
    }

    /**
     * A card's schema: the designer card's schema and the row's key values (the card's dataKeys),
     * so the same row always gets the same schema; a card without keys gets a fresh one.
     */
    public static String buildCardSchema(DesignerRawCard designerRawCard, Map<String, Object> data) {
        // designerRawCard must not be null; a null schema becomes the text null here.
        StringBuilder schema = new StringBuilder(String.valueOf(designerRawCard.getSchema()));
        if (CollectionUtils.isEmpty(designerRawCard.getDataKeys())) {
            // The suffix is a UUID after an underscore.
            return schema.append('_').append(UUIDUtil.getUuid()).toString();
        }
        // Appends each key's row value in dataKeys order: schema order with keys [id, line] and
        // row {id: 7, line: 2} gives order_7_2; a missing key appends _null, and data must not be
        // null.
        designerRawCard.getDataKeys().forEach(k -> schema.append('_').append(data.get(k)));
        return schema.toString();
    }

    /**
     * The card title: the title item's value in the row (shown through its options), else the
     * given title; never null.
     */
    public static String handleCardTitle(DesignerRawCard designerRawCard, Map<String, Object> data, boolean useDefault, String defaultTitle, PcUiBotExecuteContext executeContext) {
        // Reads the title item through its options; a missing item or value gives null.
        String title = contentValue(designerRawCard.getTitle(), data);
        // useDefault forces defaultTitle even when the row has a title, e.g. row title A with
        // useDefault true gives the default; an empty title also falls back.
        if (!StringUtils.hasLength(title) || useDefault) {
            title = defaultTitle;
        }
        return title == null ? "" : title;
    }

    /**
     * Unlike the title there is no fallback: a missing subtitle item or value gives an empty
     * string.
     */
    public static String handleCardSubTitle(DesignerRawCard designerRawCard, Map<String, Object> data) {
        String subTitle = contentValue(designerRawCard.getSubTitle(), data);
        return subTitle == null ? "" : subTitle;
    }

    /**
     * The action of the sub title, when the designer gave it one; it carries the row.
     */
    public static Action buildSubTitleAction(DesignerRawCard designerRawCard, Map<String, Object> data, String schema, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData, ComponentContext cmptContext) {
        DesignerRawCard.Content subTitle = designerRawCard.getSubTitle();
        // No action without a subtitle item or without an action on it.
        if (subTitle == null || subTitle.getAction() == null) {
            return null;
        }
        // The action's data id is the card schema, its page and type come from the designer
        // action, and its raw data is the row itself.
        return new Action<>(schema, subTitle.getAction().getJumpPageId(), subTitle.getAction().getJumpPageTitle(),
                subTitle.getAction().getType(), data);
    }

    /**
     * The detail page the card opens, when the designer card names one; it gets the row and the
     * card's data id.
     */
    public static TabItemCardDetailPage buildDetailPage(DesignerRawCard designerRawCard, Map<String, Object> data, String schema, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData, ComponentContext cmptContext) {
        // An empty or null detailPageId means the card has no detail page.
        if (!StringUtils.hasLength(designerRawCard.getDetailPageId())) {
            return null;
        }
        TabItemCardDetailPage detailPage = new TabItemCardDetailPage();
        detailPage.setPageId(designerRawCard.getDetailPageId());
        detailPage.setTitle(designerRawCard.getDetailPageTitle());
        Map<String, Object> rawData = new HashMap<>(4);
        // dataId is the card schema; buildCardAction reads it back as the action's data id.
        rawData.put("dataId", schema);
        rawData.put("data", data);
        rawData.put("executeContext", executeContext);
        detailPage.setRawData(rawData);
        return detailPage;
    }

    /**
     * The card itself opens the detail page unless the designer left that to the button only.
     */
    public static Boolean buildOpenCardDetailPage(DesignerRawCard designerRawCard, TabItemCardDetailPage detailPage) {
        // A null openDetailType counts as not BY_BUTTON, so with a page present the card opens it.
        return detailPage != null && !Objects.equals(CardOpenDetailTypeEnum.BY_BUTTON.getValue(), designerRawCard.getOpenDetailType());
    }

    public static Action buildCardAction(DesignerRawCard designerRawCard, Boolean openCardDetailPage, Integer openDetailType, TabItemCardDetailPage detailPage, ComponentContext cmptContext) {
        // Returns null unless the flag is exactly TRUE and a page exists; a null flag counts as
        // false.
        if (!Boolean.TRUE.equals(openCardDetailPage) || detailPage == null) {
            return null;
        }
        // Reuses the page's id, title and raw data, with the stored dataId turned into a string;
        // e.g. schema order_7_2 becomes the data id order_7_2.
        return new Action<>(String.valueOf(detailPage.getRawData().get("dataId")), detailPage.getPageId(), detailPage.getTitle(),
                ActionTypeEnum.OPEN_NEW_PAGE.getValue(), detailPage.getRawData());
    }

    /**
     * The TAG items of the content, each showing its value in the row.
     */
    public static List<Tag> buildTags(List<DesignerRawCard.Content> contentList, Map<String, Object> data, String tmActivityId) {
        List<Tag> tags = new ArrayList<>();
        // No content gives an empty tag list, never null.
        if (CollectionUtils.isEmpty(contentList)) {
            return tags;
        }
        // Only items whose type is exactly TAG count; an item whose value is null or empty adds no
        // tag, so tags keep content order minus the blanks.
        contentList.stream().filter(c -> CONTENT_TYPE_TAG.equals(c.getType())).forEach(c -> {
            String text = contentValue(c, data);
            if (StringUtils.hasLength(text)) {
                tags.add(new Tag(text, c.getTagType()));
            }
        });
        return tags;
    }

    /**
     * The card picture: the first picture item of the content, showing its value in the row.
     */
    public static Picture buildCardPicture(DesignerRawCard designerRawCard, Map<String, Object> data) {
        // Requires a non-null designerRawCard; no content gives null.
        if (CollectionUtils.isEmpty(designerRawCard.getContent())) {
            return null;
        }
        // Later picture items are ignored, and with none the result is null.
        return designerRawCard.getContent().stream().filter(c -> CONTENT_TYPE_SHOW_PICTURE.equals(c.getType())).findFirst().map(c -> {
            Picture picture = new Picture();
            picture.setComponentId(c.getComponentId());
            picture.setTitle(c.getLabel());
            picture.setEnable(false);
            // Unlike text items, the raw value is set as is, not passed through the options.
            picture.setValue(UiBotDesignerRenderService.getDataByPathAndSchema(data, c.getFullPath(), c.getSchema()));
            return picture;
        }).orElse(null);
    }

    /**
     * Shared by title, subtitle and tags: a null item or null value gives null, otherwise the
     * value's string shown through the item's options.
     */
    private static String contentValue(DesignerRawCard.Content content, Map<String, Object> data) {
        if (content == null) {
            return null;
        }
        Object value = UiBotDesignerRenderService.getDataByPathAndSchema(data, content.getFullPath(), content.getSchema());
        return value == null ? null : getDisplayValue(content, String.valueOf(value));
    }

    /**
     * 设计器中定义的卡片
     */
    @Data
    public static class DesignerRawCard implements Serializable {

        private static final long serialVersionUID = -2279826858302622301L;

        private String componentId;

        /**
         * Start of every card schema built by buildCardSchema.
         */
        private String schema;

        private String nodePath;

        /**
         * 资料中能唯一确定一张卡片的栏位
         */
        private List<String> dataKeys;

        /**
         * Item whose row value becomes the card title in handleCardTitle.
         */
        private Content title;

        /**
         * Item for the subtitle; its action, if any, becomes the subtitle action.
         */
        private Content subTitle;

        private Integer style;

        private String titleBgColor;

        /**
         * Items of the card body; TAG items become tags and the first DW_SHOW_PICTURE item the
         * picture, while buildContent turns every item into a line.
         */
        private List<Content> content;

        /**
         * Grouped by buildCardButton into one button group.
         */
        private List<BottomButtonDrarenorAthena> buttons;

        /**
         * A non-empty id makes buildDetailPage create a detail page.
         */
        private String detailPageId;

        private String detailPageTitle;

        /**
         * Compared with CardOpenDetailTypeEnum.BY_BUTTON: only that value keeps the card itself
         * from opening the detail page.
         */
        private Integer openDetailType;

        private Integer layoutType;

        private Boolean defaultFolded;

        private Integer foldedType;

        private Integer maxContentDisplay;

        private DataSource dataSource;

        private TableConfig tableConfig;

        /**
         * 卡片中的一项内容
         */
        @Data
        public static class Content implements Serializable {

            private static final long serialVersionUID = 5330380478813963453L;

            private String componentId;

            /**
             * Compared with the TAG and DW_SHOW_PICTURE constants to decide how the item is shown.
             */
            private String type;

            private String label;

            private String schema;

            /**
             * Passed with schema to getDataByPathAndSchema to find the item's value in the row.
             */
            private String fullPath;

            /**
             * Copied to the content line's canEdit by buildContent.
             */
            private Boolean editable;

            /**
             * 标签样式（type 为 TAG 时）
             */
            private Integer tagType;

            /**
             * 枚举选项：value 与 label
             */
            private List<Map<String, Object>> options;

            /**
             * Among the card's items, only the subtitle item's action is read here, by
             * buildSubTitleAction.
             */
            private Action action;

            /**
             * 组件的设定，按 type 读成下面的 *Obj
             */
            private Object setting;

            @Data
            public static class InputSignObj implements Serializable {
                private static final long serialVersionUID = 1L;
                private String placeholder;
                private String editPlaceholder;
                private Integer displayStyle;
                private Boolean timestampAppend;
                private String pointSchema;
                private String pointSchemaPath;
            }

            @Data
            public static class AdderSubstracterObj implements Serializable {
                private static final long serialVersionUID = 1L;
                private String minHint;
                private String maxHint;
                private Double maxNumber;
                private Double minNumber;
                private Double stepValue;
                private Boolean useManualInput;
                private Boolean containsZero;
            }

            @Data
            public static class ProgressBarObj implements Serializable {
                private static final long serialVersionUID = 1L;
                private BigDecimal minValue;
                private BigDecimal maxValue;
                private Integer type;
                private Integer decimals;
                private String unit;
                private String activeColor1;
                private String activeColor2;
            }

            @Data
            public static class SubProgressChartObj implements Serializable {
                private static final long serialVersionUID = 1L;
                private String title;
                private Boolean titleVisible;
                private List<ChartData> chartData;
                private Boolean routeVisible;
                private Integer layoutStyle;
            }

            @Data
            public static class IndicatorChartObj implements Serializable {
                private static final long serialVersionUID = 1L;
                private String title;
                private Boolean titleVisible;
                private List<ChartData> chartData;
                private Boolean thousandthPlace;
            }

            @Data
            public static class OpenWindowSelectObj implements Serializable {
                private static final long serialVersionUID = 1L;
                private Boolean isMulti;
            }
        }

        /**
         * 卡片以表格显示时的设定
         */
        @Data
        public static class TableConfig implements Serializable {
            private static final long serialVersionUID = 1L;
            private Boolean nameVisible;
            private Integer pageSize;
            private Boolean isLandscape;
            private Boolean rowIndex;
        }
    }
}
