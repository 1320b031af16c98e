package com.drarenor.mobile.mobileuibot.user.utils;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppEnvDeployAreaEnum;

import java.util.regex.Pattern;

/**
 * Static checks for mobile phone numbers. Each check strips whitespace, dashes and parentheses,
 * then matches either an 11-digit mainland pattern or a 10-digit Taiwan pattern.
 * validatePhoneByRegion picks the pattern from the deploy area in AppContext. Null or blank input
 * gives false in every check.
 */
public class PhoneValidator {

  // 私有构造函数，防止实例化工具类
  private PhoneValidator() {
    // Also throws if reached through reflection, so no instance can be created.
    throw new IllegalStateException("工具类无需实例化");
  }

  // 验证中国大陆手机号码（11位数字，以1开头）
  public static boolean isValidMainlandPhone(String phone) {
    // This early return keeps replaceAll from running on null.
    if (phone == null || phone.trim().isEmpty()) {
      return false;
    }

    // 移除所有空格、破折号和括号
    String cleanedPhone = phone.replaceAll("[\\s-()]", "");

    // 大陆手机号正则表达式：
    // 1. 必须以1开头
    // 2. 第二位必须是3-9
    // 3. 总共11位
    String regex = "^1[3-9]\\d{9}$";

    // Example: "138-1234 5678" cleans to 13812345678, which matches; "12812345678" fails because
    // its second digit is 2.
    return Pattern.matches(regex, cleanedPhone);
  }

  // 验证台湾手机号码（10位数字，以09开头）
  public static boolean isValidTaiwanPhone(String phone) {
    if (phone == null || phone.trim().isEmpty()) {
      return false;
    }

    // 移除所有空格、破折号和括号
    String cleanedPhone = phone.replaceAll("[\\s-()]", "");

    // 台湾手机号正则表达式：
    // 1. 必须以09开头
    // 2. 总共10位
    String regex = "^09\\d{8}$";

    // Example: "(09)12-345-678" cleans to 0912345678 and matches; "912345678" fails because it
    // lacks the leading 0.
    return Pattern.matches(regex, cleanedPhone);
  }

  // 根据当前部署地区验证相应地区的手机号
  public static boolean validatePhoneByRegion(String phone) {
    String envDeployArea = AppContext.getEnvDeployArea();

    // Compares against the enum constant's name, so the area must be exactly "CN", case-sensitive;
    // a null area falls through.
    if (AppEnvDeployAreaEnum.CN.name().equals(envDeployArea)) {
      return isValidMainlandPhone(phone);
    }
    if (AppEnvDeployAreaEnum.TW.name().equals(envDeployArea)) {
      return isValidTaiwanPhone(phone);
    }
    // Any other or missing deploy area rejects every number.
    return false;
  }
}
