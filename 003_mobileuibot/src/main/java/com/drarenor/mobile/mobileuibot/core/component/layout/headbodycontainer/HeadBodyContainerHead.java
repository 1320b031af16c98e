/*
 * Serves as the head of a head-body container. It adds no fields of its own, so all its data comes
 * from UiBotModel, and its equality and hash code leave out the inherited fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.headbodycontainer;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * HeadBodyContainer的Head，需要自行清理UI
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class HeadBodyContainerHead extends UiBotModel {

    private static final long serialVersionUID = 7349799353564743031L;
}
