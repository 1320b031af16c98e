package com.drarenor.mobile.mobileuibot.file.fileupload;

/**
 * Where an uploaded file is kept; the location is saved with the upload record.
 */
public enum UploadFileLocationEnum {

    DMC("DMC");

    private final String location;

    UploadFileLocationEnum(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
