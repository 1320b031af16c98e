/*
 * Tracks one imported file: the user, activity and action it belongs to, its per-status row
 * counts, the failed-row Excel link and a republish count.
 */
package com.drarenor.mobile.mobileuibot.operation;

import lombok.Data;

@Data
public class OperationImportFile {
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String masterId;
    private String activityId;
    private String activityName;
    private String userId;
    private String userJson;
    private String userToken;
    private String locale;
    private String actionId;
    // 成功数量
    private Integer succeededNum;
    // 等待处理数量
    private Integer processingNum;
    // 失败数量
    private Integer failedNum;
    // 错误数量
    private Integer errorNum;
    // 错误excel存储链接
    private String failedUrl;
    // 重新发布次数
    private Integer republished;
    // 文件创建日期
    private String createTime;
    // 文件更新日期
    private String updateTime;
    // 存储的路由key
    private String routerKey;
}
