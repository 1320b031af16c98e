/*
 * Serves one POST endpoint for the mobile start page: the request's user token, locale and tenant
 * id go to the proxy service's start-settings lookup, and the result is returned as the data of a
 * success response.
 */
package com.drarenor.mobile.mobileuibot.startup.controller;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.semc.service.DrarenorSemcProxyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 移动端启动页Controller
 */
@RestController
@RequestMapping("/mobile/startUp/")
public class MobileStartSetController {

    @Autowired
    private DrarenorSemcProxyService drarenorSemcProxyService;

    @PostMapping("getStartImage")
    public ApiResponse selectUserPortal(@RequestBody ApiRequest apiRequset) {
        // Arguments go in the order token, locale, tenant id; the request body must be present, or
        // the call has no ApiRequest to read.
        return ApiResponse.buildOK().setData(this.drarenorSemcProxyService.selectAppStartSet(apiRequset.getIamUserToken(), apiRequset.getLocale(), apiRequset.getTenantId()));
    }

}
