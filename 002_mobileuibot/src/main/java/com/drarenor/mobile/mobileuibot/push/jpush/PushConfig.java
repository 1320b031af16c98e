/*
 * Serializable holder for the same four push settings, created empty and filled through setters or
 * built in one call with arguments in field order.
 */
package com.drarenor.mobile.mobileuibot.push.jpush;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PushConfig implements Serializable {

	/**
	 * A fixed serial version keeps earlier serialized instances readable after compatible changes
	 * to the class.
	 */
	private static final long serialVersionUID = -6263122548388556986L;
	private String type;
	private String appkey;
	private String masterSecret;
	private String jpushAndroidIntentComponent;

}
