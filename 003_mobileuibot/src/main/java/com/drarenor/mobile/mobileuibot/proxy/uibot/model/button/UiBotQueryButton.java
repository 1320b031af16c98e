/*
 * Holds the settings of one query button (tab title, row count, filters, actions, hooks and page
 * layouts) as a Lombok data bean, so its accessors come from @Data. Its one hand-written method
 * turns the pageLayout list into a map keyed by page id, where each entry holds that layout's
 * dataSource, node and nodePath.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.button;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataFilter;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotTipSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotPageLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.springframework.util.ObjectUtils;

@Data
public class UiBotQueryButton extends UiBotButton implements Serializable {
    private static final long serialVersionUID = -2045814171903093108L;

    /**
     * 数据状态编码
     */
    private String dataStateCode;

    /**
     * 查询页面tab名称
     */
    private String queryTitle;

    /**
     * 数据条数
     */
    private Long rowSize;

    /**
     * 按钮类型
     */
    private String type;

    private Boolean defaultShow;

    private PcUiBotTmDataFilter dataFilter;

    private Map<String, Object> dataSourceSet;

    private List<UiBotAction> submitActions;

    private List<Map<String, Object>> operations;

    private String startApproveActivityName;

    private UiBotExecuteContext executeContext;

    private String version;

    private Boolean showSubmitActions;

    private Boolean finished;

    private Boolean isDefault;

    private Boolean isDesignerDsl;

    private Boolean merge;

    private Boolean showTitle;

    private String defaultTabMobileCode;

    private List<UiBotPageLayout> pageLayout;

    private UiBotTipSetting tipSetting;

    private List<Map<String, Object>> hooks;

    /**
     * 按pageId汇总各页面布局的dataSource、node、nodePath，跳过无pageId的布局
     */
    public Map<String, Map<String, Object>> getPageLayoutInfo() {
        // The capacity of 2 is only a sizing hint, and the map grows as more page ids are added.
        Map<String, Map<String, Object>> pageLayoutInfo = new HashMap<>(2);
        // A null or empty pageLayout list yields a new empty map, never null.
        if (ObjectUtils.isEmpty(pageLayout)) {
            return new HashMap<>();
        }
        for (UiBotPageLayout layout : pageLayout) {
            // ObjectUtils.isEmpty counts both null and an empty string as missing.
            if (ObjectUtils.isEmpty(layout.getPageId())) {
                continue;
            }
            HashMap<String, Object> map = new HashMap<>(2);
            // Values are stored as returned, so a layout without a dataSource, node or nodePath
            // still gets that key with a null value.
            map.put("dataSource", layout.getDataSource());
            map.put("node", layout.getNode());
            map.put("nodePath", layout.getNodePath());
            // A repeated pageId replaces the earlier entry: layouts [A with p1, B with p1] leave
            // only B's values under p1.
            pageLayoutInfo.put(layout.getPageId(), map);
        }
        return pageLayoutInfo;
    }
}
