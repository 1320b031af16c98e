/*
 * Builds the personnel summary component: work-order operation reports are split by team number,
 * teams are ordered by team name with a Chinese collator, and each team becomes one
 * PersonnelGroupGroup in groupList. convert fills the object in place and returns this, so it can
 * be chained straight after construction.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.personnel;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel.LayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.WoOpReportInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.experimental.Accessors;
import org.springframework.util.CollectionUtils;

/**
 * apc 人員總表
 *
 */
@Data
@Accessors(chain = true)
public class PersonnelGroup extends BaseMobileComponent {
    private static final long serialVersionUID = -7728343580346569650L;


    /**
     * 元件名稱
     */
    public static final String COMPONENT_TYPE = "PERSONNEL_GROUP";

    public PersonnelGroup() {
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
    private List<PersonnelGroupGroup> groupList = new ArrayList<>();

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Precondition: getTeamNo must not be null for any report, because Collectors.groupingBy
     * throws on a null key. apiRequest and rawData are handed unchanged to each team's own
     * conversion.
     */
    public PersonnelGroup convert(ApiRequest apiRequest
            , List<WoOpReportInfo> allReportList
            , Map<String, Object> rawData) {

        // Null or empty input keeps the defaults of an empty groupList, vertical layout and blank
        // title.
        if (CollectionUtils.isEmpty(allReportList)) {
            return this;
        }

        this.layoutType = LayoutTypeEnum.VERTICAL.getValue();


        this.groupList = allReportList.stream()
                //分班
                .collect(Collectors.groupingBy(WoOpReportInfo::getTeamNo)).values().stream()
                //依據班別名稱進行排序
                .sorted((o1, o2) -> {
                    Collator collator;
                    // Only the exact string zh_CN picks simplified Chinese ordering; any other
                    // locale, null included, sorts by traditional Chinese.
                    if ("zh_CN".equals(apiRequest.getLocale())) {
                        collator = Collator.getInstance(Locale.SIMPLIFIED_CHINESE);
                    } else {
                        collator = Collator.getInstance(Locale.TRADITIONAL_CHINESE);
                    }
                    // Every group from groupingBy holds at least one report, so the first report's
                    // team name stands for the whole team; without this sort the order would
                    // follow the HashMap that groupingBy builds.
                    return collator.compare(o1.get(0).getTeamName(), o2.get(0).getTeamName());
                })
                //轉換為班別資料
                .map(teamList -> new PersonnelGroupGroup().convert(apiRequest, teamList, rawData))
                .collect(Collectors.toList());


        return this;
    }

}
