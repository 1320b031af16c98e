/*
 * Carries the input for adding an app client version. Bean Validation annotations mark the app id,
 * version, popup title and text, language map, upload method, release type and force flag as
 * required. The last three are tied to the getValue codes of their enums through EnumConstraint.
 * The convert methods flatten the collection fields into strings: brand becomes a comma-separated
 * list, and lang and conditions become JSON. Each of them returns an empty string when its field
 * is absent.
 */
package com.drarenor.mobile.mobileuibot.versionManage.request;

import com.drarenor.mobile.mobileuibot.api.EnumConstraint;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.versionManage.enums.ReleaseTypeEnum;
import com.drarenor.mobile.mobileuibot.versionManage.enums.StrongUpdateEnum;
import com.drarenor.mobile.mobileuibot.versionManage.enums.UpdateMethodsEnum;
import com.drarenor.mobile.mobileuibot.versionManage.model.UpdateCondition;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.apache.commons.collections4.CollectionUtils;

/**
 * The type App client add request.
 *
 */
@Data
public class AppClientAddRequest implements Serializable {

    private static final long serialVersionUID = 1141827585293843892L;
    /**
     * 应用ID
     */
    @NotNull(message = "应用ID不能为空")
    private Long appId;

    /**
     * 版本号
     */
    @NotBlank(message = "版本号不能为空")
    private String version;

    /**
     * 更新描述信息
     */
    private String descr;

    /**
     * 上传方式
     */
    @NotNull(message = "上传方式不能为空")
    @EnumConstraint(enumClass = UpdateMethodsEnum.class, valueMethod = "getValue", message = "上传方式 的输入值 '{value}' 不合法! 有效选项: {values}")
    private Integer methods;

    /**
     * Apk 32位地址
     */
    private String url32;

    /**
     * Apk 64位地址
     */
    private String url64;

    /**
     * Apk 32位MD5
     */
    private String md532;

    /**
     * Apk 64位MD5
     */
    private String md564;

    /**
     * 手机厂商
     */
    private List<String> brand;

    /**
     * 弹窗标题
     */
    @NotBlank(message = "弹窗标题不能为空")
    private String tipsTitle;

    /**
     * 弹窗内容
     */
    @NotBlank(message = "弹窗内容不能为空")
    private String tips;

    /**
     * 多语言配置
     */
    @NotNull(message = "多语言配置不能为空")
    private Map<String, Map<String, String>> lang;

    /**
     * 发布类型
     */
    @NotNull(message = "发布类型不能为空")
    @EnumConstraint(enumClass = ReleaseTypeEnum.class, valueMethod = "getValue", message = "发布类型 的输入值 '{value}' 不合法! 有效选项: {values}")
    private Integer releaseType;

    /**
     * 强制版更
     */
    @NotNull(message = "强制版更不能为空")
    @EnumConstraint(enumClass = StrongUpdateEnum.class, valueMethod = "getValue", message = "强制版更 的输入值 '{value}' 不合法! 有效选项: {values}")
    private Integer strongUpdate;

    /**
     * 升级范围
     */
    private Integer updateRange;

    /**
     * 升级条件
     */
    private List<UpdateCondition> conditions;


    /**
     * Convert brand string.
     *
     * @return the string
     */
    public String convertBrand() {
        // Null and empty lists both return an empty string, so the trailing-comma trim below only
        // runs on a builder that holds at least one entry.
        if (CollectionUtils.isEmpty(brand)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (final String b : this.brand) {
            sb.append(b).append(",");
        }

        // Drops the last comma: for brand [a, b] the builder holds "a,b," and this returns "a,b".
        // A null element is appended as the text null.
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Convert lang string.
     *
     * @return the string
     */
    public String convertLang() {
        // Only null is short-circuited here, unlike the list fields: an empty but non-null map is
        // still passed to JsonUtil rather than turned into an empty string.
        if (this.lang == null) {
            return "";
        }
        return JsonUtil.javaObjectToJsonString(this.lang);
    }

    /**
     * 转换新增升级条件。
     *
     * @return String string
     */
    public String convertConditions() {
        // Null and empty lists both return an empty string, so an empty condition list never
        // reaches JsonUtil.
        if (CollectionUtils.isEmpty(this.conditions)) {
            return "";
        }

        return JsonUtil.javaObjectToJsonString(conditions);
    }
}
