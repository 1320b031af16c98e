/*
 * Holds the text lines of a notice about expiring applications and how long it is displayed;
 * Lombok supplies accessors and both constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.aim.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExpireApplicationNoticeDetail implements Serializable {
    private static final long serialVersionUID = -3671432897142274050L;
    private List<String>  contentList;
    /**
     * A boxed Long, so it may be null.
     */
    private Long          displayDuration;
}
