/*
 * Lombok-generated bean holding snapshot ids, a dsl of any type, tip and error messages, transIds
 * and a show type.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import lombok.Data;

import java.util.List;

@Data
public class EchoFilterData {

    private String orgSnapshotId;

    private String snapshotId;

    private Object dsl;

    private String dataTipMessage;

    private String errorMessage;

    private List<String> transIds;

    private String showType;


}
