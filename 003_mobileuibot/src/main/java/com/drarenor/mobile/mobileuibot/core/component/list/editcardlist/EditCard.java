/*
 * Turns one designer-defined card plus one data row into an editable mobile card component.
 * handleComponentParam is the entry point: it prepares the shared ComponentContext, lets the base
 * class apply data-source overrides, then fills this card's fields from the designer definition
 * held in data. buildContentGroup maps each designer content entry to an input, chart, picture or
 * display component, and card buttons are rendered through the Spring-managed render service. The
 * row map is mutated along the way and kept as rawData, while the designer definition is dropped
 * once the card is built, so an instance is meant to be built once.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.editcardlist;

import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.core.CommonRawDataParentType;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapper;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapperJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParamJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.basic.Tag;
import com.drarenor.mobile.mobileuibot.core.component.button.ButtonGroup;
import com.drarenor.mobile.mobileuibot.core.component.card.card.BaseCard;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card.DesignerRawCard;
import com.drarenor.mobile.mobileuibot.core.component.card.card.CardContent;
import com.drarenor.mobile.mobileuibot.core.component.card.card.CardLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart.BarChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart.DashboardChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart.IndicatorChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart.LineChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart.PieChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart.RadarChart;
import com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart.SubProgressChart;
import com.drarenor.mobile.mobileuibot.core.component.input.addersubstracter.AdderSubstracter;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.Attachment;
import com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker.InputDateTimePicker;
import com.drarenor.mobile.mobileuibot.core.component.input.multitext.InputMultiText;
import com.drarenor.mobile.mobileuibot.core.component.input.numeric.InputNumeric;
import com.drarenor.mobile.mobileuibot.core.component.input.picture.Picture;
import com.drarenor.mobile.mobileuibot.core.component.input.sign.InputSign;
import com.drarenor.mobile.mobileuibot.core.component.input.singleselect.ButtonSingleSelect;
import com.drarenor.mobile.mobileuibot.core.component.input.singletext.InputSingleText;
import com.drarenor.mobile.mobileuibot.core.component.input.switchcomponent.InputSwitch;
import com.drarenor.mobile.mobileuibot.core.component.input.windowselect.multi.InputWindowMultiSelect;
import com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single.InputWindowSingleSelect;
import com.drarenor.mobile.mobileuibot.core.component.list.multi.MultiFunctionListChoiceEnum;
import com.drarenor.mobile.mobileuibot.core.component.progressbar.ProgressBar;
import com.drarenor.mobile.mobileuibot.core.component.tab.tabs.TabItemCardDetailPage;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.BooleanUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Jackson-bound card DTO; Lombok generates accessors except getCardButtons, which is written by
 * hand to build buttons lazily.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EditCard extends BaseCard {
  private static final long serialVersionUID = -4621494152588964620L;

  /**
   * Value returned by returnComponentType and used, prefixed with "DW_", as a wrapper type when a
   * card is nested elsewhere.
   */
  public static final String COMPONENT_TYPE = "EDIT_CARD";

  /**
   * Each element is deserialized by ActionSubmitParamJsonDeserializer rather than default Jackson
   * binding.
   */
  @JsonDeserialize(contentUsing = ActionSubmitParamJsonDeserializer.class)
  private List<ActionSubmitParam> submitParams;

  private String title;

  private String subTitle;

  private Action subTitleAction;

  private Action cardAction;

  private String dataId;

  /**
   * Holds the same row map passed to handleEditCard, including the "mobile_card_dataId_key" entry
   * added there.
   */
  private Map<String, Object> rawData;

  /**
   * Default 1 is replaced by the designer style in handleEditCard, which also decides whether
   * titleBgColor is kept.
   */
  private Integer style = 1;

  private String titleBgColor;

  /**
   * Filled by buildContentGroup in designer content order; entries that convert to no component
   * are left out.
   */
  @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
  private List<BaseMobileComponentWrapper<BaseMobileComponent>> contentGroup;

  private List<Tag> tags;

  private TabItemCardDetailPage detailPage;

  /**
   * Default false; recomputed from the designer card and the built detail page.
   */
  private Boolean openCardDetailPage = false;

  /**
   * Default layout is replaced by the designer layout type during handleEditCard.
   */
  private Integer layoutType = CardLayoutTypeEnum.DEFAULT.getValue();

  private Picture cardPicture;

  @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
  private List<BaseMobileComponentWrapper<BaseMobileComponent>> cardButtons;

  /**
   * Stored as the enum constant's name string, not its ordinal.
   */
  private String choice = MultiFunctionListChoiceEnum.NO_CHOICE.name();

  private Boolean defaultFolded = false;

  private Integer foldedType;

  /**
   * Default 2 is replaced by the designer value, which may be null.
   */
  private Integer maxContentDisplay = 2;

  private Integer openDetailType = 0;

  /**
   * Built only after handleEditCard, so it sees the context state as this card left it.
   */
  private Map<String, Object> commonChildRawData;

  /**
   * Designer card definition used as the source for every built field; handleEditCard sets it to
   * null when finished.
   */
  private DesignerRawCard data;


  /**
   * Builds buttons from the designer card only on first access and caches them; once non-null,
   * even an empty list is never rebuilt.
   */
  public List<BaseMobileComponentWrapper<BaseMobileComponent>> getCardButtons() {
    // 未设置时按设计器卡片定义生成按钮
    if (cardButtons == null) {
      cardButtons = Card.buildCardButton(data);
    }
    return cardButtons;
  }

  @Override
  public String returnComponentType() {
    return COMPONENT_TYPE;
  }

  /**
   * Changes only the layout of the first button wrapper, and only when that wrapper holds a
   * ButtonGroup; any other wrapper type or an empty list leaves the buttons as they are.
   */
  public void beforeHandleAttribute(Integer buttonLayoutType) {
//    数据源类型清单的按钮处理，改变按钮布局
    List<BaseMobileComponentWrapper<BaseMobileComponent>> cardButtons = getCardButtons();
    if (CollectionUtils.isEmpty(cardButtons)) {
      return;
    }
    // Only index 0 is inspected, so further wrappers keep their own layout.
    BaseMobileComponentWrapper<BaseMobileComponent> wrapper = cardButtons.get(0);
    if (wrapper.getData() instanceof ButtonGroup) {
      ButtonGroup buttonGroup = (ButtonGroup) wrapper.getData();
      if (buttonGroup != null) {
        buttonGroup.setButtonLayoutType(buttonLayoutType);
      }
    }
  }

  /**
   * The order matters: multi-source data is reset first, base-class overrides run next, and card
   * fields are built last, so each step sees the data the one before it wrote.
   */
  @Override
  public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
    // A null parent type means no enclosing component has claimed the context, so this card acts
    // as a standalone card and owns the marker for this call.
    boolean notExist = cmptContext.getCommonRawDataParentType() == null;

    // Only a standalone card resolves the context's multiple data sources, using the designer
    // card's data source when data is non-null and null otherwise.
    if (notExist) {
      // 處理 cmptContext 配置的多数据源
      super.resetCmptMultipleDataSourceData(cmptContext, executeContext, Optional.ofNullable(this.data).map(DesignerRawCard::getDataSource).orElse(null), data);
      // Marks the context as a standalone card for the base-class step and the child builders that
      // run below.
      cmptContext.setCommonRawDataParentType(CommonRawDataParentType.ALONE_CARD.getValue());
    }

    // 自行處理資料源覆寫資料
    super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);

    // Fills the card's fields and clears this.data, so nothing after this line may read the
    // designer card.
    handleEditCard(cmptContext, data, executeContext, mobilePageRawData);

    // Child raw data is built after the card fields so that it reflects the fully built card.
    this.commonChildRawData = Card.buildCommonChildRawData(cmptContext, executeContext, mobilePageRawData);

    // The marker is cleared only if this call set it, so a parent's value survives nested cards.
    if (notExist) {
      cmptContext.setCommonRawDataParentType(null);
    }
  }

  private void handleEditCard(ComponentContext cmptContext, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
    // this.data must be non-null here; it is cleared at the end of this method, so a second call
    // on the same instance fails at this line.
    this.mobilePath = this.data.getNodePath();
    // A non-empty modifyCardDataId in the context wins over the schema derived from the designer
    // card and row.
    this.schema = StringUtils.hasLength(cmptContext.getModifyCardDataId()) ? cmptContext.getModifyCardDataId() : Card.buildCardSchema(this.data, data);

    // An existing componentId is kept as the uuid; otherwise both take the schema, e.g. an empty
    // componentId with schema "s1" gives cmptUuid = componentId = "s1".
    if (StringUtils.hasLength(super.componentId)) {
      super.cmptUuid = super.componentId;
    }
    else {
      super.cmptUuid = super.componentId = this.schema;
    }

    // The current title is passed in and the result is trimmed, so surrounding whitespace never
    // reaches the client.
    this.title = Card.handleCardTitle(this.data,
            data,
            false,
            this.title,
            executeContext).trim();
    this.style = this.data.getStyle();
    // The style is compared as a string, so an Integer style of 3 matches "3"; any other style
    // drops the title background color.
    this.titleBgColor = "3".equals(StringUtil.valueOf(this.data.getStyle())) ? this.data.getTitleBgColor() : null;

    // 赋值subTitle
    this.subTitle = Card.handleCardSubTitle(this.data, data).trim();
    // 构建卡片的操作
    this.subTitleAction = Card.buildSubTitleAction(this.data, data, getSchema(), executeContext, mobilePageRawData, cmptContext);

    // The detail page is built before openCardDetailPage and cardAction because both read it.
    this.detailPage = Card.buildDetailPage(this.data, data, getSchema(), executeContext, mobilePageRawData, cmptContext);
    this.openCardDetailPage = Card.buildOpenCardDetailPage(this.data, detailPage);
    // 构建卡片操作
    this.cardAction = Card.buildCardAction(this.data, this.openCardDetailPage, this.data.getOpenDetailType(), detailPage, cmptContext);
    // 构建contentGroup
    this.contentGroup = buildContentGroup(this.data,
            cmptContext,
            data,
            executeContext,
            mobilePageRawData);


    // Tags come from the designer content list, which buildContentGroup skips for "TAG" entries.
    this.tags = Card.buildTags(this.data.getContent(),
            data,
            executeContext.getTmActivityId());

    // These designer values overwrite the field defaults even when they are null.
    this.layoutType = this.data.getLayoutType();
    this.openDetailType = this.data.getOpenDetailType();

    this.defaultFolded = this.data.getDefaultFolded();
    this.foldedType = this.data.getFoldedType();
    this.maxContentDisplay = this.data.getMaxContentDisplay();

    this.cardPicture = Card.buildCardPicture(this.data, data);
    // The data id equals the schema and is written into the caller's row map, so later renderers
    // reading that map can see which card it belongs to.
    this.dataId = getSchema();
    data.put("mobile_card_dataId_key", this.dataId);
//    数据源类型的按钮处理
    if (!CollectionUtils.isEmpty(cardButtons)) {
//      渲染每个按钮
      UiBotDesignerRenderService uiBotDesignerRenderService = SpringContextHolder.getBean(UiBotDesignerRenderService.class);
      // Buttons receive a deep copy of the page raw data carrying this card's id, so the shared
      // mobilePageRawData is not retagged for sibling components.
      uiBotDesignerRenderService.buildCmptDsl(cmptContext, executeContext, cardButtons, data, mobilePageRawData.deepCopy().setDataId(getSchema()));
    }
    // Keeps the mutated row and releases the designer card, which ends the card's one-time build.
    this.rawData = data;
    this.data = null;
  }

  /**
   * Converts each designer content entry into one mobile component and wraps it; entries that
   * yield no component are skipped, and the result is never null.
   */
  public static List<BaseMobileComponentWrapper<BaseMobileComponent>> buildContentGroup(DesignerRawCard designerRawCard,
                                                                                        ComponentContext cmptContext,
                                                                                        Map<String, Object> data,
                                                                                        PcUiBotExecuteContext executeContext,
                                                                                        MobilePageRawData mobilePageRawData) {
    List<BaseMobileComponentWrapper<BaseMobileComponent>> contentGroup = new ArrayList<>();

    List<DesignerRawCard.Content> rawContentList = designerRawCard.getContent();
    // A null or empty content list returns the empty list without touching the context.
    if (CollectionUtils.isEmpty(rawContentList)) {
      return contentGroup;
    }

    for (DesignerRawCard.Content rawContent : rawContentList) {
      BaseMobileComponent baseMobileComponent = null;
      // The type must be non-null, since switching on a null String throws NullPointerException.
      switch (rawContent.getType()) {
        //标签
        case "TAG":
        case "DW_SHOW_PICTURE":
          break;
        case "DW_PICTURE":
          baseMobileComponent = Picture.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        //附件
        case "FILE_UPLOAD":
          baseMobileComponent = Attachment.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        case "OPENWINDOW":
          // The setting is converted to the window-select settings; a null result or an isMulti
          // that is not true falls through to single select.
          DesignerRawCard.Content.OpenWindowSelectObj openWindowSelectObj = JsonUtil.objectToJavaObject(rawContent.getSetting(), DesignerRawCard.Content.OpenWindowSelectObj.class);
          if (Objects.nonNull(openWindowSelectObj) && BooleanUtils.isTrue(openWindowSelectObj.getIsMulti())) {
            //多选窗口
            baseMobileComponent = InputWindowMultiSelect.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          } else {
            //单选窗口
            baseMobileComponent = InputWindowSingleSelect.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          }
          break;
        //日期时间
        case "DW_INPUT_DATETIME_PICKER":
          baseMobileComponent = InputDateTimePicker.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        case "DW_INPUT_SWITCH":
          baseMobileComponent = InputSwitch.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        case "DW_BUTTON_SINGLE_SELECT":
          baseMobileComponent = ButtonSingleSelect.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
          //滑杆
        case "DW_PROGRESS_BAR":
          baseMobileComponent = ProgressBar.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        //签名
        case "DW_INPUT_SIGN":
          baseMobileComponent = InputSign.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        //加减器
        case "DW_ADDER_SUBSTRACTER":
          baseMobileComponent = AdderSubstracter.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        //指示图
        case "DW_CHART_INDICATOR":
          baseMobileComponent = IndicatorChart.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        //扇形百分比
        case "DW_CHART_SUBPROGRESS":
          baseMobileComponent = SubProgressChart.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        //饼图
        case "DW_CHART_PIE":
          baseMobileComponent = PieChart.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        //折线图
        case "DW_CHART_LINE":
          baseMobileComponent = LineChart.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        //柱状图
        case "DW_CHART_BAR":
          baseMobileComponent = BarChart.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
          //仪表盘
        case "DW_CHART_DASHBOARD":
          baseMobileComponent = DashboardChart.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
          //雷达图
        case "DW_CHART_RADAR":
          baseMobileComponent = RadarChart.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
          break;
        // Unlisted types split on editability: editable ones use the inner switch, others fall
        // through to the generic display content below.
        default:
          if (BooleanUtils.isTrue(rawContent.getEditable())) {
            // Editable types not named here leave the component null and are skipped, because the
            // break below also exits the outer switch before the display fallback.
            switch (rawContent.getType()) {
              //手机
              case "DW_MOBILE_TEL":
                baseMobileComponent = InputSingleText.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
                break;
              //枚举
              case "ENUM":
                // A JSON round-trip copy holding only this entry lets Card.buildContent work on
                // one item without altering the designer card's own content list.
                DesignerRawCard designerRawCardNew = JsonUtil.objectToJavaObject(designerRawCard, DesignerRawCard.class);
                designerRawCardNew.setContent(Lists.newArrayList(rawContent));
                List<CardContent> cardContents = new Card().buildContent(designerRawCardNew, data, executeContext, mobilePageRawData);
                cardContents.forEach(r -> {
                  // Each built content gets its component parameters resolved, but only the first
                  // is kept as this entry's component.
                  r.handleComponentParam(cmptContext, r.getMobilePath(), r.getSchema(), data, executeContext, mobilePageRawData);
                });
                if (!CollectionUtils.isEmpty(cardContents)) {
                  baseMobileComponent = cardContents.get(0);
                }
                break;
              //数值
              case "NUMERICAL":
                baseMobileComponent = InputNumeric.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
                break;
                //文本
              case "LABEL":
                baseMobileComponent = InputSingleText.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
                break;
                //多行文本
              case "DW_INPUT_MULTI":
                baseMobileComponent = InputMultiText.cardContentConvertComponent(rawContent, cmptContext, data, executeContext, mobilePageRawData);
                break;
              default:
                break;
            }
            // Ends the editable branch so editable entries never reach the display fallback.
            break;
          }

          // Non-editable entries become display content through the same single-entry copy used
          // for editable ENUM.
          DesignerRawCard designerRawCardNew = JsonUtil.objectToJavaObject(designerRawCard, DesignerRawCard.class);
          designerRawCardNew.setContent(Lists.newArrayList(rawContent));
          List<CardContent> cardContents = new Card().buildContent(designerRawCardNew, data, executeContext, mobilePageRawData);
          cardContents.forEach(r -> {
            r.handleComponentParam(cmptContext, r.getMobilePath(), r.getSchema(), data, executeContext, mobilePageRawData);
          });
          if (!CollectionUtils.isEmpty(cardContents)) {
            baseMobileComponent = cardContents.get(0);
          }
          break;
      }
      // Entries that produced no component, such as TAG or unmatched editable types, add nothing
      // to the group.
      if (baseMobileComponent == null) {
        continue;
      }
      // The wrapper type is "DW_" plus the component's own type, e.g. a component type "X" becomes
      // "DW_X", paired with the entry's schema and full path.
      contentGroup.add(new BaseMobileComponentWrapper(baseMobileComponent, "DW_" + baseMobileComponent.returnComponentType(), rawContent.getSchema(), rawContent.getFullPath()));
    }

    // The list keeps the designer content order, minus skipped entries.
    return contentGroup;
  }


}
