/*
 * Builds an input component of type ZTB_CARGO_INFO_ENTRY: a titled entry list that can be appended
 * to, whose first row holds three CardContent fields for item number, item name and quantity with
 * unit. The static factory fills the lists of a fresh instance in place and translates every label
 * through LocaleService for the given locale. It overrides returnComponentType from
 * BaseInputMobileComponent to report the type constant.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.standardentry;

import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.card.card.CardContent;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 货物信息 栏位组件
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ZtbCargoInfoEntry extends BaseInputMobileComponent implements Serializable {

    private static final long serialVersionUID = -8177256212617136672L;

    public static final String COMPONENT_TYPE = "ZTB_CARGO_INFO_ENTRY";

    /**
     * 标题
     */
    private String title;

    /**
     * 是否可新增
     */
    private Boolean canAppend = true;

    /**
     * 默认显示的笔数
     */
    private Integer defalutNum = 1;

    /**
     * 栏位定义
     */
    private List<InputStandardEntryColumn> dataList = new ArrayList<>(6);

    public static ZtbCargoInfoEntry createZtbCargoInformation(String locale, LocaleService localeService, String schema) {

        ZtbCargoInfoEntry ztbCargoInfoEntry = new ZtbCargoInfoEntry();
        // Sets the same values as the field defaults, so the result does not depend on those
        // initializers.
        ztbCargoInfoEntry.setCanAppend(true);
        ztbCargoInfoEntry.setDefalutNum(1);
        ztbCargoInfoEntry.setTitle(localeService.getLanguageValue(locale, "货物信息"));

        // Adds to the lists created by the field initializers instead of building new ones, so the
        // returned instance carries one row of three cells.
        List<InputStandardEntryColumn> dataList = ztbCargoInfoEntry.getDataList();
        InputStandardEntryColumn column = new InputStandardEntryColumn();
        List<CardContent> contents = column.getColumn();
        contents.add(new CardContent(localeService.getLanguageValue(locale, "品号"), "", "item_no", localeService.getLanguageValue(locale, "请输入"), "TEXT", true));
        contents.add(new CardContent(localeService.getLanguageValue(locale, "品名"), "", "item_name", localeService.getLanguageValue(locale, "请输入"), "TEXT", true));
        // The quantity cell uses CardContent's longer constructor, passing 0 and a localized unit
        // label, with type PRICE rather than TEXT.
        contents.add(new CardContent(localeService.getLanguageValue(locale, "数量"), "", 0, "delivery_qty", localeService.getLanguageValue(locale, "请输入"), "PRICE", true, "", localeService.getLanguageValue(locale, "单位")));
        dataList.add(column);
        return ztbCargoInfoEntry;

    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
