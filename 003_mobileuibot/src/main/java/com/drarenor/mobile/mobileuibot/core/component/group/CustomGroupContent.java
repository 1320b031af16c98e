/*
 * Empty UI bot model subclass for custom group content; Lombok equality and toString ignore
 * superclass fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.group;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper=false)
public class CustomGroupContent extends UiBotModel {
}
