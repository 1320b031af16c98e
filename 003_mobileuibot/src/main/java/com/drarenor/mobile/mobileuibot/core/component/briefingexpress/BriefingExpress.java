/*
 * Holds a brief data card made of a title, a subtitle template with its parameters, a list of data
 * items, an optional "more" entry with its text, and the number of items to show, which defaults
 * to two. setSubTitle localises a subtitle and writes the unread count into its placeholder
 * parameters, changing the object it is given in place.
 */
package com.drarenor.mobile.mobileuibot.core.component.briefingexpress;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * 简短数据表达1.0规范
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BriefingExpress extends BaseMobileComponent {

    private static final long serialVersionUID = -7956414013683086111L;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    public static final String COMPONENT_TYPE = "BRIEFING_EXPRESS_1";

    /**
     * 标题，如工单预留
     */
    private String title;

    /**
     * 标题下的摘要，比如<unread>未阅读
     */
    private String subTitle;

    /**
     * 摘要的参数，这里建议只用一个参数
     */
    private List<TitleParam> subTitleParams = new ArrayList<>(1);

    /**
     * 数据项目，可能有多条，下面会展示显示条数
     */
    private List<BriefingExpressData> datas = new ArrayList<>(2);

    /**
     * 是否展示，"更多"入口
     */
    private Boolean hasShowMore = Boolean.FALSE;

    /**
     * 更多按钮文本
     */
    private String showMoreText;

    /**
     * 当前展示的条数
     */
    private Integer showDataNum = 2;

    /**
     * 设置摘要
     *
     * @param briefingExpress
     * @param unReadNums
     * @param locale
     * @param localeService
     */
    public void setSubTitle(BriefingExpress briefingExpress, int unReadNums, String locale, LocaleService localeService) {
        // Works on the briefingExpress argument, not on this object. The current subtitle is used
        // as a locale key and replaced by the text that localeService returns for it.
        briefingExpress.setSubTitle(localeService.getLanguageValue(locale, briefingExpress.getSubTitle()));
        List<TitleParam> titleParams = briefingExpress.getSubTitleParams();
        for (TitleParam titleParam : titleParams) {
            // A parameter counts as a placeholder only if its value equals the UNREAD type string.
            // Its value is then replaced by the count, so 5 unread becomes "5", and with an empty
            // parameter list nothing changes.
            if (TitleParamTypeEnum.UNREAD.getType().equals(titleParam.getValue())) {
                titleParam.setValue(String.valueOf(unReadNums));
            }
        }
    }
}
