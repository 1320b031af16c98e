/*
 * Abstract base for query DTOs that adds four time-bound strings to the inherited paging fields.
 */
package com.drarenor.mobile.mobileuibot.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public abstract class QueryPageDto extends BasePageDto {
    private String createTimeStart;
    private String createTimeEnd;
    private String updateTimeStart;
    private String updateTimeEnd;

    /**
     * These hand-written setters return this so calls can chain, and Lombok then generates no void
     * setters of the same name. A chain started on a subclass returns QueryPageDto, so it needs a
     * cast before it can reach subclass setters.
     */
    public QueryPageDto setCreateTimeStart(final String createTimeStart) {
        this.createTimeStart = createTimeStart;
        return this;
    }

    /**
     * Same chaining setter as above, for the end of the creation-time range.
     */
    public QueryPageDto setCreateTimeEnd(final String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
        return this;
    }

    public QueryPageDto setUpdateTimeStart(final String updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
        return this;
    }

    /**
     * The last of the four chaining setters. equals ignores these fields because callSuper is
     * false.
     */
    public QueryPageDto setUpdateTimeEnd(final String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
        return this;
    }
}
