/*
 * Runtime execution parameters held as a fastjson JSONObject that adds no members of its own.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 執行時的參數
 */
public class UiBotExecuteContext extends JSONObject implements Serializable {

    private static final long serialVersionUID = 7716643835907184594L;
}
