/*
 * Spring service that adds nothing to its base class except the key string that supportKey
 * reports.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.builder;

import org.springframework.stereotype.Service;

@Service
public class DataViewPageBuilder extends BaseDataDesignerDocumentPageBuilder {

    @Override
    public String supportKey() {
        return "dataViewPageBuilder";
    }

}
