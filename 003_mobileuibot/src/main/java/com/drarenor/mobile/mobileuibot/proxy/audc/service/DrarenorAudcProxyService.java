/*
 * Declares the remote service contract that callers go through for user-scoped lookups and saves,
 * covering accessible activities, tm and basic data, workbench menus, per-user ordering conditions
 * and field sequences, group records, module info, and user tracks. Most lookups take an encrypted
 * token together with a target cloud and tenant sid, while the group-record and module-info
 * methods take a login token, app token and domain instead. No call order between methods is
 * imposed here, and the path constants are implicitly public static final for implementers to
 * build request URLs.
 */
package com.drarenor.mobile.mobileuibot.proxy.audc.service;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTmData;
import com.drarenor.mobile.mobileuibot.proxy.audc.model.DrarenorAtmcGroupRecord;
import com.drarenor.mobile.mobileuibot.proxy.audc.model.DrarenorAudcActivityAccessible;
import com.drarenor.mobile.mobileuibot.proxy.audc.model.DrarenorAudcUserTrack;
import com.drarenor.mobile.mobileuibot.proxy.audc.model.DrarenorAudcWorkbench;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotUserDefinedCenterMetadataResult;

import java.util.List;
import java.util.Map;

public interface DrarenorAudcProxyService {

    /**
     * Interface fields are implicitly public static final, so this value is fixed at compile time
     * and is shared by every implementer.
     */
    String API_PREFIX = "/api/audc/v1";

    /**
     * Uses the segment amtc exactly as written, which differs from the audc prefix above.
     */
    String AMTC_API_PREFIX = "/api/amtc/v1";

    /**
     * Has no version segment, unlike the two prefixes above.
     */
    String VISIT_API_PREFIX = "/api/visit";

    /**
     * Already ends in a resource path rather than a bare version, so anything appended to it
     * continues beneath the track path.
     */
    String USER_API_PREFIX = "/api/v1/user/track";

    /**
     * The final modifiers on interface parameters are not part of the method signature, so
     * implementers may drop them without breaking the override.
     */
    List<DrarenorAudcActivityAccessible> getAccessibleList(final String encryptedGpToken,
                                                          final String targetCloud,
                                                          final String targetTenantSid,
                                                          final List<String> fronts,
                                                          final int timeSamp,
                                                          final String language);

    List<DrarenorAtmcTmData> getTmDataList(final String encryptedGpToken,
                                          final String targetCloud,
                                          final String targetTenantSid,
                                          final String typeCode);

    List<DrarenorAtmcTmData> getBasicDataList(final String encryptedGpToken,
                                             final String targetCloud,
                                             final String targetTenantSid,
                                             final String dataCodeEncrypt);

    DrarenorAudcWorkbench getWorkbenchList(final String encryptedGpToken,
                                          final String targetCloud,
                                          final String targetTenantSid,
                                          final String menuId);

    /**
     * Returns a raw fastjson JSONObject rather than a typed model, so callers must read its keys
     * themselves.
     */
    JSONObject getOrderConditionsByUser(final String encryptedGpToken,
                                        final String sid,
                                        final String targetCloud,
                                        final String targetTenantSid,
                                        final String menuId,
                                        final String accountId);

    /**
     * Takes the same six arguments as the method above, in the same order, and returns typed field
     * metadata instead.
     */
    List<PcUiBotUserDefinedCenterMetadataResult> getFieldsSeqByUser(final String encryptedGpToken,
                                                                    final String sid,
                                                                    final String targetCloud,
                                                                    final String targetTenantSid,
                                                                    final String menuId,
                                                                    final String accountId);

    List<DrarenorAtmcGroupRecord> getGroupRecord(final String loginToken, final String appToken, final String language);

    /**
     * Unlike getGroupRecord, this also takes a domain, and both return the same record type.
     */
    List<DrarenorAtmcGroupRecord> groupRecord(final String loginToken, final String domain, final String appToken, final String language);

    /**
     * The menu data is passed as a single String, and the boolean result is the only outcome
     * reported to the caller.
     */
    boolean saveSwitchGroupRecord(final String loginToken, final String domain, final String ip, final String language, final String menuData);

    Map<String, Object> getModuleInfo(final String loginToken, final String domain, final String appToken, final String language);

    /**
     * The module info map uses the same Map<String, Object> shape that getModuleInfo returns.
     */
    boolean saveModuleInfo(final String loginToken, final String domain, final String appToken, final Map<String, Object> moduleInfo);

    /**
     * Takes a whole list of tracks in one call, together with sid, cloud and tenant arguments
     * rather than a token.
     */
    boolean saveUserTrack(final List<DrarenorAudcUserTrack> trackList,
                          final String sid,
                          final String targetCloud,
                          final String targetTenantSid);

}
