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
}
