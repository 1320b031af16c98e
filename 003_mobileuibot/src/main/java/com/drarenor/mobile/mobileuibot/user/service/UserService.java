/*
 * Declares user account operations: switching two-factor verification, checking whether an account
 * exists, sending and checking verification codes, and updating passwords.
 */
package com.drarenor.mobile.mobileuibot.user.service;

import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamAccountRegisterResponse;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamUserInfo;
import com.drarenor.mobile.mobileuibot.user.request.AccountExistCheckReq;
import com.drarenor.mobile.mobileuibot.user.request.CheckVerificationCodeReq;
import com.drarenor.mobile.mobileuibot.user.request.DoubleCheckUpdateReq;
import com.drarenor.mobile.mobileuibot.user.request.PasswordUpdateReq;
import com.drarenor.mobile.mobileuibot.user.request.VerificationCodeReq;

/**
 * @description: 用户信息
 */
public interface UserService {

    /**
     * Unlike the other methods, this one takes the caller's IAM user info as well as the request,
     * since DoubleCheckUpdateReq itself names no account.
     */
    void doubleCheckUpdate(DoubleCheckUpdateReq doubleCheckUpdateReq, DrarenorIamUserInfo drarenorIamUserInfo);

    /**
     * 账号是否存在校验
     * @param accountExistCheckReq
     * @return
     */
    DrarenorIamAccountRegisterResponse accountExistCheck(AccountExistCheckReq accountExistCheckReq);

    /**
     * Returns nothing, so an implementation can report a failed send only by throwing.
     */
    void verificationCode(VerificationCodeReq verificationCodeReq);

    /**
     * 验证码校验
     * @param checkVerificationCodeReq
     * @return
     */
    String checkVerificationCodeAndRenew(CheckVerificationCodeReq checkVerificationCodeReq);

    /**
     * Like verificationCode, returns no value for callers to inspect.
     */
    void passwordUpdate(PasswordUpdateReq passwordUpdateReq);
}
