package com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * 设计器页面布局
 */
@Data
public class UiBotPageLayout implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pageId;
    private Object dataSource;
    private String node;
    private String nodePath;
    private String componentType;
    private List<Map<String, Object>> body;

    /**
     * Applies the layout's component type to its body: each body item that names no componentType
     * gets this one, so the items can be rendered as that component.
     */
    public UiBotPageLayout convert(String componentType) {
        this.componentType = componentType;
        if (body != null && componentType != null) {
            body.stream().filter(java.util.Objects::nonNull).forEach(item -> item.putIfAbsent("componentType", componentType));
        }
        return this;
    }
}
