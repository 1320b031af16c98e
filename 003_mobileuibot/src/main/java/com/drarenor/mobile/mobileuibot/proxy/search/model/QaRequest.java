package com.drarenor.mobile.mobileuibot.proxy.search.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A question to the search Q&A.
 */
@Data
public class QaRequest implements Serializable {

    private static final long serialVersionUID = 553929857427909517L;

    private String question;
}
