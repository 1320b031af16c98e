/*
 * Describes one module enabled by a paid goods entry: its validity and verify flags, its mobile
 * config, and per-area override lists read from the JSON keys CN and TW. convert picks the list
 * for the current deploy area, finds the first entry whose type equals the current environment
 * type, and merges that entry's non-null valid, verify and mobileConfig into this module's own
 * fields.
 */
package com.drarenor.mobile.mobileuibot.recommend.rule.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppEnvDeployAreaEnum;
import com.drarenor.mobile.mobileuibot.recommend.rule.RecommendMobileConfig;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 付费商品启用模块
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class PurchasedGoodsEnableModule implements Serializable {

    private static final long serialVersionUID = -962849283387234341L;

    /**
     * 模块id
     */
    private String moduleId;

    /**
     * 工作id
     */
    private String workId;

    /**
     * 是否有效
     */
    private Boolean valid;

    /**
     * 是否验证
     */
    private Boolean verify;

    /**
     * 手机端配置
     */
    private RecommendMobileConfig mobileConfig;

    /**
     * 类型
     */
    private String type;

    /**
     * 中国大陆专区
     */
    @JsonProperty("CN")
    @JSONField(name = "CN")
    private List<PurchasedGoodsEnableModule> cn;

    /**
     * 台湾专区
     */
    @JsonProperty("TW")
    @JSONField(name = "TW")
    private List<PurchasedGoodsEnableModule> tw;

    /**
     * 当前配置参数根据环境变量默认参数
     *
     */
    public void convert() {
        // A deploy area other than CN or TW, or a null one, leaves the module unchanged.
        String envDeployArea = AppContext.getEnvDeployArea();
        if (AppEnvDeployAreaEnum.CN.name().equals(envDeployArea)) {
            convertDefaultByArea(cn);
        } else if (AppEnvDeployAreaEnum.TW.name().equals(envDeployArea)) {
            convertDefaultByArea(tw);
        }
    }

    /**
     * 通过环境同化部署区域
     *
     * @param list 模块列表
     */
    private void convertDefaultByArea(List<PurchasedGoodsEnableModule> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        String envType = AppContext.getEnvType();
        // Entries with a null or empty type never match, and if several share the environment type
        // only the first counts; with env type "y" and entries typed "x" then "y", the second is
        // used.
        Optional<PurchasedGoodsEnableModule> optional = list.stream()
                .filter(r -> StringUtils.hasLength(r.getType()) && r.getType().equals(envType)).findFirst();
        if (!optional.isPresent()) {
            return;
        }
        PurchasedGoodsEnableModule enableModule = optional.get();
        // Null override flags keep the module's own values, so an entry can override just some
        // fields.
        if (null != enableModule.getValid()) {
            valid = enableModule.getValid();
        }
        if (null != enableModule.getVerify()) {
            verify = enableModule.getVerify();
        }
        if (null != enableModule.getMobileConfig()) {
            // The nested config is merged rather than replaced, so fields the override leaves null
            // keep their current values.
            if (null == mobileConfig) {
                mobileConfig = new RecommendMobileConfig();
            }
            mobileConfig.convert(enableModule.getMobileConfig());
        }
    }
}
