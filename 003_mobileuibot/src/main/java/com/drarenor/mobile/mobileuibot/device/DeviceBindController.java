/*
 * REST endpoints for device binding under /mobile/v1/device/bind. Config and list calls pass
 * straight through to DeviceBindService. The auth endpoint combines the client OS type with the
 * service's DeviceBindAuth answer into an AuthTypeEnum code and a localized prompt, and every path
 * returns buildOK. The auto endpoint rejects clients other than android and ios and otherwise
 * hands binding to the service.
 */
package com.drarenor.mobile.mobileuibot.device;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.device.enums.AuthTypeEnum;
import com.drarenor.mobile.mobileuibot.device.model.ApiRequsetDeviceBind;
import com.drarenor.mobile.mobileuibot.device.model.DeviceBindAuthResp;
import com.drarenor.mobile.mobileuibot.device.service.DeviceBindService;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindAuth;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindConfig;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindResp;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;

import javax.validation.Valid;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设备绑定
 */
@RestController
@RequestMapping("/mobile/v1/device/bind")
public class DeviceBindController {

    /**
     * OS types that go through device checks; matching is case-insensitive, so "iOS" counts, while
     * h5/web values or null do not.
     */
    private static final List<String> SUPPORT_OS_TYPE = Lists.newArrayList("android", "ios");

    @Autowired
    private DeviceBindService deviceBindService;

    @Autowired
    private LocaleService localeService;

    /**
     * 获取设备绑定配置
     *
     * @param iamUserToken iamUserToken
     * @return result
     */
    @GetMapping(value = "/config")
    public ApiResponse<DeviceBindConfig> deviceBindConfig(@RequestParam("iamUserToken") String iamUserToken) {
        return ApiResponse.buildOK(deviceBindService.deviceBindConfig());
    }

    /**
     * 获取设备绑定列表
     *
     * @param iamUserToken iamUserToken
     * @return result
     */
    @GetMapping(value = "/list")
    public ApiResponse<List<DeviceBindResp>> deviceBindList(@RequestParam("iamUserToken") String iamUserToken) {
        return ApiResponse.buildOK(deviceBindService.deviceBindList(iamUserToken));
    }

    /**
     * 设备验证
     *
     * @param requsetDeviceBind 请求参数
     * @return result
     */
    @PostMapping(value = "/auth")
    public ApiResponse<DeviceBindAuthResp> deviceBindAuth(@Valid @RequestBody ApiRequsetDeviceBind requsetDeviceBind) {
        // Starts as PASS (value 0); each later branch either returns it unchanged or overwrites
        // type and message, so the client reads the decision from type.
        DeviceBindAuthResp result = new DeviceBindAuthResp().setType(AuthTypeEnum.PASS.getValue());

        //h5/web端不验证设备
        if(notSupportOsType(requsetDeviceBind.getOsType())){
            //判断是否已启设备绑定，未启动则通过, 已启动则提示
            if (BooleanUtils.isTrue(Optional.ofNullable(deviceBindService.deviceBindConfig()).map(DeviceBindConfig::getBindEnabled).orElse(false))) {
                // Only a config whose bindEnabled is true blocks the browser client with
                // UNSUPPORT; a null config or null flag falls back to false and leaves PASS.
                result.setType(AuthTypeEnum.UNSUPPORT.getValue()).setMessage(localeService.getLanguageValue(requsetDeviceBind.getLocale(), "为保障账号安全，当前租户已启用设备绑定功能，暂不支持通过H5 或 Web 端登录。\n请使用 APP 或桌面客户端访问"));
            }
            return ApiResponse.buildOK(result);
        }

        //ios 或 android 才会验证设备
        DeviceBindAuth auth = deviceBindService.deviceBindAuth(requsetDeviceBind);
        // A null auth answer or an already authorized device passes without looking at the bind
        // config.
        if (auth == null || BooleanUtils.isTrue(auth.getDeviceAuthorize())) {
            return ApiResponse.buildOK(result);
        }
        // Both flags default to false when the config or the flag is missing, which the checks
        // below treat as off.
        Boolean bindEnabled = Optional.ofNullable(auth.getBindConfig()).map(DeviceBindConfig::getBindEnabled).orElse(false);
        Boolean bindDeviceStatus = Optional.ofNullable(auth.getBindConfig()).map(DeviceBindConfig::getBindDeviceStatus).orElse(false);
        //未启用设备绑定 不存在约束，返回通过
        if (BooleanUtils.isNotTrue(bindEnabled)) {
            return ApiResponse.buildOK(result);
        }
        // With binding enabled, a bindDeviceStatus that is not true yields OPENED with a
        // contact-the-admin message; the account and device checks are reached only when it is
        // true.
        if (BooleanUtils.isNotTrue(bindDeviceStatus)) {
            result.setType(AuthTypeEnum.OPENED.getValue()).setMessage(localeService.getLanguageValue(requsetDeviceBind.getLocale(), "当前设备尚未和当前账号绑定！\n请联系租户管理员"));
            return ApiResponse.buildOK(result);
        }
        //当前账号已绑定其他设备，需联系管理员
        if (BooleanUtils.isTrue(auth.getAccountExistBinding())) {
            //当前账号已被其他移动设备绑定！\n若想绑定当前设备，请联系管理员添加
            result.setType(AuthTypeEnum.OPENED.getValue()).setMessage(localeService.getLanguageValue(requsetDeviceBind.getLocale(), "当前账号已被其他移动设备绑定！\n若想绑定当前设备，请联系管理员添加"));
            // Order matters: an existing binding on the account returns OPENED before a binding on
            // the device, which gets AUTO, is checked.
            return ApiResponse.buildOK(result);
        }
        //允许自动绑定，设备已经绑定其他账号，绑定当前设备
        if (BooleanUtils.isTrue(auth.getDeviceExistBinding())) {
            //当前设备已绑定其他账号！\n您可将其与当前账号绑定
            result.setType(AuthTypeEnum.AUTO.getValue()).setMessage(localeService.getLanguageValue(requsetDeviceBind.getLocale(), "当前设备已绑定其他账号！\n您可将其与当前账号绑定"));
            return ApiResponse.buildOK(result);
        }

        //设备和账号都未绑定
        result.setType(AuthTypeEnum.AUTO.getValue()).setMessage(localeService.getLanguageValue(requsetDeviceBind.getLocale(), "是否要绑定该设备"));
        return ApiResponse.buildOK(result);
    }

    /**
     * True when osType matches neither entry; "Android" gives false, while "web" or null gives
     * true because equalsIgnoreCase(null) is false.
     */
    private boolean notSupportOsType(String osType) {
        return SUPPORT_OS_TYPE.stream().noneMatch(type->type.equalsIgnoreCase(osType));
    }

    /**
     * 设备自动绑定
     *
     * @param requsetDeviceBind 请求参数
     * @return result
     */
    @PostMapping(value = "/auto")
    public ApiResponse<Boolean> deviceBindAuto(@Valid @RequestBody ApiRequsetDeviceBind requsetDeviceBind) {

        //h5/web 禁止通过自动绑定接口
        if(notSupportOsType(requsetDeviceBind.getOsType())){
            // Unlike the auth endpoint, this refusal does not consult the bind config.
            return ApiResponse.buildError(localeService.getLanguageValue(requsetDeviceBind.getLocale(), "为保障账号安全，当前租户已启用设备绑定功能，暂不支持通过H5 或 Web 端登录。\n请使用 APP 或桌面客户端访问"));
        }

        // OK is returned whenever the call completes; an exception from the service propagates
        // instead.
        deviceBindService.deviceBindAuto(requsetDeviceBind);
        return ApiResponse.buildOK();
    }

}
