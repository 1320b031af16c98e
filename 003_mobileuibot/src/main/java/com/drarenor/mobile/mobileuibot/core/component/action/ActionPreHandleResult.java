package com.drarenor.mobile.mobileuibot.core.component.action;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 行动处理服务的前置处理结果。
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ActionPreHandleResult{
    // 是否找到对应的行动
    private Boolean actionFound;
    // actionService 服务名称
    private String serviceName;
    // 延展属性
    private Object extendParam;
    // action 行动设定档
    private Action action;
    // 提交成功后是否阻止直接响应
    private Boolean needBlockResponseAfterSubmitSuccess;
    // 特定行动提交成功，仍阻止接收接续事件的时间：毫秒
    private Long needBlockResponseMilliseconds;
    // 特定行动提交成功，仍需要执行标准的提交逻辑
    private Boolean needExecuteStandardSubmit = true;

}
