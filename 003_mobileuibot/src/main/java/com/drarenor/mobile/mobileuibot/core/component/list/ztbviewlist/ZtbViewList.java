/*
 * Models a titled card list with a title style, its cards and paging settings. isChildNode tells
 * from the mobile path alone whether a node lies under a parent. PagingConfig holds whether paging
 * is on and the current page info.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.ztbviewlist;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 卡片列表（智运宝查看列表）：一张张卡片，及分页设定
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ZtbViewList extends BaseMobileComponent {

    private static final long serialVersionUID = -3096215606411566802L;

    public static final String COMPONENT_TYPE = "ZTB_VIEW_LIST";

    private String title;

    /**
     * 标题样式，ZtbViewListTitleStyleEnum 的值
     */
    private Integer titleStyle;

    /**
     * Starts as an empty list, not null.
     */
    private List<Card> data = new ArrayList<>();

    private PagingConfig pagingConfig;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * A node is a child node when its path runs through a parent node, i.e. the path has more
     * than one segment ("parent.child").
     */
    public static boolean isChildNode(String mobilePath, String schema) {
        // Only the path decides: "order.items" gives true, "order" gives false and a null path
        // gives false.
        return mobilePath != null && mobilePath.contains(".");
    }

    /**
     * 分页设定：是否分页及当前分页信息
     */
    @Data
    public static class PagingConfig implements Serializable {

        private static final long serialVersionUID = -6010286262843640236L;

        private Boolean enable;

        private PcUiBotPageInfo pageInfo;
    }
}
