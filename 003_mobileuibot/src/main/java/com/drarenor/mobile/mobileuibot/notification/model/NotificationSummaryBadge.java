/*
 * Builds the badge shown for a notification summary: a count, a display type code from
 * BadgeShowTypeEnum and a removal rule code from BadgeRemoveRuleEnum. Three static factories fill
 * all three fields. The two message-based factories choose a red dot for the MOBILE_SYSTEM
 * category and a number for any other category, and both use the remove-after-tap rule. The
 * count-only factory always shows a number with the not-removed-after-tap rule.
 */
package com.drarenor.mobile.mobileuibot.notification.model;

import com.drarenor.mobile.mobileuibot.notification.enums.AthenaMobileNotificationCategoryEnum;
import com.drarenor.mobile.mobileuibot.notification.enums.BadgeRemoveRuleEnum;
import com.drarenor.mobile.mobileuibot.notification.enums.BadgeShowTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessage;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessageSummary;

import java.io.Serializable;

public class NotificationSummaryBadge implements Serializable{

    private static final long serialVersionUID = -1512825650690664286L;

    //工厂方法，根据aim消息摘要及所属的分类，返回NotificationSummaryBadge对象
    public static NotificationSummaryBadge create(DrarenorAimMessageSummary drarenorAimMessageSummary,
                                                  String mobileNotificationCategoryId) {
        // Copies the unread count from the summary. The category check is an exact, case-sensitive
        // match against the enum's name, since the enum does not override toString. So
        // "MOBILE_SYSTEM" gives type 2 and rule 1, "mobile_system" gives type 1, and a null
        // category id throws NullPointerException.
        NotificationSummaryBadge notificationSummaryBadge = new NotificationSummaryBadge();
        notificationSummaryBadge.setNum(drarenorAimMessageSummary.getUnreadCount());
        //系统提醒只显示一个小红点
        if(mobileNotificationCategoryId.equals(AthenaMobileNotificationCategoryEnum.MOBILE_SYSTEM.toString())){
            notificationSummaryBadge.setType(BadgeShowTypeEnum.SHOW_IN_REDDOT.getType());
        }else {
            notificationSummaryBadge.setType(BadgeShowTypeEnum.SHOW_IN_NUMBER.getType());
        }
        notificationSummaryBadge.setRule(BadgeRemoveRuleEnum.REMOVE_AFTER_TAP.getType());
        return notificationSummaryBadge;
    }

    //工厂方法，根据消息所属的分类及未读消息数量，返回NotificationSummaryBadge对象
    public static NotificationSummaryBadge create(DrarenorAimMessage aimMessageSummary,
                                                  String mobileNotificationCategoryId,
                                                  Integer unRead) {
        // Takes the count straight from unRead. For example, unRead 3 under category
        // "MOBILE_ATHENA_ASSISTANT" gives num 3, type 1 and rule 1, and a null category id fails
        // on equals.
        NotificationSummaryBadge notificationSummaryBadge = new NotificationSummaryBadge();
        notificationSummaryBadge.setNum(unRead);
        //系统提醒只显示一个小红点
        if(mobileNotificationCategoryId.equals(AthenaMobileNotificationCategoryEnum.MOBILE_SYSTEM.toString())){
            notificationSummaryBadge.setType(BadgeShowTypeEnum.SHOW_IN_REDDOT.getType());
        }else {
            notificationSummaryBadge.setType(BadgeShowTypeEnum.SHOW_IN_NUMBER.getType());
        }
        notificationSummaryBadge.setRule(BadgeRemoveRuleEnum.REMOVE_AFTER_TAP.getType());
        return notificationSummaryBadge;
    }

    //工厂方法，根据atmc待办任务的数量，返回对应的NotificationSummaryBadge对象
    public static NotificationSummaryBadge create(Integer drarenorAtmcBacklogSize){
        // Uses fixed codes whatever the category: num is the size passed in, type 1 shows a
        // number, and rule 2 is NOT_REMOVE_AFTER_TAP. A null size is stored as null.
        NotificationSummaryBadge notificationSummaryBadge = new NotificationSummaryBadge();
        notificationSummaryBadge.setNum(drarenorAtmcBacklogSize);
        notificationSummaryBadge.setType(BadgeShowTypeEnum.SHOW_IN_NUMBER.getType());
        notificationSummaryBadge.setRule(BadgeRemoveRuleEnum.NOT_REMOVE_AFTER_TAP.getType());
        return notificationSummaryBadge;
    }

    public NotificationSummaryBadge() {}

    /**
     * The arguments go num, rule, type. Both codes are plain Integers, so passing the last two in
     * swapped order compiles and silently mixes up the two code sets.
     */
    public NotificationSummaryBadge(Integer num, Integer rule, Integer type) {
        this.num = num;
        this.rule = rule;
        this.type = type;
    }

    /**
     * The count to display. It can be null, because every factory stores the Integer it is given
     * unchanged.
     */
    private Integer num;

    /**
     * Code from BadgeRemoveRuleEnum.getType; the factories set it to 1 or 2.
     */
    private Integer rule;

    /**
     * Code from BadgeShowTypeEnum.getType: 1 for a number or 2 for a red dot when a factory sets
     * it.
     */
    private Integer type;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getRule() {
        return rule;
    }

    public void setRule(Integer rule) {
        this.rule = rule;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
