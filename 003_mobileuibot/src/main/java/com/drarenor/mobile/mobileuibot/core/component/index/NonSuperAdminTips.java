/*
 * Tip component for users who are not system administrators. After its title and tip map are set,
 * initSetting localizes the title, chooses one tip list using the admin flag, unit reminder
 * setting and user integrity flag read from the raw API data, and stores that list, localized, as
 * subTitle.
 */
package com.drarenor.mobile.mobileuibot.core.component.index;

import com.drarenor.mobile.mobileuibot.api.ApiRawData;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.UserIntegrity;
import com.drarenor.mobile.mobileuibot.proxy.mdc.model.EocSetInfo;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 代表元件類型: NonSuperAdminTips(非系統管理員提示).
 *
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class NonSuperAdminTips extends BaseMobileComponent {

    private static final long serialVersionUID = -2654397009082649892L;

    /**
     * 代表元件類型: NonSuperAdminTips.
     */
    public static final String COMPONENT_TYPE = "NONSUPERADMIN_TIPS";

    /**
     * 標題.
     */
    private String title;

    /**
     * 内容.
     */
    private List<String> subTitle;

    /**
     * 提示.
     */
    private Map<String, List<String>> tips;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * 取值.
     *
     * @param localeService Locale service
     * @param locale        語系
     * @param rawData       api.
     */
    public void initSetting(LocaleService localeService, String locale, ApiRawData rawData) {
        // The title is a locale key replaced in place, so a second call passes already translated
        // text back in as a key.
        if (StringUtils.hasLength(this.title)) {
            this.title = localeService.getLanguageValue(locale, this.title);
        }

        // Flags are read only when tips is non-empty; otherwise any subTitle set directly stays
        // and is still localized below.
        if (!CollectionUtils.isEmpty(tips)) {
            Boolean superAdmin = rawData.getBoolean("superAdmin");
            EocSetInfo eocSetInfo = (EocSetInfo) rawData.getObject("eocSetInfo", EocSetInfo.class);
            UserIntegrity userIntegrity = (UserIntegrity) rawData.getObject("userIntegrity", UserIntegrity.class);
            // Super admins get tip4. Otherwise: reminder on and integrity incomplete gives tip1,
            // reminder on and complete gives tip2, reminder off and incomplete gives tip3, and
            // reminder off with complete integrity falls to the else branch and also gives tip1. A
            // key absent from the map leaves subTitle null.
            if (superAdmin) {
                this.subTitle = tips.get("tip4");
            } else {
                if (eocSetInfo.getRemindUnitSetting() && !userIntegrity.getUserIntegrity()) {
                    this.subTitle = tips.get("tip1");
                } else if (eocSetInfo.getRemindUnitSetting() && userIntegrity.getUserIntegrity()) {
                    this.subTitle = tips.get("tip2");
                } else if (!eocSetInfo.getRemindUnitSetting() && !userIntegrity.getUserIntegrity()) {
                    this.subTitle = tips.get("tip3");
                } else {
                    this.subTitle = tips.get("tip1");
                }
            }

        }
        // Each entry of the chosen list is looked up as a locale key, producing a new list; null
        // or empty lists are skipped.
        if (!CollectionUtils.isEmpty(this.subTitle)) {
            this.subTitle = this.subTitle.stream().map(s -> localeService.getLanguageValue(locale, s))
                    .collect(Collectors.toList());
        }
    }

    public String getTitle() {
        return title;
    }

    public List<String> getSubTitle() {
        return subTitle;
    }

    public Map<String, List<String>> getTips() {
        return tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(List<String> subTitle) {
        this.subTitle = subTitle;
    }

    public void setTips(Map<String, List<String>> tips) {
        this.tips = tips;
    }

}
