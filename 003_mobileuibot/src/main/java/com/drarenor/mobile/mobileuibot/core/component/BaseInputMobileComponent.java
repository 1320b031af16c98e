package com.drarenor.mobile.mobileuibot.core.component;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the input components: the state every input shares (editable, required, hidden,
 * placeholder and the message shown when the input is invalid).
 */
@EqualsAndHashCode(callSuper = true)
@Data
public abstract class BaseInputMobileComponent extends BaseMobileComponent {

    private static final long serialVersionUID = 2480519926337393170L;

    /**
     * 是否可编辑
     */
    protected Boolean enable = true;

    /**
     * 是否必填
     */
    protected Boolean required = false;

    /**
     * 是否隐藏
     */
    protected Boolean hidden = false;

    /**
     * 提示文字
     */
    protected String placeholder;

    /**
     * 校验失败的提示
     */
    protected String errorMessage;

    @Override
    public void applyEditable(Boolean enable) {
        this.enable = enable;
    }

    @Override
    public void applyHidden(Boolean hidden) {
        this.hidden = hidden;
    }
}
