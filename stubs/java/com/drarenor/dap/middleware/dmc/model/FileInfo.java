/*
 * Stand-in for the DMC (document centre) client model com.drarenor.dap.middleware.dmc.model.FileInfo,
 * which no registry serves: a file of a DMC bucket, with the members the program calls.
 */
package com.drarenor.dap.middleware.dmc.model;

import lombok.Data;

@Data
public class FileInfo {

    private String id;

    private String fileName;

    private String displayName;

    private String description;

    private String directoryId;

    private String tenantId;

    private String bucket;
}
