/*
 * Marker interface with no members for attachment raw data types.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.attachment;

public interface AttachmentRawData {
}
