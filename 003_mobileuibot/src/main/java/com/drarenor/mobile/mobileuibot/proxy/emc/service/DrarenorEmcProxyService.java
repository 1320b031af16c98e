package com.drarenor.mobile.mobileuibot.proxy.emc.service;

import com.drarenor.mobile.mobileuibot.proxy.emc.model.CheckVerificationCodeResponse;
import com.drarenor.mobile.mobileuibot.proxy.emc.model.DrarenorEmcResponse;

import java.util.Map;

/**
 * The send methods return boxed Boolean, so the type allows null and unboxing without a check can
 * throw.
 */
public interface DrarenorEmcProxyService {

    /**
     * Implicitly public static final, shared by every implementation.
     */
    String API_PREFIX = "/api/emc/v1";

    /**
     * 获取验证码
     * @param param 查询条件
     * @param emcUserToken token
     * @param tenantSid tenantSid
     * @return 验证码
     */
    DrarenorEmcResponse getVerificationCode(String param, String emcUserToken, String tenantSid);

    /**
     * 发送短信或邮件验证码
     * @param param 参数
     * @param type type
     * @param userToken userToken
     * @return true:成功，false:失败
     */
    Boolean sendEmailOrPhoneCode(String param, Integer type, String userToken);

    /**
     * 发送验证码
     * @param param 参数
     * @param tenantSid tenantSid
     * @param verificationType 验证类型
     * @param userToken userToken
     * @return true:成功，false:失败
     */
    Boolean sendVerificationCode(String param, String tenantSid, String verificationType, String userToken);

    /**
     * 校验验证码并更新
     * @param userId 用户ID
     * @param params 参数
     * @return CheckVerificationCodeResponse
     */
    CheckVerificationCodeResponse checkVerificationCodeAndRenew(String userId, Map<String,Object> params);
}
