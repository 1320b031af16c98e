/*
 * Adds a single Boolean getPageSkeletonConfig flag to ApiRequest. Lombok equality compares only
 * that flag and ignores inherited fields.
 */
package com.drarenor.mobile.mobileuibot.api;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiRequestEnvConfig extends ApiRequest {

    private static final long serialVersionUID = -5398054539463749464L;

    private Boolean getPageSkeletonConfig;
}
