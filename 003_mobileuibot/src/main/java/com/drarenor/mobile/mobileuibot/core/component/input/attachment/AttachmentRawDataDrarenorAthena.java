/*
 * Typed view over a fastjson JSONObject holding Athena upload data; each getter reads one fixed
 * key and returns null when that key is absent.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Athena 附件的原始资料（上传目录、存储桶、所属任务等），以 JSON 键值保存
 */
public class AttachmentRawDataDrarenorAthena extends JSONObject implements AttachmentRawData {

    private static final long serialVersionUID = -5094861739917637470L;

    public String getUploadCategoryId() {
        return getString("uploadCategoryId");
    }

    public String getUploadCategory() {
        return getString("uploadCategory");
    }

    public String getBuckets() {
        return getString("buckets");
    }

    /**
     * A missing key gives null rather than false, so the value has three states.
     */
    public Boolean getDisableAam() {
        return getBoolean("disableAam");
    }

    public String getTmTaskId() {
        return getString("tmTaskId");
    }

    public String getTmActivityId() {
        return getString("tmActivityId");
    }

    public String getRowDataKey() {
        return getString("rowDataKey");
    }
}
