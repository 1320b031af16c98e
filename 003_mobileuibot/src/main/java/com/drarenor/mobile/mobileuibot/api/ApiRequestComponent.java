/*
 * Carries component DSL data on an ApiRequest. getComponentData returns componentData or, when
 * that is empty, the deprecated cardListDslData. Lombok equality ignores inherited fields.
 */
package com.drarenor.mobile.mobileuibot.api;

import org.apache.commons.lang3.ObjectUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiRequestComponent extends ApiRequest {
    private static final long serialVersionUID = 2879932409059464455L;

    @Deprecated
    private ComponentDslDataRequest cardListDslData;

    private ComponentDslDataRequest componentData;

    // Falls back to the deprecated cardListDslData when componentData is empty
    public ComponentDslDataRequest getComponentData() {
        // For an ordinary object, ObjectUtils treats only null as empty, so any non-null
        // componentData wins.
        if (ObjectUtils.isNotEmpty(componentData)) {
            return componentData;
        } else {
            return cardListDslData;
        }
    }
}
