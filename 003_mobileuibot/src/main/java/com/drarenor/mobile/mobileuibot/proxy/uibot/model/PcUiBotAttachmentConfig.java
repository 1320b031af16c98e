/*
 * Holds one attachment setting from the UI-bot definition: an on/off flag and the target field.
 * Two nested holders carry the document-center account and the rules that apply after submit.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.List;
import lombok.Data;

/**
 * 附件配置
 */
@Data
public class PcUiBotAttachmentConfig {

    private Boolean enable;
    /**
     * 附件数据存放的栏位
     */
    private String targetSchema;
    private DmcAccount dmcAccount;
    private EffectAfterSubmit effectAfterSubmit;

    /**
     * 文档中心账号
     */
    @Data
    public static class DmcAccount {
        private String password;
        /**
         * A primitive, so it is false when the JSON omits it.
         */
        private boolean passwordAlreadyEncoded;
    }

    /**
     * 提交后生效
     */
    @Data
    public static class EffectAfterSubmit {
        private String submitVariableName;
        private List<String> applyToSubmitActionId;
    }
}
