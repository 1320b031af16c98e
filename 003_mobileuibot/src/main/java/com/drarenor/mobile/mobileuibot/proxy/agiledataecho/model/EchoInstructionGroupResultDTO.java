/*
 * Holds one intention group returned by DataEcho: the application code and name, group and target
 * names, a sort value, and a list of Intention entries. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 *  DataEcho 回传资料结构
 */
@Data
public class EchoInstructionGroupResultDTO {
  // 应用代码
  private String applicationCode;
  // 应用名称
  private String applicationName;
  // 意图组名称
  private String intentionGroupName;
  // 标签名称
  private String targetName;
  // 意图
  private List<Intention> intentions;
  // 排序
  private Integer sort;

  /**
   * Each entry pairs an intention string with a relation value, name, status and type, plus its
   * own sort value.
   */
  @Data
  public static class Intention implements Serializable {
    // 关联值
    private String relationValue;
    // 关联名称
    private String relationName;
    // 状态
    private Integer relationStatus;
    // 关系类型
    private Integer relationType;
    // 排序
    private Integer sort;
    // 意图
    private String intention;
  }
}
