package com.drarenor.mobile.mobileuibot.proxy.aam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * An attachment to register with AAM: the file (already stored in DMC) and the task row it belongs to.
 */
@Data
public class AttachmentMessage implements Serializable {

    private static final long serialVersionUID = 55225834019053178L;

    private String id;
    private String name;
    private long size;
    private String category;
    private String categoryId;
    private String tenantId;
    private String projectId;
    private String rowDataKey;
    private String taskId;
}
