package com.drarenor.mobile.mobileuibot.api;

import com.alibaba.fastjson.JSONObject;

/**
 * The free-form rawData of a request: a JSON object.
 */
public class ApiRawData extends JSONObject {

    private static final long serialVersionUID = 1L;
}
