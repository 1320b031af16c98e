/*
 * Serializable bean that pairs one field of a named ESP service with the knowledge-map tags used
 * to extract its data. Lombok generates the accessors, and the tags list stays null until set.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot;

import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsTag;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * UiBot Designer中的 FieldTag 的配置，使用標籤抽取資料
 *
 */
@Data
public class UiBotDesignerFieldTagConfig implements Serializable {
    private static final long serialVersionUID = -8138310191812239L;
    /**
     * esp服务名称
     */
    private String espServiceName;
    /**
     * esp服务中的字段ID
     */
    private String espFieldId;
    /**
     * 标签信息
     */
    private List<KnowledgeMapsTag> tags;

}
