package com.drarenor.mobile.mobileuibot.notification.model;

import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.notification.enums.AthenaMobileNotificationCategoryEnum;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessage;
import lombok.Data;

import java.io.Serializable;

/**
 * One category of the notification list: its name, its badge and its latest message. The
 * messages of the message centre (AIM) all belong to the Athena assistant category.
 */
@Data
public class NotificationSummary implements Serializable {

    private static final long serialVersionUID = 7407447416359582045L;

    private String categoryId;

    private String categoryName;

    private NotificationSummaryBadge badge;

    private NotificationDetail latestNotification;

    public static NotificationSummary create(String locale, DrarenorAimMessage aimMessage, Integer unRead, LocaleService localeService) {
        String categoryId = AthenaMobileNotificationCategoryEnum.MOBILE_ATHENA_ASSISTANT.toString();
        NotificationSummary notificationSummary = new NotificationSummary();
        notificationSummary.setCategoryId(categoryId);
        notificationSummary.setCategoryName(localeService.getLanguageValue(locale, "Athena助理"));
        notificationSummary.setBadge(NotificationSummaryBadge.create(aimMessage, categoryId, unRead));
        notificationSummary.setLatestNotification(NotificationDetail.create(categoryId, aimMessage));
        return notificationSummary;
    }

    /**
     * The summary an empty inbox shows: the assistant category with no unread message.
     */
    public static NotificationSummary createAthenaWelcomeSummary(String locale) {
        String categoryId = AthenaMobileNotificationCategoryEnum.MOBILE_ATHENA_ASSISTANT.toString();
        NotificationSummary notificationSummary = new NotificationSummary();
        notificationSummary.setCategoryId(categoryId);
        notificationSummary.setCategoryName("Athena");
        notificationSummary.setBadge(NotificationSummaryBadge.create(new DrarenorAimMessage(), categoryId, 0));
        NotificationDetail welcome = new NotificationDetail();
        welcome.setCategoryId(categoryId);
        welcome.setTitle("Athena");
        welcome.setContent(SpringContextHolder.getBean(LocaleService.class).getLanguageValue(locale, "欢迎使用Athena"));
        notificationSummary.setLatestNotification(welcome);
        return notificationSummary;
    }

    /**
     * Takes in another summary of the same category: the newer latest message stays. The badge keeps
     * its count, which is the category's unread count already.
     */
    public void merge(NotificationSummary other) {
        if (other.getLatestNotification() == null) {
            return;
        }
        if (this.latestNotification == null
                || DateTimeUtil.parseUseDefaultPattern(other.getLatestNotification().getPublishTime())
                .isAfter(DateTimeUtil.parseUseDefaultPattern(this.latestNotification.getPublishTime()))) {
            this.latestNotification = other.getLatestNotification();
        }
    }
}
