package com.drarenor.mobile.mobileuibot.file.fileupload;

import lombok.Data;
import org.springframework.web.multipart.MultipartFile;

import java.util.List;

/**
 * Files the app uploads (its logs) with who uploads them and from which app build and device.
 */
@Data
public class UploadFile {

    private List<MultipartFile> files;

    private String userId;

    private String userName;

    private String tenantId;

    private String packageName;

    private String version;

    private String deviceType;
}
