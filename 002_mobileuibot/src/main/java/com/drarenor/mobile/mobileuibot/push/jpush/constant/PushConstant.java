/*
 * Holds shared codes for push handling: device types, message types, notify types, a read state, a
 * notification type, and an app code and name, with no methods.
 */
package com.drarenor.mobile.mobileuibot.push.jpush.constant;

public class PushConstant {

	/**
	 * 99 sits outside the 0 to 5 range of the single and paired device types, so it cannot clash
	 * with any of them.
	 */
	public static final Integer DEVICE_TYPE_ALL = 99;
	public static final Integer DEVICE_TYPE_IOS = 0;
	public static final Integer DEVICE_TYPE_ANDROID = 1;
	public static final Integer DEVICE_TYPE_WP = 2;
	/**
	 * The paired values 3, 4 and 5 are their own codes, not sums of the single ones: iOS 0 plus
	 * Android 1 gives 1, not 3.
	 */
	public static final Integer DEVICE_TYPE_ANDROID_IOS = 3;
	public static final Integer DEVICE_TYPE_ANDROID_WP = 4;
	public static final Integer DEVICE_TYPE_IOS_WP = 5;
	

	public static final Integer MESSAGE_TYPE_FEED = 0;
	public static final Integer MESSAGE_TYPE_COMMENT = 1;
	public static final Integer MESSAGE_TYPE_INVITE = 2;
	public static final Integer MESSAGE_TYPE_SYSTEM = 3;
	public static final Integer MESSAGE_TYPE_RICHTEXT = 4;             //富文本内容 
	public static final Integer MESSAGE_TYPE_RICHTEXT_COMMENT = 5;    //评论富文本内容 
	public static final Integer MESSAGE_TYPE_SERVICEFORM = 6;         //服务单信息
	/**
	 * Message types jump from 6 to 9, leaving 7 and 8 unused.
	 */
	public static final Integer MESSAGE_TYPE_NOTIFICATION = 9;         //通知 
	
	public static final Integer NOTIFY_TYPE_ALERT = 0;
	public static final Integer NOTIFY_TYPE_MESSAGE = 1;
	public static final Integer NOTIFY_TYPE_RICHTEXT = 2;

	public static final Integer MESSAGE_NOT_READ = 0;
	public static final Integer NOTIFICATION_TYPE_SYSTEM = 1;

	/**
	 * Kept as a String so the leading zero stays; as an Integer it would read 84.
	 */
	public static final String ATHENA_APP_CODE="084";
	public static final String ATHENA_APP_NAME="Athena";

}
