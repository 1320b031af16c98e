/*
 * MongoDB document in the mobileUiBotHooks collection linking a page and an event source to an
 * event type and its hook settings.
 */
package com.drarenor.mobile.mobileuibot.core.hooks;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

import java.io.Serializable;
import java.util.Map;

/**
 * 页面的钩子事件：某页面上某组件（eventSource）的事件及处理
 */
@Data
@Document(collection = "mobileUiBotHooks")
public class MobileUiBotHooks implements Serializable {

    private static final long serialVersionUID = 5025961745521993862L;

    @Id
    private String id;

    private String pageId;

    private String eventSource;

    private String eventType;

    /**
     * A free-form map, so its keys are not checked here.
     */
    private Map<String, Object> hooks;
}
