/*
 * Persists the inherited page-task relation plus a ucAppCode in the Mongo collection
 * uc_pageTaskRelation.
 */
package com.drarenor.mobile.mobileuibot.mongodb.uc;

import com.drarenor.mobile.mobileuibot.core.pagetaskrelation.PageTaskRelation;

import lombok.Data;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Chained accessors are not enabled, so setters return void.
 */
@Data
@Document(collection = "uc_pageTaskRelation")
public class UcPageTaskRelation extends PageTaskRelation {

    private static final long serialVersionUID = -5300815272809177204L;

    private String ucAppCode;

}
