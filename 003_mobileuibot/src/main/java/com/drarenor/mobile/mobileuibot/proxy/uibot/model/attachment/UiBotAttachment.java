/*
 * Holds the attachment entries of a field value and can drop those marked as deleted.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.attachment;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;
import lombok.Data;

/**
 * UI-bot 附件栏位的值
 */
@Data
public class UiBotAttachment implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UiBotAttachmentData> data;

    /**
     * 只留下未标记删除的附件
     */
    public void filterNotDelete() {
        if (null != data) {
            // The status check is case-insensitive and null-safe, so entries with no status are
            // kept; the field is replaced by a new list rather than edited in place.
            data = data.stream().filter(d -> !"DELETE".equalsIgnoreCase(d.getUibotStatus())).collect(Collectors.toList());
        }
    }
}
