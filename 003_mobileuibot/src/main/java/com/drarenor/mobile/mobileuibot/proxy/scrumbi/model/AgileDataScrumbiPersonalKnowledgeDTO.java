package com.drarenor.mobile.mobileuibot.proxy.scrumbi.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * One page of the user's personal knowledge (Scrumbi).
 */
@Data
public class AgileDataScrumbiPersonalKnowledgeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long total;

    private List<Map<String, Object>> list;
}
