/*
 * Carries one DataEcho upload-limitation setting. Lombok adds accessors, a builder, and both an
 * empty and an all-fields constructor.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 *  DataEcho 回传资料结构
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EchoLiteUploadLimitationsConfigDataResultDTO implements Serializable {
  private String id;
  private Integer uploadLimitSize;
  private String htmlString;
  /**
   * Boxed Boolean, so null when unset, distinct from false.
   */
  private Boolean deleted;
}
