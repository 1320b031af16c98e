package com.drarenor.mobile.mobileuibot.core.component.list.personnel;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.WoOpReportInfo;
import lombok.Data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人员分组中的一个班别：班别名称、人数，点击打开该班别的人员明细
 */
@Data
public class PersonnelGroupGroup implements Serializable {

    private static final long serialVersionUID = 7040591305659103712L;

    private String teamNo;

    private String teamName;

    private Integer count = 0;

    private Action<Map<String, Object>> action;

    /**
     * One team's reports (all of the same team): the team of the first report, its head count,
     * and an action opening the team's detail page with the page's raw data and the team number.
     */
    public PersonnelGroupGroup convert(ApiRequest apiRequest, List<WoOpReportInfo> teamList, Map<String, Object> rawData) {
        if (teamList == null || teamList.isEmpty()) {
            return this;
        }
        this.teamNo = teamList.get(0).getTeamNo();
        this.teamName = teamList.get(0).getTeamName();
        this.count = teamList.size();
        Map<String, Object> actionRawData = rawData == null ? new HashMap<>(1) : new HashMap<>(rawData);
        actionRawData.put("team_no", this.teamNo);
        this.action = new Action<>(this.teamNo, PageSettingIdPresetEnum.MOBILE_ATHENA_APC_DIRECTOR_CHECK_PERSONNEL_ONLINE_GROUP_DETAIL.name(),
                this.teamName, ActionTypeEnum.OPEN_NEW_PAGE.getValue(), actionRawData);
        return this;
    }
}
