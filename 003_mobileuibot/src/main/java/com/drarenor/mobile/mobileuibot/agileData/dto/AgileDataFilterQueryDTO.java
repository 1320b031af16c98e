package com.drarenor.mobile.mobileuibot.agileData.dto;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The filter data of an agile-data answer, asked of Echo as the user.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AgileDataFilterQueryDTO extends AgileDataApiRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String snapshotId;

    private String messageId;
}
