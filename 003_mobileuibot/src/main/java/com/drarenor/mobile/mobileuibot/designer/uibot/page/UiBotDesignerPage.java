/*
 * Holds designer page settings; initDesignerPageConfig indexes each data state's show metadata by
 * state code into pageFieldMetadataMap.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;


@Data
@Slf4j
public class UiBotDesignerPage implements Serializable {
    private static final long serialVersionUID = 8583741535119313519L;


    private Boolean isCustomize;

    private List<PageDataState> dataStates;

    private Boolean showTaskNameInTab;

    private Map<String, PageFieldMetaData> pageFieldMetadataMap;


    /** 按数据状态编码收集各状态的栏位元数据 */
    public void initDesignerPageConfig() {

        // Only null stops here; an empty list still yields an empty map.
        if (null == this.dataStates) {
            log.error("Athena-KM returned NULL/EMPTY dataStates, PLZ CHECK THEM!");
            return;
        }

        // An existing map is reused, so earlier entries are kept.
        if (null == this.pageFieldMetadataMap) {
            this.pageFieldMetadataMap = new HashMap<>(this.dataStates.size());
        }

        for (PageDataState dataState : this.getDataStates()) {
            String dataStateCode = dataState.getCode();
            PageFieldMetaData pageFieldMetaData = dataState.getShowMetadatas();
            // States lacking a code or metadata are skipped; a repeated code keeps the last
            // state's metadata.
            if (null != dataStateCode && null != pageFieldMetaData) {
                this.pageFieldMetadataMap.put(dataStateCode, pageFieldMetaData);
            }
        }
    }


}
