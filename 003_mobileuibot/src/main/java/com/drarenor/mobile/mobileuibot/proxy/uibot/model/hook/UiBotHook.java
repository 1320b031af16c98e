/*
 * Hook record built on fastjson's JSONObject that adds two plain Java fields for the event source
 * and its type. Those fields live outside the JSON map. Equality, hashing and the string form look
 * only at these two fields and ignore any entries put into the map.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.hook;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class UiBotHook extends JSONObject implements Serializable {
    private static final long serialVersionUID = -4445217447707129342L;
    private String eventSource;

    private String eventSourceType;

    public String getEventSource() {
        return this.eventSource;
    }

    public String getEventSourceType() {
        return this.eventSourceType;
    }

    public void setEventSource(final String eventSource) {
        this.eventSource = eventSource;
    }

    public void setEventSourceType(final String eventSourceType) {
        this.eventSourceType = eventSourceType;
    }

    /**
     * Two hooks with equal eventSource and eventSourceType are equal even when their JSON map
     * entries differ; a null field matches only null.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UiBotHook)) {
            return false;
        }
        UiBotHook other = (UiBotHook) o;
        // Asks the other object as well, so a subclass that overrides canEqual can refuse equality
        // and keep equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$eventSource = getEventSource(), other$eventSource = other.getEventSource();
        if ((this$eventSource == null) ? (other$eventSource != null) : !this$eventSource.equals(other$eventSource)) {
            return false;
        }
        Object this$eventSourceType = getEventSourceType(), other$eventSourceType = other.getEventSourceType();
        return (!((this$eventSourceType == null) ? (other$eventSourceType != null) : !this$eventSourceType
                .equals(other$eventSourceType)));
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UiBotHook;
    }

    /**
     * Mixes both fields with the multiplier 59, using 43 for null; with both fields null the
     * result is (1*59+43)*59+43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $eventSource = getEventSource();
        result = result * 59 + (($eventSource == null) ? 43 : $eventSource.hashCode());
        Object $eventSourceType = getEventSourceType();
        return result * 59 + (($eventSourceType == null) ? 43 : $eventSourceType.hashCode());
    }

    /**
     * Replaces the JSON text form with the two field values only.
     */
    public String toString() {
        return "UiBotHook(eventSource=" + getEventSource() + ", eventSourceType=" + getEventSourceType() + ")";
    }
}
