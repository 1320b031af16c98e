/*
 * Holds the usage accounting that comes with an OCR call: the user, whether the call succeeded,
 * and the subscribed quota against what remains.
 */
package com.drarenor.mobile.mobileuibot.proxy.ai.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @ClassName DrarenorAiOcrCounting
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorAiOcrCounting implements Serializable {
    private static final long serialVersionUID = -6106711555869374541L;
    /**
     * Kept as userID, so the default JSON property name keeps that exact casing.
     */
    private String userID;
    /**
     * 成功返回true, 异常返回false
     */
    private Boolean success;
    /**
     * 订阅商该产品内规定的计费模式在订阅期內的额度
     */
    private Long totalUsage;
    /**
     * 用户可调用的剩余量
     */
    private Long remainingUsage;
}
