/*
 * Builds one team's entry for a personnel state view from that team's reports. convert takes the
 * team number and name from the first report. It turns each report into a PersonnelStateGroupData,
 * passing on the request, the locale service and the state.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.personnel;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel.PersonnelStateEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.WoOpReportInfo;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 人员状态中的一个班别：班别名称、人数及每位人员
 */
@Data
public class PersonnelStateGroup implements Serializable {

    private static final long serialVersionUID = -1736960497342567412L;

    private String teamNo;

    private String teamName;

    private Integer count = 0;

    private List<PersonnelStateGroupData> dataList = new ArrayList<>();

    /**
     * One team's reports (all of the same team): the team of the first report, one entry per
     * report.
     */
    public PersonnelStateGroup convert(ApiRequest apiRequest, LocaleService localeService, PersonnelStateEnum stateEnum, List<WoOpReportInfo> teamList) {
        // A null or empty list returns the group unchanged: teamNo and teamName stay null, count
        // stays 0 and dataList stays empty.
        if (teamList == null || teamList.isEmpty()) {
            return this;
        }
        this.teamNo = teamList.get(0).getTeamNo();
        this.teamName = teamList.get(0).getTeamName();
        this.dataList = teamList.stream()
                .map(item -> new PersonnelStateGroupData().convert(apiRequest, localeService, stateEnum, item))
                .collect(Collectors.toList());
        // The count follows the converted list, so three reports give three entries and a count of
        // 3.
        this.count = this.dataList.size();
        return this;
    }
}
