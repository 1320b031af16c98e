package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * The data tables of an agile-data answer in ADT.
 */
@Data
public class DrarenorAdtDataTableListRes implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long total;

    private List<Map<String, Object>> tables;
}
