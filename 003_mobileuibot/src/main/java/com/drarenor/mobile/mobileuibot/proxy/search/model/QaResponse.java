package com.drarenor.mobile.mobileuibot.proxy.search.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The answer of the search Q&A.
 */
@Data
public class QaResponse implements Serializable {

    private static final long serialVersionUID = 806096377465068012L;

    private String answer;
}
