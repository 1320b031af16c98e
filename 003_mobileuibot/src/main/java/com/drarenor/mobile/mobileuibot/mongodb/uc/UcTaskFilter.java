/*
 * Persists the inherited task filter plus a ucAppCode in the Mongo collection uc_taskFilter.
 */
package com.drarenor.mobile.mobileuibot.mongodb.uc;

import com.drarenor.mobile.mobileuibot.task.filter.TaskFilter;

import lombok.Data;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Lombok generates the accessors, and setters return void.
 */
@Data
@Document(collection = "uc_taskFilter")
public class UcTaskFilter extends TaskFilter {

    private static final long serialVersionUID = -1448514850990138635L;

    private String ucAppCode;
}
