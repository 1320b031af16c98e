package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A project that can be launched: its code, name, preset activities and texts by language (lang.description.<locale>).
 */
@Data
public class KnowledgeMapsProject implements Serializable {

    private static final long serialVersionUID = 1973806609295782053L;

    private String code;
    private String name;
    private List<Map<String, Object>> presetActivities;
    private Map<String, Object> lang;
}
