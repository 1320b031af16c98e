/*
 * Holds one clickable hot zone of a portal image as a Lombok data object with builder, getters,
 * setters and constructors. It is Serializable, carries no logic, and nothing checks its values.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MobilePortalHotZoneRespVO implements Serializable {

    private Integer jumpType;

    private String jumpTarget;

    private String childrenTarget;

    private Long customApplicationId;

    /**
     *           "coordinate": [
                    1.23,
                    1.23,
                    1.23,
                    1.23
                ]
     */
    private List<Double> coordinate;
}
