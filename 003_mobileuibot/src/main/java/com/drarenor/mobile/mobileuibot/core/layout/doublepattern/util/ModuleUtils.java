package com.drarenor.mobile.mobileuibot.core.layout.doublepattern.util;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 双模式页面组装用的工具
 */
public final class ModuleUtils {

    private ModuleUtils() {
    }

    /**
     * Reads each map of the list into the given class; a null list gives an empty list.
     */
    public static <T> List<T> listMapToListObject(List<Map<String, Object>> mapList, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (mapList == null) {
            return result;
        }
        for (Map<String, Object> map : mapList) {
            result.add(JsonUtil.objectToJavaObject(map, clazz));
        }
        return result;
    }

    /**
     * Tells the button's action which page to refresh once it has run; a button without action
     * or an empty page id is left as it is.
     */
    public static void addRefreshPageId(BottomButtonDrarenorAthena button, String refreshPageId) {
        Action action = button == null ? null : button.getAction();
        if (action != null && StringUtils.hasLength(refreshPageId)) {
            action.setRefreshPageId(refreshPageId);
        }
    }
}
