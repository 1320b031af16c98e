/*
 * Declares calls that pair the incoming servlet request with a payload and return an ApiResponse:
 * POST with a map, file or object, GET with query values, and dispatch.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.service;

import com.drarenor.mobile.mobileuibot.aiassistant.model.request.AsaDispatchRequest;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.MultiValueMap;
import org.springframework.web.multipart.MultipartFile;

public interface AdapterService {

    ApiResponse sendPost(HttpServletRequest httpServletRequest, Map<String, Object> map);

    ApiResponse sendGet(HttpServletRequest httpServletRequest, MultiValueMap<String, Object> multiValueMap);

    ApiResponse sendPost(HttpServletRequest httpServletRequest, MultipartFile file, Map<String, Object> map);

    /**
     * A Map argument picks the more specific Map overload, so reaching this one needs an
     * Object-typed argument.
     */
    ApiResponse sendPost(HttpServletRequest httpServletRequest, Object map);

    ApiResponse dispatch(HttpServletRequest httpServletRequest, AsaDispatchRequest request);
}
