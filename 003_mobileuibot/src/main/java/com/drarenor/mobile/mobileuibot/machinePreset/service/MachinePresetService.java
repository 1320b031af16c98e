/*
 * Declares the preset machine company/factory operations: list the company/factory choices for a
 * request, save the chosen company and factory ids, and query the user's authorization.
 */
package com.drarenor.mobile.mobileuibot.machinePreset.service;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.CompanyFactoryResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.TopicPresetResp;

import java.util.List;

public interface MachinePresetService {
    List<CompanyFactoryResp> getCompanyFactoryList(ApiRequest apiRequest);

    void saveCompanyFactory(ApiRequest apiRequest, String companyId, String factoryId);
    //查询权限，判断切换预置机台
    TopicPresetResp queryUserAuth(ApiRequest apiRequest);

}
