/*
 * Holds a PC task-view page definition that is serialized as a whole: its titles, data sources,
 * paging, filters, actions, layout and field configuration. Lombok generates the accessors, and
 * the `rules` and user-defined-center results are excluded from both Jackson and fastjson output.
 * A few helpers derive views from the stored state. One flags whether user settings or data
 * sources are present, one turns on `useHasNext` after a paged query, and two rebuild lookup maps
 * from `fieldConfig` and `pageLayout` on every call.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.drarenor.mobile.mobileuibot.designer.uibot.page.ScoredFieldsSummary;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotPageLayout;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.ObjectUtils;

/**
 * @class PcUiBotPageDefine
 * @description pc 的页面定义
 */
@Data
public class PcUiBotPageDefine implements Serializable {

  /**
   * Fixed so that instances serialized earlier keep deserializing; changing it makes those stored
   * forms incompatible.
   */
  private static final long serialVersionUID = -9184020267295701282L;

  /**
   * 前置业务信息
   */
  private PcUiBotExecuteContext executeContext;

  /**
   * 任务视图标题
   */
  private String title;

  /**
   * 任务视图子标题标题
   */
  private String subTitle;

  /**
   * 主任务备注
   */
  private String description;

  /**
   * 次任务备注
   */
  private String subDescription;

  /**
   * icon
   */
  private String icon;

  /**
   * 默认视图
   */
  private boolean defaultShow;

  /**
   * 数据过滤
   */
  private PcUiBotTmDataFilter dataFilter;

  /**
   * 数据状态
   */
  private String dataStateCode;

  /**
   * 数据状态分页数量
   */
  private int dataStateCount;

  /**
   * 服务
   */
  private PcUiBotDataSourceSetDTO dataSourceSet;

  /**
   * 服务
   */
  private PcUiBotDataSourceSetDTO allDataSourceSet;

  /**
   * 数据
   */
  private Map<String, Object> parameter;

  /**
   * 构造能够进行无限下翻的业务数据标识
   */
  private Boolean useHasNext;

  /**
   * 业务数据多次查询的分页信息
   */
  private PcUiBotPageInfo pageInfo;

  /**
   * 排序
   */
  private JSONArray sortInfo;

  /**
   * 筛选 查询条件 条件都放这里
   */
  private List<Map> searchInfo;

  /**
   * 用户自定义
   */
  private JSONObject userSetting;

  /**
   * 数据标签
   */
  private List<PcUiBotDataTag> dataTags;

  /**
   * 任务状态
   */
  private List<PcUiBotTmActivityStates> taskStates;

  /**
   * queryTag的尾缀
   */
  private String queryTagSuffix;

  /**
   * 提交类型
   */
  private PcUiBotSubmitType submitType;

  /**
   * 是否开启多选合并
   */
  private Boolean multipleSelectMerge;

  /**
   * 提交按钮
   */
  private List<PcUiBotSubmitAction> submitActions;

  /**
   * 默认按钮是否支持显示选中数量
   */
  private Boolean showSubmitActions;

  /**
   * 任务操作行为
   */
  private List<PcUiBotOperationDTO> operations = Lists.newArrayList();

  /***
   * 扩展属性
   * **/
  private JSONObject settings;

  /**
   * 扩展字段
   **/
  private Map<String, Object> extendedFields;

  /**
   * 流程状态
   */
  private Boolean statusFlag;

  /**
   * 用户自定义中心元数据结果，不参与序列化
   */
  @JsonIgnore
  @JSONField(serialize = false)
  private List<PcUiBotUserDefinedCenterMetadataResult> userDefinedCenterMetadataResultList;


  /**
   * 需要关联的queryTasg
   */
  private PcUiBotRelationTag relationTag;

  /**
   * 需要关联的wordCapability
   */
  private List<PcUiBotTmWordCapability> wordCapability;

  /**
   * 编辑状态
   **/
  private Boolean canEdit;

  /**
   * queryTag
   */
  Map<String, PcUiBotTmQueryAction> dataSources;

  /**
   * 主键字段
   */
  private String primaryField;

  /**
   * 原型规则引擎配置
   */
  @JsonIgnore
  @JSONField(serialize = false)
  private List<Map<String, Object>> rules = new ArrayList<>();

  /**
   * 钩子
   */
  private List<Map<String, Object>> hooks;

  /**
   * 必须展示字段
   */
  private List<String> showDataProperties;

  /**
   * 必须展示字段全信息配置
   */
  private List<ScoredFieldsSummary> showMetadatas;

  /**
   * 开启虚拟滚动
   */
  private Boolean enableVirtualScrolling;

  /**
   * 开启全选
   */
  private Boolean enableSelectAll;

  /**
   * 开启后台分页
   */
  private Boolean enableBackEndPaging;

  /**
   * 开启后台分页限制
   */
  private Boolean enableBackEndPagingLimit;

  /**
   * 开启筛选
   */
  private Boolean enableFilter;

  /**
   * 开启白屏分页
   */
  private Boolean enablePaging;

  /**
   * mechnism 数据配置
   */
  private Map<String, Object> mechnismConfig;


  private String explanation;

  /**
   * 自动追加已搁置的标签的数据
   */
  private Boolean autoAppendShelvedDataState = true;

  /**
   * 页签组工作空间
   */
  private List<PcUiBotTmTab> tabs = Lists.newArrayList();

  /**
   * 绑定表单
   */
  private PcUiBotTmFormInfo bindForm;

  /**
   * 字段配置
   */
  private List<Map<String, List<PcUiBotModelField>>> fieldConfig;

  private Boolean masterFromDataSourceName;

  private Boolean showTitle;

  /**
   * 默认tab code
   */
  private String defaultTabMobileCode;

  /**
   * 默认显示单头表单
   */
  private Boolean showSingleHeadFrom;

  /**
   * 页面布局
   */
  private List<UiBotPageLayout> pageLayout;

  /**
   * 提示设置
   */
  private UiBotTipSetting tipSetting;

  /**
   * 是否来源设计器DSL
   */
  private Boolean isDesignerDsl;

  /**
   * 判断是否有设置 user-setting
   */
  public boolean hasUserSetting() {
    // `JSONObject` is a `Map`, so this is true only when the setting is non-null and holds at
    // least one key; `{}` gives false.
    return CollectionUtils.isNotEmpty(getUserSetting());
  }

  @JsonIgnore
  public boolean dataSourceSetEmpty() {
    // A missing set and a set whose list is null or has no entries are treated alike as empty.
    return dataSourceSet == null || CollectionUtils.isEmpty(dataSourceSet.getDataSourceList());
  }

  /**
   * <pre>
   *   修正分页且是二次查询的情况
   * </pre>
   */
  @JsonIgnore
  public void resetUseHasNext(QueryResultSet queryResultSet) {
    // Only sets the flag to true and never resets it, so an earlier true value survives a result
    // without more rows. The argument is only dereferenced when `pageInfo` is non-null, because
    // the check short-circuits.
    if (getPageInfo() != null && queryResultSet.isMainQueryResultHasNext()) {
      setUseHasNext(true);
    }
  }

  @JsonIgnore
  public Map<String, PcUiBotModelField> getModelFieldMap() {
    // A new map is built on each call, so callers can change it without touching this definition.
    Map<String, PcUiBotModelField> modelFieldMap = new HashMap<>();
    if (CollectionUtils.isNotEmpty(this.fieldConfig)) {
      // Only the first `fieldConfig` entry and only its "performer" key are read; any other
      // entries or keys are ignored.
      List<PcUiBotModelField> performer = this.fieldConfig.get(0).get("performer");
      if (CollectionUtils.isNotEmpty(performer)) {
        flatMap(modelFieldMap, performer);
      }
    }
    return modelFieldMap;
  }

  private void flatMap(Map<String, PcUiBotModelField> modelFieldMap,
      List<PcUiBotModelField> modelFieldList) {
    for (PcUiBotModelField modelField : modelFieldList) {
      String dataType = modelField.getDataType();
      // Object-typed fields act as containers. Their children are flattened recursively and the
      // container itself is never put in the map, so an object with no children leaves no entry at
      // all.
      if ("object".equals(dataType)) {
        List<PcUiBotModelField> fields = modelField.getFields();
        if (CollectionUtils.isNotEmpty(fields)) {
          flatMap(modelFieldMap, fields);
        }
      } else {
        // Leaves are keyed as path plus schema, so a leaf with path "a" and schema "b" becomes
        // "a.b". A later leaf with the same key overwrites the earlier one.
        modelFieldMap.put(getKey(modelField.getPath(), modelField.getSchema()), modelField);
      }
    }
  }

  private String getKey(String path, String schema) {
    // Plain string concatenation, so a null path or schema appears as the text "null" in the key
    // rather than failing.
    return path + "." + schema;
  }

  /**
   * 获取pageLayout信息
   */
  public Map<String, Map<String, Object>> getPageLayoutInfo() {
    Map<String, Map<String, Object>> pageLayoutInfo = new HashMap<>(2);
    // A null or empty layout list returns a fresh empty map instead of the presized one.
    if (ObjectUtils.isEmpty(this.pageLayout)) {
      return new HashMap<>();
    } else {
      for (UiBotPageLayout uiBotPageLayout : this.pageLayout) {
        // Layouts without a page id cannot be keyed and are skipped. If two layouts share a page
        // id, the later one replaces the earlier.
        if (ObjectUtils.isEmpty(uiBotPageLayout.getPageId())) {
          continue;
        }
        // Each entry always carries the three keys dataSource, node and nodePath, even when their
        // values are null.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("dataSource", uiBotPageLayout.getDataSource());
        map.put("node", uiBotPageLayout.getNode());
        map.put("nodePath", uiBotPageLayout.getNodePath());
        pageLayoutInfo.put(uiBotPageLayout.getPageId(), map);
      }
    }
    return pageLayoutInfo;
  }
}
