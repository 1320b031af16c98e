package com.drarenor.mobile.mobileuibot.agileData.sse.domain;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One server-sent event to the client: its name (see SseAniaEventEnum) and its data.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EventData {

    private String event;

    private Object data;
}
