/*
 * Pairs the header title text with a Boolean show flag. Because the flag is a Boolean, an unset
 * flag stays null rather than false.
 */
package com.drarenor.mobile.mobileuibot.core.appec;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 侧滑页头部的标题
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SlipTitle implements Serializable {

    private static final long serialVersionUID = -3841094870427195216L;

    private String title;

    private Boolean showTitle;
}
