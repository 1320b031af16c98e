package com.drarenor.mobile.mobileuibot.environment.config;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * App客制化配置
 */
@Data
@Accessors(chain = true)
public class EvnAppCustomizeConfig implements Serializable {

    /**
     * 公司名称
     */
    private String name;

    /**
     * 登入使用验证码设置
     */
    private Map<String,Object> loginUseVerificationCode;

    /**
     * 登入使用NFC设置
     */
    private Map<String,Object> loginUseNfc;
}
