/*
 * Describes one attachment by id, name, category and size in a Lombok @Data holder, so any of
 * these fields may be null.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * An attachment of a progress work item.
 */
@Data
public class DrarenorAtmcTaskProgressWorkItemAttachment implements Serializable {

    private static final long serialVersionUID = -1094308097797298705L;

    private String id;
    private String name;
    private String category;
    private Long size;
}
