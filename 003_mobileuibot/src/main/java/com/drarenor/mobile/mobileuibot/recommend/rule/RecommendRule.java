package com.drarenor.mobile.mobileuibot.recommend.rule;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

import java.io.Serializable;

/**
 * 推荐规则: one rule of a type (e.g. purchased goods), found by its category.
 */
@Data
@Document("recommendRule")
public class RecommendRule implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    /**
     * 类型
     */
    private String type;

    /**
     * 分类
     */
    private String category;
}
