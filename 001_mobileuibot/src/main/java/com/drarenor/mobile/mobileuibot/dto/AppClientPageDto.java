/*
 * Holds the filter fields for a paged query and inherits the time-range and paging fields; Lombok
 * generates the accessors, and equals and hashCode compare only the fields declared here.
 */
package com.drarenor.mobile.mobileuibot.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class AppClientPageDto extends QueryPageDto {
    private Long appId;
    private String version;
    private String descr;
    private Integer methods;
    private String url32;
    private String url64;
    private String md532;
    private String md564;
    private String tipsTitle;
    private String tips;
    private Integer publish;
    private Integer releaseType;
    private Integer strongUpdate;
    private Integer updateRange;
}
