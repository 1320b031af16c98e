package com.drarenor.mobile.mobileuibot.aiassistant.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The example questions of an assistant in one language.
 */
@Data
public class ExampleModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String assistantType;

    private String languageCode;

    private List<String> examples;
}
