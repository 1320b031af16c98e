/*
 * Serializable editor definition made of a type, an interpreter service name, a solve plan name, a
 * list of option maps and a confirm title. Lombok supplies the accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class PcUiBotEditorDefineDTO implements Serializable
{
    private static final long serialVersionUID = -6351300313808175352L;

    private String            type;

    private String            interpreterServiceName;

    private String            solvePlanName;

    private List<Map<String, Object>> options;

    private String            confirmTitle;
}
