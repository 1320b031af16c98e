/*
 * Abstract base for OkHttp event-source listeners; it adds no members to EventSourceListener.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.listener;

import okhttp3.sse.EventSourceListener;

public abstract class SSEBaseListener extends EventSourceListener {

}
