package com.drarenor.mobile.mobileuibot.common.localization;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;

import java.util.Locale;
import java.util.Map;

/**
 * The mobile texts in the asked locale.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /**
     * The text of key in locale from the language sources; the key itself when there is none.
     */
    public static String getMobileTextByKey(String locale, String key) {
        return SpringContextHolder.getBean(LocaleService.class).getLanguageValue(locale, key);
    }

    /**
     * The text of key from the default i18n tables, else from the language sources.
     */
    public static String getMobileTextByDatabaseKey(String locale, String key) {
        Map<String, String> table = AppContext.getDefaultI18nResourceMap().get(locale);
        if (table != null && table.containsKey(key)) {
            return table.get(key);
        }
        return getMobileTextByKey(locale, key);
    }

    /**
     * Joins the text and its parts into one phrase: with spaces in English, without in Chinese.
     */
    public static String getPhrasedMobileText(String locale, String text, String... parts) {
        String separator = Locale.US.toString().equals(locale) ? " " : "";
        StringBuilder phrase = new StringBuilder(text == null ? "" : text);
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                phrase.append(separator).append(part);
            }
        }
        return phrase.toString();
    }
}
