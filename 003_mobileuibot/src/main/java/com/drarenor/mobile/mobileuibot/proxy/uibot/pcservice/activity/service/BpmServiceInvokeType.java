package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.service;

/**
 * BPMService 呼叫類型：BpmTaskParser 依此取得同一次呼叫的 Url 與參數。
 * 目前沒有解析器實作，也沒有呼叫方指定類型，故尚無常量。
 */
public enum BpmServiceInvokeType {
    ;
}
