package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.builder;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotModelField;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Designer pages of business-data entry driven tasks: the task's model fields (path.schema)
 * decide which field components of the layout are shown; once the task is finished none can be edited.
 */
@Component
public class DesignerBusinessDataEntryDrivenTaskBuilder {

    public void setFieldVisible(List<Map<String, Object>> body, Map<String, PcUiBotModelField> modelFieldMap, boolean finished) {
        if (body == null || modelFieldMap == null) {
            return;
        }
        for (Map<String, Object> component : body) {
            apply(component, modelFieldMap, finished);
        }
    }

    @SuppressWarnings("unchecked")
    private void apply(Object node, Map<String, PcUiBotModelField> modelFieldMap, boolean finished) {
        if (node instanceof Collection) {
            for (Object child : (Collection<Object>) node) {
                apply(child, modelFieldMap, finished);
            }
            return;
        }
        if (!(node instanceof Map)) {
            return;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        Object data = map.get("data");
        Map<String, Object> cmpt = data instanceof Map ? (Map<String, Object>) data : map;
        // Only field components (those carrying a hidden flag) are governed by the model fields.
        if (cmpt.containsKey("hidden") && cmpt.get("schema") != null) {
            Object path = cmpt.get("path") != null ? cmpt.get("path") : cmpt.get("mobilePath");
            cmpt.put("hidden", !modelFieldMap.containsKey(path + "." + cmpt.get("schema")));
            if (finished) {
                cmpt.put("enable", false);
            }
        }
        for (Object value : cmpt.values()) {
            if (value instanceof Map || value instanceof Collection) {
                apply(value, modelFieldMap, finished);
            }
        }
    }
}
