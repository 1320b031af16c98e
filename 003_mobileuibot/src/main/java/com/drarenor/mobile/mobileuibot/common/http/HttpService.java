package com.drarenor.mobile.mobileuibot.common.http;

import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.proxy.digiwhale.model.DigiwhaleBasicHttpRequestHead;

import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

/**
 * Overloads differ in three ways: the header model (DigiwhaleBasicHttpRequestHead or
 * AthenaBasicHttpRequestHead), what follows it (a uriVariables map, a String body, or file parts),
 * and the response type. Pass a Class for plain types. Pass a ParameterizedTypeReference for
 * generic ones such as List<Foo>, whose element type a Class cannot carry.
 */
public interface HttpService {

    /**
     * 简单http get请求,无请求信息
     *
     * @param url          请求地址
     * @param responseType 响应数据类型
     * @param <T>          响应对象泛型
     * @return 响应对象
     */
    <T> ResponseEntity<T> doGet(String url, Class<T> responseType);

    /**
     * 简单http get请求,无请求信息
     *
     * @param url          请求地址
     * @param responseType 响应泛型
     * @param <T>          响应对象泛型
     * @return 响应对象
     */
    <T> ResponseEntity<T> doGet(String url, ParameterizedTypeReference<T> responseType);


    /**
     * drarenor http get request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param uriVariables 请求 variables
     * @param responseType 响应 class
     * @param <T>          响应体对象
     * @return T
     */
    <T> ResponseEntity<T> doGet(String url, DigiwhaleBasicHttpRequestHead request, Map<String, ?> uriVariables, Class<T> responseType);

    /**
     * drarenor http get request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param uriVariables 请求 variables
     * @param responseType 响应 class
     * @param <T>          响应体对象
     * @return T
     */
    <T> ResponseEntity<T> doGet(String url, AthenaBasicHttpRequestHead request, Map<String, ?> uriVariables, Class<T> responseType);

    /**
     * drarenor http get request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param uriVariables 请求 variables
     * @param responseType 响应参数化类型
     * @param <T>          响应体对象
     * @return T
     */
    <T> ResponseEntity<T> doGet(String url, AthenaBasicHttpRequestHead request, Map<String, ?> uriVariables, ParameterizedTypeReference<T> responseType);

    /**
     * drarenor http get request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param responseType 响应参数化类型
     * @param <T>          响应体对象
     * @return T
     */
    <T> ResponseEntity<T> doGet(String url, AthenaBasicHttpRequestHead request, ParameterizedTypeReference<T> responseType);

    /**
     * drarenor http post request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param uriVariables 请求 uriVariables
     * @param responseType 响应体 Class类型
     * @param <T>          响应体 泛型
     * @return T
     */
    <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead request, Map<String, ?> uriVariables, Class<T> responseType);

    /**
     * drarenor http post request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param body         请求 body 参数
     * @param responseType 响应体 Class类型
     * @param <T>          响应体 泛型
     * @return T
     */
    <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead request, String body, Class<T> responseType);

    /**
     * drarenor http post request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param body         请求 body 参数
     * @param responseType 响应体 ParameterizedTypeReference
     * @param <T>          响应体 泛型
     * @return T
     */
    <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead request, String body, ParameterizedTypeReference<T> responseType);

    /**
     * drarenor http post request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param uriVariables 请求 uriVariables
     * @param responseType 响应体 ParameterizedTypeReference
     * @param <T>          响应体 泛型
     * @return T
     */
    <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead request, Map<String, ?> uriVariables, ParameterizedTypeReference<T> responseType);

    /**
     * drarenor http post request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param responseType 响应体 ParameterizedTypeReference
     * @param <T>          响应体 泛型
     * @return T
     */
    <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead request, ParameterizedTypeReference<T> responseType);

    /**
     * drarenor http post request
     *
     * @param url          请求 url
     * @param request      请求 request
     * @param responseType 响应体 Class类型
     * @param <T>          响应体 泛型
     * @return T
     */
    <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead request, Class<T> responseType);

    /**
     * 简单http post无请求信息
     *
     * @param url          请求 url
     * @param responseType 响应体 泛型
     * @param <T>          响应体 泛型
     * @return T
     */
    <T> ResponseEntity<T> doPost(String url, ParameterizedTypeReference<T> responseType);


    /**
     * drarenor http post request
     *
     * @param uploadUrl    请求 url
     * @param request      请求 request
     * @param multipartFile    请求 文件
     * @param uriVariables 请求 uriVariables
     * @param responseType 响应体 Class类型
     * @param <T>          响应体 泛型
     * @return T
     */
    <T> ResponseEntity<T> doPost(String uploadUrl, AthenaBasicHttpRequestHead request, MultipartFile multipartFile, Map<String, ?> uriVariables, Class<T> responseType);


    /**
     * drarenor http post request
     *
     * @param uploadUrl    请求 url
     * @param request      请求 request
     * @param multipartFiles    请求 文件
     * @param uriVariables 请求 uriVariables
     * @param responseType 响应体 ParameterizedTypeReference
     * @param <T>          响应体 泛型
     * @return T
     */
    <T> ResponseEntity<T> doPost(String uploadUrl, AthenaBasicHttpRequestHead request, List<MultipartFile> multipartFiles, Map<String, ?> uriVariables, ParameterizedTypeReference<T> responseType);
}
