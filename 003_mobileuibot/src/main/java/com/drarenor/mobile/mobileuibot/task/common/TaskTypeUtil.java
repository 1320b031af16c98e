/*
 * Declares an empty final class with no fields or methods.
 */
package com.drarenor.mobile.mobileuibot.task.common;

public final class TaskTypeUtil {
}
