/*
 * Image content: the image URL and the action tied to it; either may be null.
 */
package com.drarenor.mobile.mobileuibot.core.component.image;

import lombok.Data;

import java.io.Serializable;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;

/**
 * 图片内容：地址及点击动作
 */
@Data
public class BaseImageContent implements Serializable {

    private static final long serialVersionUID = 9012190019692L;

    private String imageUrl;

    private Action action;
}
