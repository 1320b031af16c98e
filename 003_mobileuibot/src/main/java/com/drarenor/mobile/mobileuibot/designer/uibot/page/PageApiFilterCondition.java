package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import lombok.Data;

/**
 * 页面数据筛选的 API 条件
 */
@Data
public class PageApiFilterCondition {
}
