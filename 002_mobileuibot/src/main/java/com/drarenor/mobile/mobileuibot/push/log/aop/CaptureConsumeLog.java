package com.drarenor.mobile.mobileuibot.push.log.aop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 建议放在mq consumer 的入口方法上
 * 把入口的 log4j日志信息通过拦截器 记录在 mongoDB 里面,一次消费，一个 traceId
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CaptureConsumeLog {
    /**
     * The queue name passed to persist together with the captured logs.
     */
    String queue();
}
