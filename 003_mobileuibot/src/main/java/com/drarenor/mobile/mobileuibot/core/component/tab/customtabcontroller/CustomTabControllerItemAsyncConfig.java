/*
 * Bundles the request context of an asynchronous tab item (user token, locale, request id and URL,
 * client and tenant ids) together with a raw payload. It is built either empty or filled in one
 * step through create.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomTabControllerItemAsyncConfig implements Serializable {

	private static final long serialVersionUID = 6633026014953583921L;

	private String iamUserToken;

	private String locale;

	private String requestId;

	private String requestUrl;

	private String clientId;

	private String tenantId;

	/**
	 * Untyped payload; a reader must know its runtime class to use it.
	 */
	private Object rawData;

	public static CustomTabControllerItemAsyncConfig createEmpty(){
		return new CustomTabControllerItemAsyncConfig();
	}

	/**
	 * Assigns each argument to the field of the same name; null arguments are stored as given.
	 */
	public static CustomTabControllerItemAsyncConfig create(String iamUserToken, String locale, String requestId, String requestUrl, String clientId, String tenantId, Object rawData){
		CustomTabControllerItemAsyncConfig asyncConfig = new CustomTabControllerItemAsyncConfig();

		asyncConfig.setIamUserToken(iamUserToken);
		asyncConfig.setLocale(locale);
		asyncConfig.setRequestId(requestId);
		asyncConfig.setRequestUrl(requestUrl);
		asyncConfig.setClientId(clientId);
		asyncConfig.setTenantId(tenantId);
		asyncConfig.setRawData(rawData);

		return asyncConfig;
	}
}
