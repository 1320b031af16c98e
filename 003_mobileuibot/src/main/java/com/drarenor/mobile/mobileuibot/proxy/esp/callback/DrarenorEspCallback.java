package com.drarenor.mobile.mobileuibot.proxy.esp.callback;

/**
 * @Description: 迪文接口回调处理类
 */
public interface DrarenorEspCallback {
    /**
     * 回调数据处理
     *
     * @param data 回调数据
     */
    void onDataReceived(String data);
}
