package com.drarenor.mobile.mobileuibot.agileData.dto;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The agile-data file (PPT) of one answer message, asked of Echo and ADT as the user.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AgileDataEchoPptQueryDTO extends AgileDataApiRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long messageId;

    private List<Long> questionIds;
}
