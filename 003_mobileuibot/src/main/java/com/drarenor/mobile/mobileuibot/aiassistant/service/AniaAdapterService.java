/*
 * Declares one POST call that takes the servlet request and a map and returns an ApiResponse.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.service;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface AniaAdapterService{

    ApiResponse sendPost(HttpServletRequest httpServletRequest, Map<String, Object> map);
}
