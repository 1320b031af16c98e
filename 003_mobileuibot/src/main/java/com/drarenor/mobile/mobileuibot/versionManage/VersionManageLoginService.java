/*
 * Holds the AD account suffix and a whitelist of ten accounts ending in that suffix. As interface
 * fields, both are implicitly public static final.
 */
package com.drarenor.mobile.mobileuibot.versionManage;

import com.google.common.collect.Lists;

import java.util.List;

public interface VersionManageLoginService {

  String AD_SUFFIX = "@corp.example";
  List<String> WHITELIST = Lists.newArrayList("user01@corp.example", "user02@corp.example", "user03@corp.example", "user04@corp.example","user05@corp.example","user06@corp.example","user07@corp.example","user08@corp.example","user09@corp.example","user10@corp.example");


}
