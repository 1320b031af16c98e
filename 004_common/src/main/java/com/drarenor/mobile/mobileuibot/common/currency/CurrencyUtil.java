/*
 * Chooses the magnitude unit for a number by locale: a fixed table lists units per locale, the
 * locale selects one group, and the largest level that the absolute value reaches wins.
 */
package com.drarenor.mobile.mobileuibot.common.currency;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 数量级单位工具：按语言取数值所在的数量级单位（如 万、亿，K、M、B）
 */
public final class CurrencyUtil {

    private static final String ZH_CN = "zh_CN";
    private static final String ZH_TW = "zh_TW";

    private static final List<MagnitudeUnit> UNITS = Arrays.asList(
            new MagnitudeUnit().setLocale(ZH_CN).setUnitText("万").setLevel(10_000L),
            new MagnitudeUnit().setLocale(ZH_CN).setUnitText("亿").setLevel(100_000_000L),
            new MagnitudeUnit().setLocale(ZH_TW).setUnitText("萬").setLevel(10_000L),
            new MagnitudeUnit().setLocale(ZH_TW).setUnitText("億").setLevel(100_000_000L),
            new MagnitudeUnit().setLocale(null).setUnitText("K").setLevel(1_000L),
            new MagnitudeUnit().setLocale(null).setUnitText("M").setLevel(1_000_000L),
            new MagnitudeUnit().setLocale(null).setUnitText("B").setLevel(1_000_000_000L));

    private CurrencyUtil() {
    }

    /**
     * 数值的绝对值所达到的最大数量级的单位文本；不到最小数量级（或数值为空）时为空串。
     * zh_CN、zh_TW 用各自的单位，其余语言用 K、M、B。
     */
    public static String getUnitOfMagnitudeByLocale(String locale, Double value) {
        if (value == null) {
            return "";
        }
        // Any locale other than zh_CN and zh_TW, null included, falls to the K, M and B entries,
        // whose locale is null.
        String unitLocale = ZH_CN.equals(locale) || ZH_TW.equals(locale) ? locale : null;
        double abs = Math.abs(value);
        // For zh_CN and 123456789, 万 and 亿 both qualify and 亿 has the higher level; for en_US and
        // -2500, abs is 2500, which gives K; 999 reaches no level and gives "".
        return UNITS.stream()
                .filter(u -> java.util.Objects.equals(u.getLocale(), unitLocale) && abs >= u.getLevel())
                .max(Comparator.comparing(MagnitudeUnit::getLevel))
                .map(MagnitudeUnit::getUnitText).orElse("");
    }
}
