/*
 * Carries the settings of an attachment column: read and delete category lists, a single upload
 * category, enable and edit flags, allowed file extensions, size and count limits, a bucket
 * string, an id, a type and a list of AttachmentColumnOperation entries. Each field is a plain
 * property read and written through its accessor with no validation, so every field stays null
 * until it is set. It implements Serializable, so an instance serializes only if the runtime
 * values held in its fields are serializable too.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.table;

import java.io.Serializable;
import java.util.List;

public class UiBotTableAttachmentColumnAttribute implements Serializable {
    private static final long serialVersionUID = -6516567180226279315L;
    private List<String> deleteCategory;
    /**
     * The flags are Boolean rather than boolean, so each has three states: null, true and false.
     * Unboxing an unset flag into a boolean throws NullPointerException.
     */
    private Boolean deleteEnable;
    private Boolean disableAam;
    private Boolean editable;
    private List<String> fileExtensions;
    /**
     * The limits are Long rather than long, so an unset limit reads as null, not 0.
     */
    private Long fileMaxSize;
    private String id;
    /**
     * The element type is package-private, so code outside this package can hold this list but
     * cannot name its element type.
     */
    private List<AttachmentColumnOperation> operations;
    private List<String> readCategory;
    private Boolean readEnable;
    /**
     * Upload takes a single category string, whereas read and delete each take a list.
     */
    private String uploadCategory;
    private Boolean uploadEnable;
    private String buckets;
    private Long fileCount;
    private String type;

    public UiBotTableAttachmentColumnAttribute() {
    }

    public List<String> getDeleteCategory() {
        return deleteCategory;
    }

    public void setDeleteCategory(List<String> deleteCategory) {
        this.deleteCategory = deleteCategory;
    }

    public Boolean getDeleteEnable() {
        return deleteEnable;
    }

    public void setDeleteEnable(Boolean deleteEnable) {
        this.deleteEnable = deleteEnable;
    }

    public Boolean getDisableAam() {
        return disableAam;
    }

    public void setDisableAam(Boolean disableAam) {
        this.disableAam = disableAam;
    }

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public List<String> getFileExtensions() {
        return fileExtensions;
    }

    public void setFileExtensions(List<String> fileExtensions) {
        this.fileExtensions = fileExtensions;
    }

    public Long getFileMaxSize() {
        return fileMaxSize;
    }

    public void setFileMaxSize(Long fileMaxSize) {
        this.fileMaxSize = fileMaxSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<AttachmentColumnOperation> getOperations() {
        return operations;
    }

    public void setOperations(List<AttachmentColumnOperation> operations) {
        this.operations = operations;
    }

    public List<String> getReadCategory() {
        return readCategory;
    }

    public void setReadCategory(List<String> readCategory) {
        this.readCategory = readCategory;
    }

    public Boolean getReadEnable() {
        return readEnable;
    }

    public void setReadEnable(Boolean readEnable) {
        this.readEnable = readEnable;
    }

    public String getUploadCategory() {
        return uploadCategory;
    }

    public void setUploadCategory(String uploadCategory) {
        this.uploadCategory = uploadCategory;
    }

    public Boolean getUploadEnable() {
        return uploadEnable;
    }

    public void setUploadEnable(Boolean uploadEnable) {
        this.uploadEnable = uploadEnable;
    }

    public String getBuckets() {
        return buckets;
    }

    public void setBuckets(String buckets) {
        this.buckets = buckets;
    }

    public Long getFileCount() {
        return fileCount;
    }

    public void setFileCount(Long fileCount) {
        this.fileCount = fileCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
