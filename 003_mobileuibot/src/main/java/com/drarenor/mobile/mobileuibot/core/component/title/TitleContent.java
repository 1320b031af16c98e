/*
 * Serializable pair of a title's text and the page description shown with it; the all-field
 * constructor takes the text first, then the description.
 */
package com.drarenor.mobile.mobileuibot.core.component.title;

import com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc.PageDesc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 标题内容：标题文字与页面描述
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TitleContent implements Serializable {

    private static final long serialVersionUID = -5616416190442745560L;

    private String text;

    private PageDesc pageDesc;
}
