/*
 * Pairs an overall enable flag with a list of attachment configurations; it only carries data.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.List;
import lombok.Data;

/**
 * 附件配置信息
 */
@Data
public class PcUiBotAttachmentConfigInfo {

    private Boolean enable;
    private List<PcUiBotAttachmentConfig> configs;
}
