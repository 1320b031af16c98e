/*
 * Holds the failed, succeeded and total counts of one import, with Lombok accessors.
 */
package com.drarenor.mobile.mobileuibot.operation;

import lombok.Data;

@Data
// 导入计数
public class OperationImportCount {
    // 导入失败总数
    private Integer errorNum;
    // Athena数据导入成功总数
    private Integer succeedNum;
    // 文件总数
    private Integer totalNum;
}
