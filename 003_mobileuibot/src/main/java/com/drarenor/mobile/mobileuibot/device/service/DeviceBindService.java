/*
 * Device-binding operations behind DeviceBindController: reading the bind config, listing a user's
 * bindings by IAM token, evaluating a device's auth status, and binding the device automatically.
 */
package com.drarenor.mobile.mobileuibot.device.service;

import com.drarenor.mobile.mobileuibot.device.model.ApiRequsetDeviceBind;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindAuth;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindConfig;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindResp;

import java.util.List;

/**
 * 设备绑定
 */
public interface DeviceBindService {

    DeviceBindConfig deviceBindConfig();

    List<DeviceBindResp> deviceBindList(String iamUserToken);

    DeviceBindAuth deviceBindAuth(ApiRequsetDeviceBind requsetDeviceBind);

    Boolean deviceBindAuto(ApiRequsetDeviceBind requsetDeviceBind);

}
