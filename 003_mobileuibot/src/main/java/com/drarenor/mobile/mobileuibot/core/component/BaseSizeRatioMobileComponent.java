package com.drarenor.mobile.mobileuibot.core.component;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Base of the components drawn at a base size and scaled by a ratio.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public abstract class BaseSizeRatioMobileComponent extends BaseMobileComponent {

    private static final long serialVersionUID = 3212781513994578455L;

    protected BaseSize baseSize;

    protected Double ratio;

    @Data
    public static class BaseSize implements Serializable {
        private static final long serialVersionUID = 7903545230781235127L;
        private Integer width;
        private Integer height;
    }
}
