/*
 * Serves as the abstract base of card components; it adds nothing to BaseMobileComponent but a
 * serial version, so cards share one parent type.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.card;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the card components.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public abstract class BaseCard extends BaseMobileComponent {

    private static final long serialVersionUID = -3110263712545904426L;
}
