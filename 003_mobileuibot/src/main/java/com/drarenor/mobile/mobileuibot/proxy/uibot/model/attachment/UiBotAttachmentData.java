/*
 * Attachment record carried as JSON, holding file metadata, tenant, project and task context, and
 * optional Base64 content with a cover image. Each renamed field carries both the fastjson and the
 * Jackson annotation with the same key, so either library reads and writes the same shape. @Data
 * supplies the accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.attachment;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class UiBotAttachmentData implements Serializable {
    private static final long serialVersionUID = -9163137989131758393L;
    private String id;
    private String name;
    /**
     * 数据源的主键名
     */
    private String rowDataKey;
    /**
     * 数据源的主键值
     */
    @JsonProperty("row_data")
    @JSONField(name = "row_data")
    private Object rowData;
    @JsonProperty("uibot__status")
    @JSONField(name = "uibot__status")
    private String uibotStatus;
    private String categoryId;
    private String category;
    /**
     * Boxed, so a missing size stays null instead of becoming 0.
     */
    private Double size;
    @JsonProperty("upload_user_name")
    @JSONField(name = "upload_user_name")
    private String uploadUserName;
    @JsonProperty("create_date")
    @JSONField(name = "create_date")
    private String createDate;
    private String shareUrl;
    private String tenantId;
    private String projectId;
    private String taskId;
    private String base64Data;
    private String base64DataId;
    private String coverBase64Data;
    private String fileExtension;

    /**
     * This maps the camelCase key createDate, while the createDate field maps create_date, so both
     * keys can be carried side by side.
     */
    @JsonProperty("createDate")
    @JSONField(name = "createDate")
    private String approvalCreateDate;

    public UiBotAttachmentData() {
    }

    /**
     * Sets only the five listing fields and leaves every other field null.
     */
    public UiBotAttachmentData(String id, String name, Double size,
            String uploadUserName, String createDate) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.uploadUserName = uploadUserName;
        this.createDate = createDate;
    }
}
