/*
 * Passes device-binding calls straight through to the SEMC proxy service. The config and list
 * calls forward as they are, the list with the caller's IAM token. The auth and auto-bind calls
 * first copy the request's device fields into a DeviceBindReq.
 */
package com.drarenor.mobile.mobileuibot.device.service.impl;

import com.drarenor.mobile.mobileuibot.device.model.ApiRequsetDeviceBind;
import com.drarenor.mobile.mobileuibot.device.service.DeviceBindService;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindAuth;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindConfig;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindReq;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.service.DrarenorSemcProxyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 设备绑定：转调 SEMC，用户与租户取自当前请求
 */
@Service("deviceBindService")
public class DeviceBindServiceImpl implements DeviceBindService {

    @Autowired
    private DrarenorSemcProxyService drarenorSemcProxyService;

    @Override
    public DeviceBindConfig deviceBindConfig() {
        return drarenorSemcProxyService.deviceBindConfig();
    }

    @Override
    public List<DeviceBindResp> deviceBindList(String iamUserToken) {
        return drarenorSemcProxyService.deviceBindList(iamUserToken);
    }

    @Override
    public DeviceBindAuth deviceBindAuth(ApiRequsetDeviceBind requsetDeviceBind) {
        // Auth and auto-bind share one conversion, so both send the same device data.
        return drarenorSemcProxyService.deviceBindAuth(toDeviceBindReq(requsetDeviceBind));
    }

    @Override
    public Boolean deviceBindAuto(ApiRequsetDeviceBind requsetDeviceBind) {
        return drarenorSemcProxyService.deviceBindAuto(toDeviceBindReq(requsetDeviceBind));
    }

    /**
     * Only the seven device fields are copied; the token, tenant and other ApiRequest fields are
     * not put on the SEMC request. The request must not be null.
     */
    private DeviceBindReq toDeviceBindReq(ApiRequsetDeviceBind request) {
        return new DeviceBindReq().setDeviceId(request.getDeviceId()).setDeviceName(request.getDeviceName())
                .setTerminalType(request.getTerminalType()).setDeviceModel(request.getDeviceModel())
                .setHardwareUuid(request.getHardwareUuid()).setMacAddress(request.getMacAddress()).setOsType(request.getOsType());
    }
}
