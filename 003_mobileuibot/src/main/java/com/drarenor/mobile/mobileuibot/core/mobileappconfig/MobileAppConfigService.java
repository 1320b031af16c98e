/*
 * Declares lookups of mobile app configuration entries by company ID, by source name, by both, or
 * by company ID, source name and config key together. It also lists the entries for the default
 * company ID and for the Drarenor company ID; only the three-key lookup returns a single entry.
 */
package com.drarenor.mobile.mobileuibot.core.mobileappconfig;

import java.util.List;

public interface MobileAppConfigService {

    /**
     * 依據企業編號取得相關配置
     */
    List<MobileAppConfig> listMobileAppConfigsByCompanyId(String companyId);


    /**
     * 依據SourceName取得相關配置
     */
    List<MobileAppConfig> listMobileAppConfigsBySourceName(String sourceName);


    /**
     * 依據企業編號、SourceName取得MobileApp統一配置
     */
    List<MobileAppConfig> listMobileAppConfigsByCompanyIdAndSourceName(String companyId, String sourceName);


    /**
     * 依據企業編號、來源、configKey取得MobileApp配置
     */
    MobileAppConfig getMobileAppConfig(String companyId, String sourceName, String configKey);

    /**
     * 取得所有屬於default企業編號的配置
     */
    List<MobileAppConfig> listMobileAppConfigsBelongDefaultCompanyId();

    /**
     * 取得所有屬於digiwin企業編號的配置
     */
    List<MobileAppConfig> listMobileAppConfigsBelongDrarenorCompanyId();


}
