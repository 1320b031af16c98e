/*
 * Rewrites the PC data layout of a UiBotModel so its fields follow the designer's chosen set and
 * order. The field IDs come from the highest-scoring words of the page field metadata, or, when
 * there are none, from ORDER tags on the field tag configs. applyFieldAndOrder finds the target
 * layout, builds that ordered list, then rebuilds either the table column definitions or the
 * form-list group. Existing components are reused by schema, and missing ones are created from the
 * response metadata. The model is then flagged as applied.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.service;

import com.drarenor.mobile.mobileuibot.core.layout.doublepattern.bean.PcModuleEnum;
import com.drarenor.mobile.mobileuibot.designer.uibot.UiBotDesignerActionMetadataElement;
import com.drarenor.mobile.mobileuibot.designer.uibot.UiBotDesignerConfig;
import com.drarenor.mobile.mobileuibot.designer.uibot.UiBotDesignerFieldTagConfig;
import com.drarenor.mobile.mobileuibot.designer.uibot.page.PageFieldMetaData;
import com.drarenor.mobile.mobileuibot.designer.uibot.page.ScoredField;
import com.drarenor.mobile.mobileuibot.designer.uibot.page.ScoredFieldsSummary;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsTag;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotBizFieldBase;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotTargetLayoutSearchResult;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumnDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.ObjectUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * Registered as a Spring bean under an explicit name, so callers can look it up by that name.
 */
@Service("uiBotDesignerFieldAndOrderApplierService")
public class UiBotDesignerFieldAndOrderApplierServiceImpl implements UiBotDesignerFieldAndOrderApplierService {

  private static final Logger log = LoggerFactory.getLogger(UiBotDesignerFieldAndOrderApplierServiceImpl.class);

  @Override
  public void applyFieldAndOrder(final UiBotModel uiBotModel, final UiBotDesignerConfig uiBotDesignerConfig) {
    // Everything below works on the layout that searchPcTargetLayout locates.
    UiBotTargetLayoutSearchResult layoutSearchResult = uiBotModel
        .searchPcTargetLayout();
    // With no target layout the model is left untouched and the applied flag stays unset.
    if (!layoutSearchResult.found()) {
      return;
    }
    // 1. 获取 Schema 排序列表
    List<String> orderedFieldIds = getOrderedFieldIds(uiBotDesignerConfig);
    // 2. 查找 PC 数据层级
    UiBotLayout pcDataLayout = layoutSearchResult.getTargetUiBotLayout();
    // Only table and form-list layouts are rewritten; any other layout type returns without
    // setting the flag.
    if (pcDataLayout.isTypeOfTable()) {
      // 3.1 应用到表格中
      applyFieldAndOrderWithPcTable(
          uiBotDesignerConfig, uiBotModel, orderedFieldIds, pcDataLayout);
      // The flag is set even when the ordered list was empty and the columns were kept as they
      // were.
      uiBotModel.setAppliedDesignerFieldAndOrder(true);
    } else if (pcDataLayout.isTypeOfFormList()) {
      // 3.2 应用到组件中
      applyFieldAndOrderWithPcFormList(
          uiBotDesignerConfig, uiBotModel, orderedFieldIds, pcDataLayout);
      uiBotModel.setAppliedDesignerFieldAndOrder(true);
    }
  }

  /**
   * 应用到表头
   *
   * @param uiBotDesignerConfig uibot 设计器配置文件
   * @param uiBotModel          uibot 模型
   * @param orderedFieldIds     由设计器始化的排序 FieldId 列表
   * @param pcDataLayout        PC 数据层级
   */
  private void applyFieldAndOrderWithPcTable(final UiBotDesignerConfig uiBotDesignerConfig,
      final UiBotModel uiBotModel, final List<String> orderedFieldIds, final UiBotLayout pcDataLayout) {
    // 0. 验证响应
    String schema = pcDataLayout.getSchema();
    // For a table, the page data under the layout's schema must be a list of row maps; Assert
    // throws IllegalArgumentException when it is absent.
    List<Map<String, Object>> bizDataList = (List<Map<String, Object>>) uiBotModel.getPageData().get(schema);
    Assert.notNull(bizDataList, "pagedata." + schema + " cannot be null");
    // 1. 解析表头
    List<UiBotTableColumnDefinition> tableColumnDefinitionList = pcDataLayout.getColumnDefs();
    // A table with no column definitions is left alone, even if the designer supplied field IDs.
    if (CollectionUtils.isEmpty(tableColumnDefinitionList)) {
      return;
    }
    // 2. 展开成表头列表
    List<UiBotTableColumn> tableColumns = UiBotTableColumnDefinition
        .decomposeTableColumnDefinitions(tableColumnDefinitionList);
    // 3. 封装 Schema 与 表头列的字典
    Map<String, UiBotTableColumn> tableColumnMap = tableColumns.stream()
        .collect(Collectors.toMap(UiBotBizFieldBase::getSchema, c -> c, (c1, c2) -> c1));
    // 4. 处理设计器可显示列表
    int resultSize = orderedFieldIds.size();
    List<UiBotTableColumnDefinition> tableColumnDefsFromDesigner = new ArrayList<>(resultSize);
    // The new definitions follow designer order exactly; existing columns whose schema is not in
    // the list are dropped.
    for (String fieldId : orderedFieldIds) {
      // The lookup map keeps the first column for a repeated schema, so later duplicates are never
      // reused.
      UiBotTableColumn newUiBotTableColumn = tableColumnMap.get(fieldId);
      // A field the PC table lacks gets a fresh input column built from the response metadata for
      // this schema.
      if (null == newUiBotTableColumn) {
        // PC 中, 如果没有组件, 则手动创建一个新的组件
        newUiBotTableColumn = new UiBotTableColumn();
        newUiBotTableColumn.setSchema(fieldId);
        UiBotDesignerActionMetadataElement metadataElement = uiBotDesignerConfig
            .getFieldInResponseMetadata(schema, fieldId);
        // With no metadata, field "qty" becomes a column headed "qty" with data type "string".
        newUiBotTableColumn.setHeaderName(Optional.ofNullable(metadataElement)
            .map(UiBotDesignerActionMetadataElement::getDescription)
            .orElse(fieldId));
        newUiBotTableColumn.setDataType(Optional.ofNullable(metadataElement)
            .map(UiBotDesignerActionMetadataElement::getDataType)
            .orElse("string"));
        newUiBotTableColumn.setType(PcModuleEnum.INPUT.getValue());
      }
      // doSetCanEdit is applied to reused and newly built columns alike.
      newUiBotTableColumn.doSetCanEdit();
      // 每个字段单独包装为一个表头定义
      UiBotTableColumnDefinition tableColumnDefinition = new UiBotTableColumnDefinition();
      // Each definition wraps exactly one column, so any grouping in the original header
      // definitions is not carried over.
      tableColumnDefinition.setSchema(fieldId);
      tableColumnDefinition.addUiBotTableColumn(newUiBotTableColumn);
      tableColumnDefsFromDesigner.add(tableColumnDefinition);
    }
    // The list is empty only when there were no ordered IDs; in that case the original definitions
    // stay.
    if (!CollectionUtils.isEmpty(tableColumnDefsFromDesigner)) {
      pcDataLayout.setColumnDefs(tableColumnDefsFromDesigner);
    }
  }

  /**
   * 应用到表单
   *
   * @param uiBotDesignerConfig uibot 设计器配置文件
   * @param uiBotModel          uibot 模型
   * @param orderedFieldIds     由设计器始化的排序 FieldId 列表
   * @param pcDataLayout        PC 数据层级
   */
  private void applyFieldAndOrderWithPcFormList(final UiBotDesignerConfig uiBotDesignerConfig,
      final UiBotModel uiBotModel, final List<String> orderedFieldIds, final UiBotLayout pcDataLayout) {
    // 0. 验证响应
    String schema = pcDataLayout.getSchema();
    // For a form list, the page data under the schema must be a single map rather than a list of
    // rows.
    Map<String, Object> bizData = (Map<String, Object>) uiBotModel.getPageData().get(schema);
    Assert.notNull(bizData, "pagedata." + schema + " cannot be null");
    // 3. 展开成表头列表
    List<UiBotLayout> pcFieldLayoutList = pcDataLayout
        .decomposeFieldsWithPcFormList(Collections.emptyList());
    // 3. 封装 Schema 与 表头列的字典
    Map<String, UiBotLayout> pcFieldLayoutMap = pcFieldLayoutList.stream()
        .collect(Collectors.toMap(UiBotBizFieldBase::getSchema, c -> c, (c1, c2) -> c1));
    // 4. 处理设计器可显示列表
    int resultSize = orderedFieldIds.size();
    List<UiBotLayout> fieldLayoutFromDesigner = new ArrayList<>(resultSize);
    for (String fieldId : orderedFieldIds) {
      // Like the table path, this takes the first field layout per schema from the decomposed form
      // fields.
      UiBotLayout fieldLayout = pcFieldLayoutMap.get(fieldId);
      if (null == fieldLayout) {
        // PC 中, 如果没有组件, 则手动创建一个新的组件
        fieldLayout = new UiBotLayout();
        fieldLayout.setSchema(fieldId);
        UiBotDesignerActionMetadataElement metadataElement = uiBotDesignerConfig
            .getFieldInResponseMetadata(schema, fieldId);
        fieldLayout.setHeaderName(Optional.ofNullable(metadataElement)
            .map(UiBotDesignerActionMetadataElement::getDescription)
            .orElse(fieldId));
        fieldLayout.setDataType(Optional.ofNullable(metadataElement)
            .map(UiBotDesignerActionMetadataElement::getDataType)
            .orElse("string"));
        // Missing fields receive the same defaults as table columns: the description or the ID as
        // header, the data type or "string", and the input type.
        fieldLayout.setType(PcModuleEnum.INPUT.getValue());
      }
      fieldLayout.doSetCanEdit();
      fieldLayoutFromDesigner.add(fieldLayout);
    }
    if (!CollectionUtils.isEmpty(fieldLayoutFromDesigner)) {
      // Replaces the group with the designer-ordered fields; form fields not in the list
      // disappear.
      pcDataLayout.setGroup(fieldLayoutFromDesigner);
    }
  }

  /**
   * Scored words win, and ORDER tags are the fallback; the result is never null, so callers can
   * loop over it directly.
   */
  @NotNull
  private List<String> getOrderedFieldIds(final UiBotDesignerConfig uiBotDesignerConfig) {
    List<String> orderedFieldIds = getOrderedFieldIdsByScoredWords(uiBotDesignerConfig);
    if (CollectionUtils.isEmpty(orderedFieldIds)) {
      orderedFieldIds = getOrderedFieldIdsByTag(uiBotDesignerConfig);
    }
    if (CollectionUtils.isEmpty(orderedFieldIds)) {
      orderedFieldIds = Collections.emptyList();
    }
    return orderedFieldIds;
  }

  private List<String> getOrderedFieldIdsByScoredWords(final UiBotDesignerConfig uiBotDesignerConfig) {
    // getPage() is dereferenced without a check, so the config must carry a page.
    Map<String, PageFieldMetaData> pageFieldMetaDataMap = uiBotDesignerConfig.getPage().getPageFieldMetadataMap();
    if (CollectionUtils.isEmpty(pageFieldMetaDataMap)) {
      return Collections.emptyList();
    }
    // 只取第一个字段元数据
    int i = 0;
    PageFieldMetaData fieldMetaData = null;
    // The loop stops after one entry, so only the first metadata entry in the map's iteration
    // order is used.
    for (Map.Entry<String, PageFieldMetaData> entry : pageFieldMetaDataMap.entrySet()) {
      if (i == 1) {
        break;
      }
      fieldMetaData = entry.getValue();
      i++;
    }
    // ObjectUtils.isEmpty treats a null entry value as empty.
    if (ObjectUtils.isEmpty(fieldMetaData)) {
      return Collections.emptyList();
    }
    List<ScoredFieldsSummary> scoredFieldSummaries = Collections.emptyList();
    if (fieldMetaData != null) {
      scoredFieldSummaries = fieldMetaData.getNewScoreWords();
    }
    if (CollectionUtils.isEmpty(scoredFieldSummaries)) {
      return Collections.emptyList();
    }
    // Only the first summary counts; the stream sort is stable, so scores a=5, b=9, c=5 yield b,
    // a, c.
    List<ScoredField> scoredFields = scoredFieldSummaries.get(0).getFields();
    // 根据 score 降序排序, 提取 fieldName
    return scoredFields.stream()
        .sorted(Comparator.comparingLong(ScoredField::getScore).reversed())
        .map(ScoredField::getFieldName)
        .collect(Collectors.toList());
  }

  /**
   * Pairs a field ID with its numeric order so tag-derived fields can be sorted; Lombok supplies
   * the accessors and builder.
   */
  @Data
  @EqualsAndHashCode
  @NoArgsConstructor
  @AllArgsConstructor
  @Builder
  private static class DesignerFieldOrder {

    /**
     * 字段 ID
     */
    private String fieldId;
    /**
     * 显示顺序, 由小到大
     */
    private Long order;

  }

  private List<String> getOrderedFieldIdsByTag(final UiBotDesignerConfig uiBotDesignerConfig) {
    String ORDER_TAG_CATEGORY = "ORDER";
    String TAG_CODE_SPLITTER = "__";
    String ORDER_TAG_SPLITTER = "_";
    Long ORDER_TAG_MAX_NUMBER = 999999999L;
    // getTagConfigs() is used without a null check.
    int fieldSize = uiBotDesignerConfig.getTagConfigs().size();
    List<DesignerFieldOrder> designerFieldOrderList = new ArrayList<>(fieldSize);
    for (UiBotDesignerFieldTagConfig fieldTagConfig : uiBotDesignerConfig.getTagConfigs()) {
      String fieldId = fieldTagConfig.getEspFieldId();
      // Only the first tag whose category is "ORDER" is read per field.
      Optional<KnowledgeMapsTag> optKmTag = fieldTagConfig.getTags().stream()
          .filter(tag -> ORDER_TAG_CATEGORY.equals(tag.getCategory()))
          .findFirst();
      // Fields lacking an ID or an ORDER tag are left out of the result entirely.
      if (null != fieldId && optKmTag.isPresent()) {
        // The code must split on "__" into at least three parts, and the third part splits on "_";
        // for example, "a__b__order_12" gives 12.
        String[] splitTagCode = optKmTag.get().getCode().split(TAG_CODE_SPLITTER);
        // Malformed codes get 999999999, placing those fields after every numbered one.
        if (splitTagCode.length < 3) {
          designerFieldOrderList.add(
              DesignerFieldOrder.builder()
                  .fieldId(fieldId)
                  .order(ORDER_TAG_MAX_NUMBER)
                  .build());
          continue;
        }
        String orderDesc = splitTagCode[2];
        String[] splitOrderDesc = orderDesc.split(ORDER_TAG_SPLITTER);
        // String.split drops trailing empties, so "a__b__order_" leaves one piece and also gets
        // the maximum.
        if (splitOrderDesc.length < 2) {
          designerFieldOrderList.add(
              DesignerFieldOrder.builder()
                  .fieldId(fieldId)
                  .order(ORDER_TAG_MAX_NUMBER)
                  .build());
          continue;
        }
        // A non-numeric last piece makes Long.parseLong throw NumberFormatException, aborting the
        // whole apply call.
        String orderNumber = splitOrderDesc[splitOrderDesc.length - 1];
        designerFieldOrderList.add(
            DesignerFieldOrder.builder()
                .fieldId(fieldId)
                .order(Long.valueOf(Long.parseLong(orderNumber)))
                .build());
      }
    }
    // Ascending order; the stable sort keeps tag-config order among equal numbers, such as several
    // maximums.
    return designerFieldOrderList.stream()
        .sorted(Comparator.comparingLong(DesignerFieldOrder::getOrder))
        .map(DesignerFieldOrder::getFieldId)
        .collect(Collectors.toList());
  }

}
