package com.drarenor.mobile.mobileuibot.sso.model;

import lombok.Data;

import java.io.Serializable;

/**
 * One parameter of an entry's link in an environment (key and value).
 */
@Data
public class EnvironmentalConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String value;
}
