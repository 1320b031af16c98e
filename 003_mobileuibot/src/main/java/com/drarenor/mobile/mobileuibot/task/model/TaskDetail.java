package com.drarenor.mobile.mobileuibot.task.model;

/**
 * Methods take this type to accept any task detail form.
 */
public interface TaskDetail {
    // just a mark interface.
}
