/*
 * Carries the inputs for building a page description: a PC layout type string, a data map and,
 * optionally, a list of UiBot field layouts. The two create factories differ only in whether the
 * layout list is set. Lombok also provides accessors and constructors.
 */
package com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageDescBuildData implements Serializable {
    private static final long serialVersionUID = -470094842979172521L;
    private String pcLayoutType;
    private Map<String, Object> data;
    private List<UiBotLayout> fieldLayoutList;

    /**
     * Leaves fieldLayoutList null, so consumers must handle that case. The map is stored as given
     * by the Lombok setter and is not copied.
     */
    public static PageDescBuildData create(String pcLayoutType, Map<String, Object> data) {
        PageDescBuildData pageDescBuildData = new PageDescBuildData();
        pageDescBuildData.setPcLayoutType(pcLayoutType);
        pageDescBuildData.setData(data);
        return pageDescBuildData;
    }

    public static PageDescBuildData create(String pcLayoutType, Map<String, Object> data, List<UiBotLayout> uiBotFieldLayoutList) {
        PageDescBuildData pageDescBuildData = new PageDescBuildData();
        pageDescBuildData.setPcLayoutType(pcLayoutType);
        pageDescBuildData.setData(data);
        pageDescBuildData.setFieldLayoutList(uiBotFieldLayoutList);
        return pageDescBuildData;
    }
}
