package com.drarenor.mobile.mobileuibot.aiassistant.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One intention of a scene with its example questions.
 */
@Data
public class QuestionsExampleModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String intention;

    private String intentionName;

    private List<String> questions;
}
