/*
 * Serializable request naming related IDs, a resource ID and an activity code, built via Lombok's
 * builder or constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class PcUiBotTagRequest implements Serializable {
    private static final long serialVersionUID = 5258504106579370076L;

    /**
     * The all-args constructor takes the fields in this order.
     */
    private List<String> relationIds;
    private String resourceId;
    private String activityCode;
}
