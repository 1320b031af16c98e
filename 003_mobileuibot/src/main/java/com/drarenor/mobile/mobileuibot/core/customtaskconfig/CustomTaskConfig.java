/*
 * MongoDB document in the customTaskConfig collection recording, for a task or activity, which
 * page handles it, with pattern and category strings and an enable flag.
 */
package com.drarenor.mobile.mobileuibot.core.customtaskconfig;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

import java.io.Serializable;

/**
 * 自定义任务的设定：某任务（或活动）由哪个页面、哪种方式处理
 */
@Data
@Document(collection = "customTaskConfig")
public class CustomTaskConfig implements Serializable {

    private static final long serialVersionUID = -8452405346722155047L;

    /**
     * Spring Data maps this field to the document's _id.
     */
    @Id
    private String id;

    private String tmTaskId;

    private String tmActivityId;

    private String pageId;

    private String pattern;

    private String category;

    private Boolean enable;
}
