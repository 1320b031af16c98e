/*
 * Attaches an order number to each PC notification category, running 1 through 5, with OTHER set
 * apart at 99.
 */
package com.drarenor.mobile.mobileuibot.notification.enums;

public enum AthenaPcNotificationCategoryEnum {
    ATHENA_REMIND(1),                     //athena提醒
    EXCEPTION_OR_OVERDUE(2),              //异常或逾期提醒
    INTERNAL_REMIND(3),                   //内部提醒
    PROXY_REMIND(4),                      //代理操作提醒
    EMAIL_SEND_FAILED(5),                 //邮件发送失败通知
    OTHER(99);                            //其他

    private Integer order;

    AthenaPcNotificationCategoryEnum(Integer order) {
        this.order = order;
    }
}
