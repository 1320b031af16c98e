/*
 * Serializable holder for an operation editor's definition; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PcUiBotTmOperationEditorDefine implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization from rejecting stored instances when
     * compatible fields change.
     */
    private static final long serialVersionUID = -7703321193680738296L;

    private String                      type;                              // 型態
    private String                      interpreterServiceName;            // 解釋資料來源服務 ID
    private String                      solvePlanName;                     // 解釋資料來源解法名稱
    /**
     * Each entry is an untyped fastjson JSONObject, so no structure is checked here.
     */
    private List<JSONObject>            options;                           // 選項
    private String                      confirmTitle;                      // 確定按鈕文字

}
