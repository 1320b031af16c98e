package com.drarenor.mobile.mobileuibot.core.layout.doublepattern.util;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * Helpers for building page modules.
 */
public final class ModuleUtils {

    private ModuleUtils() {
    }

    /**
     * Each map as an object of the given class; an empty list for none.
     */
    public static <T> List<T> listMapToListObject(List<Map<String, Object>> mapList, Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        if (mapList != null) {
            for (Map<String, Object> map : mapList) {
                objects.add(JsonUtil.objectToJavaObject(map, clazz));
            }
        }
        return objects;
    }

    /**
     * The page to refresh after the button's action, when one is given.
     */
    public static void addRefreshPageId(BottomButtonDrarenorAthena button, String refreshPageId) {
        if (button != null && button.getAction() != null && StringUtils.hasLength(refreshPageId)) {
            button.getAction().setRefreshPageId(refreshPageId);
        }
    }
}
