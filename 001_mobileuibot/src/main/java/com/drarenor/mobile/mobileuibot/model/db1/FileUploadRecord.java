/*
 * MyBatis-Plus entity of file_upload_record, one row per upload, recording the uploader (user id,
 * name, tenant), the app package, version and device type it came from, and the stored file's
 * location, directory, id, names, URL, size and time.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One file a user uploaded from the app, and where it went.
 */
@Data
@Accessors(chain = true)
@TableName("file_upload_record")
public class FileUploadRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key set by the database; leave it null when inserting.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String userId;
    private String userName;
    private String tenantId;
    private String appPackageName;
    private String uploadLocation;
    private String dirName;
    private String fileId;
    private String fileName;
    private String originalFileName;
    private String fileUrl;
    private Long fileSize;
    private Date uploadTime;
    private String appVersion;
    private String appDeviceType;
}
