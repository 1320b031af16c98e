/*
 * Groups metadata fields under one title and tag code, with a show title and tag type for the
 * group as a whole.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.util.List;

@Data
public class PcUiBotGroupMetadataField
{
    private String                             title;

    private String                             tagCode;

    /**
     * Jackson skips this field in JSON both ways, so it defaults to 0 after reading.
     */
    @JsonIgnore
    private int                                displayWidth;

    private String                             groupFieldShowTitle;

    /**
     * 欄位特徵集合
     */
    private List<PcUiBotMetadataField>        metadataFields;

    private String                             tagType;

    /**
     * Also skipped by Jackson, so it reads back as false.
     */
    @JsonIgnore
    private boolean hasManyColumn;
}
