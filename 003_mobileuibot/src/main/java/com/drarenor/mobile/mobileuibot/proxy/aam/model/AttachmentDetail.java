/*
 * Carries one attachment's id, name, category and category id, as the query of
 * DrarenorAamProxyServiceImpl returns them in a list.
 */
package com.drarenor.mobile.mobileuibot.proxy.aam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * An attachment as AAM describes it.
 */
@Data
public class AttachmentDetail implements Serializable {

    private static final long serialVersionUID = 655696361719335135L;

    private String id;
    private String name;
    private String category;
    private String categoryId;
}
