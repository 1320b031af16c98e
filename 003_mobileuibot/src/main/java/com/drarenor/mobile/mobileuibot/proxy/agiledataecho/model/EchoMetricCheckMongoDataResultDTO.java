/*
 * Models a DataEcho metric-check record as a tree: a message id and creation time, then tabs
 * holding areas, which hold values. Lombok supplies accessors and both constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 *  DataEcho 回传资料结构
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EchoMetricCheckMongoDataResultDTO {
  // Message DB id
  private Long messageId;
  // 日期
  private String createTime;
  // 分页信息
  private List<Tabs> tabs;
  /**
   * selectList holds untyped key-value maps, so readers must already know their keys.
   */
  @Data
  public static class Tabs {
    // 页签名称
    private String tabTile;
    // 页签ID
    private int tabId;
    // 是否有树状结构
    private boolean hasTreeList;
    // 区块列表
    private List<AreaInfo> areas;
    // 树状节点
    private List<Map<String, Object>> selectList;

    /**
     * selectValue is one untyped map, unlike the tab's list; Lombok names the isCollapse accessors
     * isCollapse() and setCollapse().
     */
    @Data
    public static class AreaInfo {
      // 类型
      private int type;
      // 标题
      private String title;
      // 显示
      private String display;
      // 是否收折
      private boolean isCollapse;
      // 值
      private List<ValueInfo> values;
      // 单一选项
      private Map<String, Object> selectValue;

      /**
       * Lombok names the isCopy accessors isCopy() and setCopy(), so bean-based mappers may see
       * the property as copy.
       */
      @Data
      public static class ValueInfo {
        // 值
        private String value;
        // 值类型
        private String valueType;
        // 是否复制
        private boolean isCopy;
      }
    }
  }
}
