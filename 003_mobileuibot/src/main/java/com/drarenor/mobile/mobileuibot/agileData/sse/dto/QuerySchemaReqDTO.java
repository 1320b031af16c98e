package com.drarenor.mobile.mobileuibot.agileData.sse.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * The schema query of a chat event; AthenaMessageEvent holds it, nothing reads its members yet.
 */
@Data
public class QuerySchemaReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
