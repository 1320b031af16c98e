/*
 * Builds the personnel status component for a single status: reports are grouped by team number,
 * teams are sorted by team name with a Chinese collator, and each team becomes a
 * PersonnelStateGroup. The status and locale service are passed down so each team's entries can
 * pick labels and layout for that status.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.personnel;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel.LayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel.PersonnelStateEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.WoOpReportInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.experimental.Accessors;
import org.springframework.util.CollectionUtils;

/**
 * apc 人員狀態表
 *
 */
@Data
@Accessors(chain = true)
public class PersonnelState extends BaseMobileComponent {
    private static final long serialVersionUID = -7728343580346569650L;


    /**
     * 元件名稱
     */
    public static final String COMPONENT_TYPE = "PERSONNEL_STATE";

    public PersonnelState() {
    }

    /**
     * 元件標題
     */
    private String title = "";

    /**
     * 佈局類型
     *
     * @see LayoutTypeEnum
     */
    private Integer layoutType = LayoutTypeEnum.VERTICAL.getValue();

    /**
     * 資料
     */
    private List<PersonnelStateGroup> stateList = new ArrayList<>();

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }


    /**
     * Fills stateList in place and returns this. getTeamNo must be non-null for every report,
     * since groupingBy rejects null keys.
     */
    public PersonnelState convert(ApiRequest apiRequest, LocaleService localeService, PersonnelStateEnum stateEnum, List<WoOpReportInfo> reportList) {

        // Null or empty input leaves an empty stateList and vertical layout.
        if (CollectionUtils.isEmpty(reportList)) {
            return this;
        }

        this.layoutType = LayoutTypeEnum.VERTICAL.getValue();

        this.stateList = reportList.stream()
                //依據班別做分組
                .collect(Collectors.groupingBy(WoOpReportInfo::getTeamNo)).values().stream()
                //依據班別名稱進行排序
                .sorted((o1, o2) -> {
                    Collator collator;
                    // The match ignores case, so zh_cn also gives simplified Chinese ordering; any
                    // other value, null included, falls back to traditional Chinese.
                    if ("zh_CN".equalsIgnoreCase(apiRequest.getLocale())) {
                        collator = Collator.getInstance(Locale.SIMPLIFIED_CHINESE);
                    } else {
                        collator = Collator.getInstance(Locale.TRADITIONAL_CHINESE);
                    }
                    // Each team is ordered by the name on its first report; the groups come out of
                    // a HashMap, so this sort is what fixes the team order.
                    return collator.compare(o1.get(0).getTeamName(), o2.get(0).getTeamName());
                })
                //轉換為班別資料
                .map(teamList -> new PersonnelStateGroup().convert(apiRequest, localeService, stateEnum, teamList))
                .collect(Collectors.toList());

        return this;
    }
}
