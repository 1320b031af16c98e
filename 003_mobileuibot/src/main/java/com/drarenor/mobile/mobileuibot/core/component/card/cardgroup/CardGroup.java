/*
 * Shapes a group of cards from a page's data map, where one template card is stamped out for each
 * row found at a node path. handleComponentParam first lets the base class process its parameters,
 * then turns the title and subTitle keys into display text, then fills content with one Card per
 * row. Finally it clears the template and title settings so that only rendered values remain. It
 * is meant to run once per instance, since cardListData is null afterwards.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.cardgroup;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.util.CollectionUtils;

/**
 * Doubles as a designer configuration (cardListData and the title settings) and as the rendered
 * result (content plus the resolved titles).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CardGroup extends BaseMobileComponent implements Serializable {

  private static final long serialVersionUID = -2713127920601409219L;

  /**
   * Type tag the base class reads through returnComponentType.
   */
  public static final String COMPONENT_TYPE = "GROUP_CARD";

  @Override
  public String returnComponentType() {
    return COMPONENT_TYPE;
  }

  /**
   * 主標題-非必須
   * 卡片順序區塊等組件用
   */
  private String title;

  /**
   * 副標題-非必須
   */
  private String subTitle;

  /**
   * 卡片樣式形式
   * 「COMMON」OR「ORDER」
   * 卡片順序區塊等組件用
   */
  private String styleType;

  /**
   * 選單可以單選或者多選
   * 「single」OR「muti」
   * 卡片順序區塊等組件用
   */
  private String choice;

  /**
   * 各卡片置放的細節資訊，包含圖片資訊、標題、副標題、選單內容等設定
   * 卡片順序區塊等組件用
   */
  private Map<String, Object> rawData;


  /**
   * 根據資料demo列表渲染
   * 而設計上則設定都在cardListData內
   */
  private List<Card> content = new ArrayList<>();

  /**
   * 要對哪些節點資訊套用樣式 需要自行依據demo列表設定的path  狀後底下rawData
   * path: "/content[]/cardData"
   * rawData:
   * cardData: {
   * topContent: {},
   * concentRowArray: [],
   * bottomContent: {},
   * bottomButton: []
   * },
   */
  private Card cardListData;

  /**
   * 主標題設定 (卡片順序區塊等組件用)
   */
  private Card.DesignerRawCard.Content titleSetting;

  /**
   * 副標題設定 (卡片順序區塊等組件用)
   */
  private Card.DesignerRawCard.Content subTitleSetting;

  @Override
  public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema,
      Map<String, Object> data, PcUiBotExecuteContext executeContext,
      MobilePageRawData mobilePageRawData) {
    // Base handling runs first so that shared component parameters are set before the
    // card-specific fields are filled.
    super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext,
        mobilePageRawData);
    //填充值
    this.title = Card.getDisplayValue(titleSetting, StringUtil.valueOf(data.get(title)));
    this.subTitle = Card.getDisplayValue(subTitleSetting, StringUtil.valueOf(data.get(subTitle)));

    //根據path將value放入
    String nodePath = cardListData.getData().getNodePath();
    List<Map<String, Object>> dataList = UiBotDesignerRenderService.getDataByPath(data, nodePath,
        false);
    // With no rows the method stops here, so content keeps its earlier value and the template and
    // settings are not cleared.
    if (CollectionUtils.isEmpty(dataList)) {
      return;
    }
    // A fresh list replaces any earlier content, so rows are never appended to cards left over
    // from before.
    this.content = new ArrayList<>();
    dataList.forEach(r -> {
      // Each row gets its own Card built from the template, so filling one card's values does not
      // touch the template used for the next row.
      Card card = JsonUtil.objectToJavaObject(cardListData, new TypeReference<Card>() {
      });
      // The row map becomes the card's data, and path and schema are passed as null.
      card.handleComponentParam(cmptContext, null, null, r, executeContext, mobilePageRawData);
      content.add(card);
    });

    //元件內置屬性清空
    cardListData = null;
    titleSetting = null;
    subTitleSetting = null;
  }
}
