package com.drarenor.mobile.mobileuibot.versionManage.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The content of a select condition item (single or multi select): the options to choose from.
 */
@Data
public class ConditionItemSelectContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Option> options;

    @Data
    public static class Option implements Serializable {

        private static final long serialVersionUID = 1L;

        private String label;

        private String value;
    }
}
