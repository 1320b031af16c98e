/*
 * Contract for strategies that build mobile component data of type T from an ApiRequest; the list
 * builder returns a new empty list unless an implementation overrides it.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.compdatabuild;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface UiBotCompDataBuildStrategy<T extends MobileComponent> {
    String getTypeByRequestId();

    T buildComponentData(ApiRequest apiRequest) throws IOException;
    default List<T> buildComponentDataList(ApiRequest apiRequest) throws IOException {
        return new ArrayList<>();
    }
}
