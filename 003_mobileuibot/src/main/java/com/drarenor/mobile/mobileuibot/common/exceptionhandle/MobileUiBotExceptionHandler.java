/*
 * Turns exceptions thrown during request handling into ApiResponse bodies instead of letting them
 * propagate. Generic and ServiceException failures are both logged with a stack trace and checked
 * for the three login-expiry texts. A match goes through buildNoAuth, which sets code 401;
 * otherwise each handler builds its own kind of error. Validation failures collect their messages,
 * translate each one for the current request's locale and join them, and async timeouts get HTTP
 * 408. Spring sends each exception to the most specific matching handler, so Exception.class only
 * receives what the other handlers do not declare.
 */
package com.drarenor.mobile.mobileuibot.common.exceptionhandle;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;

import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;


import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.validation.BindException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.context.request.async.AsyncRequestTimeoutException;

@ControllerAdvice
public class MobileUiBotExceptionHandler {

    /**
     * The three texts are matched as substrings anywhere in an exception message, so any message
     * that merely contains one of them is treated as an expired login.
     */
    private static final String TOKEN_EXPIRED_CN = "\u767b\u5f55\u8fc7\u671f";
    private static final String TOKEN_EXPIRED_TW = "\u767b\u9304\u904e\u671f";
    private static final String TOKEN_EXPIRED_US = "Login expired";


    private static final String RENDER_PAGE_URI = "/mobile/v1/uibot/model";


    @Autowired
    private LocaleService localeService;

    /**
     * 非业务程序出错
     */
    @ExceptionHandler(Exception.class)
    @ResponseBody
    public ApiResponse exceptionHandler(Exception e) {
        e.printStackTrace();
        // The null check must come first because contains is called on the message; when it
        // passes, buildNoAuth can rely on a non-null message.
        if(null!=e.getMessage()&&(e.getMessage().contains(TOKEN_EXPIRED_CN)||e.getMessage().contains(TOKEN_EXPIRED_TW)||e.getMessage().contains(TOKEN_EXPIRED_US))){
            return buildNoAuth(e);
        }
        return ApiResponse.buildError(e.getMessage());
    }
    
    /**
     * 业务程序出错
     */
    @ExceptionHandler(ServiceException.class)
    @ResponseBody
    public ApiResponse serviceExceptionHandler(Exception e, HttpServletRequest request) {
    	e.printStackTrace();
    	if(null!=e.getMessage()&&(e.getMessage().contains(TOKEN_EXPIRED_CN)||e.getMessage().contains(TOKEN_EXPIRED_TW)||e.getMessage().contains(TOKEN_EXPIRED_US))){
            return buildNoAuth(e);
        }
        // Unlike the generic handler, this builds a service error, passing an empty second
        // argument.
        return ApiResponse.buildServiceError(e.getMessage(), "");
    }

    /**
     * Expects a non-null message, which both callers guarantee. When the message contains a colon,
     * only the second colon-separated piece is returned: "CODE:Login expired" yields "Login
     * expired", and "a:b:c" yields just "b". The code is then set to "401" on an otherwise
     * ordinary error response.
     */
    public ApiResponse buildNoAuth(Exception e){
        String reMessage = "";
        //部分多语言提示信息设置通过':'分割，截取需要返回的提示语
        if(e.getMessage().contains(":")){
            reMessage = e.getMessage().split(":")[1];
        }else{
            reMessage = e.getMessage();
        }
        ApiResponse res =  ApiResponse.buildError(reMessage);
        res.setCode("401");
        return res;
    }

    /**
     * 验证错误异常
     */
    @ExceptionHandler({BindException.class, ValidationException.class, MethodArgumentNotValidException.class})
    @ResponseBody
    public ApiResponse<?> validatedExceptionHandler(Exception e) {
        // Each branch reads the locale from the request context for every error, passes it with
        // the error's message to LocaleService.getLanguageValue, and joins the results with "; ",
        // so two errors give "first; second".
        if (e instanceof MethodArgumentNotValidException) {
            final MethodArgumentNotValidException ex = (MethodArgumentNotValidException)e;
            return ApiResponse.buildError(
                    ex.getBindingResult().getAllErrors()
                            .stream()
                            .map(error -> localeService.getLanguageValue(AppRequestContext.getContextEntity().getLocale(), error.getDefaultMessage()))
                            .collect(Collectors.joining("; "))
            );
        }
        if (e instanceof BindException) {
            final BindException ex = (BindException)e;
            return ApiResponse.buildError(
                    ex.getAllErrors()
                    .stream()
                    .map(error -> localeService.getLanguageValue(AppRequestContext.getContextEntity().getLocale(), error.getDefaultMessage()))
                    .collect(Collectors.joining("; "))
            );
        }
        // ConstraintViolationException is a subclass of ValidationException, so it reaches this
        // handler through that declaration; other ValidationException types fall through to the
        // plain message below.
        if (e instanceof ConstraintViolationException) {
            final ConstraintViolationException ex = (ConstraintViolationException)e;
            return ApiResponse.buildError(
                    ex.getConstraintViolations()
                            .stream()
                            .map(error -> localeService.getLanguageValue(AppRequestContext.getContextEntity().getLocale(), error.getMessage()))
                            .collect(Collectors.joining("; "))
            );
        }
        return ApiResponse.buildError(e.getMessage());
    }

    /**
     * The status annotation makes the HTTP status 408, while the body is a generic error whose
     * data carries a fixed retry message.
     */
    @ExceptionHandler(AsyncRequestTimeoutException.class)
    @ResponseBody
    @ResponseStatus(HttpStatus.REQUEST_TIMEOUT) // 设置返回状态码为 408
    public ApiResponse handleAsyncRequestTimeoutException(AsyncRequestTimeoutException ex) {
        return ApiResponse.buildError().setData("The request timed out. Please try again later");
    }

}
