package com.drarenor.mobile.mobileuibot.login;

import com.drarenor.mobile.mobileuibot.model.db1.Mock;
import com.drarenor.mobile.mobileuibot.proxy.digiwhale.model.DigiwhaleLoginResponse;

/**
 * 处理登入服务，不同登入方式，实现自已handleUserByVerificationCodeInExperience()
 */
public interface LoginService {

    /**
     * 体验环境中以验证码处理用户登入
     * @param userId
     * @param password
     * @param account
     * @param verificationCode
     * @param uuid
     * @param loginResponse
     * @param mock
     * @param locale
     * @throws Exception
     */
    void handleUserByVerificationCodeInExperience(String userId, String password, String account, String verificationCode, String uuid, DigiwhaleLoginResponse loginResponse, Mock mock, String locale) throws Exception;


}
