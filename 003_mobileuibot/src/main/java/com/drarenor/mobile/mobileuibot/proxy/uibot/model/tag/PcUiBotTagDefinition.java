/*
 * Abstract serializable, cloneable tag definition with a code and a name; subclasses implement
 * clone and copy these shared fields through cloneValue.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag;

import java.io.Serializable;
import lombok.Data;

/**
 * 标签定义
 */
@Data
public abstract class PcUiBotTagDefinition implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;

    /**
     * 子类以新实例调用, 把本定义的值复制过去
     */
    protected void cloneValue(PcUiBotTagDefinition target) {
        target.setCode(this.code);
        target.setName(this.name);
    }

    /**
     * Covariant and declaring no checked exception, so callers need neither a cast nor a try
     * block.
     */
    @Override
    public abstract PcUiBotTagDefinition clone();
}
