package com.drarenor.mobile.mobileuibot.core.component.action;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One submitted value of a page: the component type, the schema (field) it belongs to and its params,
 * read by ActionSubmitParamJsonDeserializer as the component of that type when one is registered.
 */
@Data
@Accessors(chain = true)
public class ActionSubmitParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private String schema;

    private Object params;
}
