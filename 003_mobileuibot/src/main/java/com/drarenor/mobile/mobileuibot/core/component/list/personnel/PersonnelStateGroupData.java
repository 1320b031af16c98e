/*
 * Turns one operation report into a person entry. Name and staff number always come from the
 * report, while the status sets the display type and the detail fields shown on expansion: work
 * details for online staff, reason and time span for excluded staff, none for offline staff.
 * Labels are looked up through the locale service with Chinese keys.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.personnel;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.basic.Field;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel.PersonnelStateEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.WoOpReportInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;
import org.apache.commons.lang3.StringUtils;

/**
 * apc 個別人員
 *
 */
@Data
@Accessors(chain = true)
public class PersonnelStateGroupData extends BaseMobileComponent {
    private static final long serialVersionUID = -2684837375589342098L;


    /**
     * 元件名稱
     */
    public static final String COMPONENT_TYPE = "PERSONNEL_STATE_DATA";

    public PersonnelStateGroupData() {
    }

    /**
     * 姓名
     */
    private String title;

    /**
     * 狀態說明(上班、下班、除外)
     */
    private String stateText = "";

    /**
     * 類型
     */
    private Integer type;

    /**
     * 顯示類型
     */
    private Integer displayType;

    /**
     * 展開後資料
     */
    private List<Field> content;

    /**
     * 人員工號
     */
    private String eocId;


    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * A null item returns the object untouched; stateEnum must not be null, since switching on a
     * null enum throws NullPointerException.
     */
    public PersonnelStateGroupData convert(ApiRequest apiRequest, LocaleService localeService, PersonnelStateEnum stateEnum, WoOpReportInfo item) {

        if(item==null){
            return this;
        }

        //姓名
        this.title = item.getReporterName();

        //工號
        this.eocId = item.getReporterNo();

        //依照狀態做分別
        switch (stateEnum) {

            // Online entries are expandable (displayType 2) with seven fields in fixed order, from
            // process through area, plus a remark when present.
            case ONLINE:

                this.displayType = 2;

                List<Field> online = new ArrayList<>();

                //工藝
                online.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), "所在工艺"), item.getOpName()));

                //工單單號
                online.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), "工单单号"), item.getWoNo()));

                //生產批號
                online.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), "生产批号"), item.getPlotNo()));

                //計劃批號
                online.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), "计划批号"), item.getPlanLotNo()));

                //專案代號
                String projectNoLabel = "zh_TW".equalsIgnoreCase(apiRequest.getLocale()) ? "专案代号" : "项目代号";
                // The lookup key depends on locale: zh_TW, matched ignoring case, uses the 专案
                // wording, and every other locale uses the 项目 wording.
                online.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), projectNoLabel), item.getProjectNo()));

                //專案名稱
                String projectNameLabel = "zh_TW".equalsIgnoreCase(apiRequest.getLocale()) ? "专案名称" : "项目名称";
                online.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), projectNameLabel), item.getProjectName()));

                //區域
                online.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), "区域"), item.getAreaName()));

                // The remark is added only when it is neither null nor empty, so the list holds
                // seven or eight fields.
                if (StringUtils.isNotEmpty(item.getRemark())) {
                    //備註
                    online.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), "备注"), item.getRemark()));
                }

                this.content = online;

                break;

            // Offline entries get displayType 1 and content is not set, leaving nothing to expand.
            case OFFLINE:

                this.displayType = 1;

                break;

            // Excluded entries are expandable like online ones but list only the reason, the time
            // span and an optional remark.
            case EXCEPT:

                this.displayType = 2;

                //除外
                List<Field> except = new ArrayList<>();

                //除外原因
                except.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), "除外原因"), item.getExceptName()));

                //除外時間
                except.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), "时间"), exceptTime(item.getStartTime(), item.getEndTime())));

                if (StringUtils.isNotEmpty(item.getRemark())) {
                    //備註
                    except.add(Field.createLabelValueLeftField(localeService.getLanguageValue(apiRequest.getLocale(), "备注"), item.getRemark()));
                }
                this.content = except;
                break;
        }

        return this;
    }


    /**
     * Gives the exclusion span as HH:mm-HH:mm in the JVM default time zone, dropping the dates, so
     * a span that crosses midnight shows only the two times. Neither date may be null.
     */
    private String exceptTime(Date startTime, Date endTime) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Splitting the formatted text at the space keeps HH:mm:ss, and its first five characters
        // are HH:mm; for example 08:30:15 and 17:05:00 give 08:30-17:05.
        return sdf.format(startTime).split(" ")[1].substring(0, 5) + '-' + sdf.format(endTime).split(" ")[1].substring(0, 5);
    }
}
