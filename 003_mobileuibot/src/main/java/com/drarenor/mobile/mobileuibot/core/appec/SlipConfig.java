/*
 * Holds the three sections of the slide-out page, header, body and footer, as one serializable
 * value with Lombok-generated accessors and constructors.
 */
package com.drarenor.mobile.mobileuibot.core.appec;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 侧滑页（左侧滑出）的设定：头部、内容与底部
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SlipConfig implements Serializable {

    private static final long serialVersionUID = 2716029853154730457L;

    private LeftHeader leftHeader;

    private LeftBody leftBody;

    private LeftFooter leftFooter;
}
