/*
 * Describes one tag configuration stored in the MongoDB collection mobileColumnTag, binding a
 * schema and query path to a tag definition, label, group and order numbers, separator and display
 * flags. Lombok generates the accessors and the empty and all-field constructors, and the chained
 * setters return the instance, so calls like new ColumnTag().setPath(p).setValid(true) can be
 * strung together.
 */
package com.drarenor.mobile.mobileuibot.core.columntag;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.core.component.search.SkipConfig;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * ColumnTag
 */
@Data
@Accessors(chain = true)
@Document(collection = "mobileColumnTag")
@AllArgsConstructor
@NoArgsConstructor
public class ColumnTag implements Serializable {

    private static final long serialVersionUID = -1249371568401681256L;

    // 	业务处理分隔字符
    public static final String DEFAULT_BUSINESS_SEPERATOR = ";";

    // 	显示间隔分隔字符
    public static final String DEFAULT_DISPLAY_SEPERATOR = " ";

    /**
     * Maps id onto MongoDB's _id key, so this value is the document's primary key.
     */
    @Field("_id")
    private String id;

    // scm Type
    private String schema;

    // 查询路径
    private String path;

    // 配置标签定义
    private ColumnTagDefinition tagDefinition;

    // 标签类别
    private String type;

    // 前缀文字 可选设定
    private String valuePrefixText;

    // 上层标签文字
    private String label;

    // 展示时的组顺序
    private Integer groupNo;

    // 组内展示顺序
    private Integer groupItemNo;

    // 标签排序号
    private Integer orderNo;

    // 分隔字符 - 业务处理用 ，显示用
    private String separator;

    // 标签有效/无效
    private Boolean valid;

    /**
     * 页面ID
     */
    private String pageId;

    /**
     * 是否显示ColumnLabel
     */
    private Boolean showColumnLabel;

    /**
     * 是否是并行查询字段
     */
    private Boolean parallel;

    /**
     * 跳过查询字段
     */
    private Boolean skip;

    private SkipConfig skipConfig;

    private Boolean showTitle;

    /**
     * 用来判断不同tag key 的值是否都来自同一个MTag
     */
    private String mTagId;

    /**
     * Jackson reads this map from incoming JSON but never writes it out, and fastjson also leaves
     * it out of its output.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    private Map<String, String> mLabelText;

    public Map<String, String> getmLabelText() {
        return mLabelText;
    }

    /**
     * Unlike the chained setters, this one returns void, so it cannot be followed by another
     * setter call.
     */
    public void setmLabelText(Map<String, String> mLabelText) {
        this.mLabelText = mLabelText;
    }

    /**
     * Sets only schema and label; every other field, including valid and the ordering numbers,
     * stays null.
     */
    public ColumnTag(String schema, String label) {
        this.schema = schema;
        this.label = label;
    }

    /**
     * Like the two-argument constructor but also sets type; the remaining fields stay null.
     */
    public ColumnTag(String schema, String type, String label) {
        this.schema = schema;
        this.type = type;
        this.label = label;
    }
}
