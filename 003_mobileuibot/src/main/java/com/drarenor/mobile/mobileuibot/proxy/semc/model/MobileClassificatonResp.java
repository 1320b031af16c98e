/*
 * Describes one classification with its name, description, default flag, tenant and attached data
 * source entries.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MobileClassificatonResp {
	
	private Long id;

    private String classificationName;

    private String classificationDescription;

    private Integer defaultFlag;

    private String tenantId;
    
    private List<MobileDatasourceInfoResp> mobileCustomAppList;
}
