package com.drarenor.mobile.mobileuibot.mock.v2;

import lombok.Data;

import java.io.Serializable;

/**
 * Mock data of one task activity (tmActivityId, e.g. MockV2Constants.SINGLE_SPEED_TM_ACTIVITY_ID).
 */
@Data
public class MockV2Model implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tmActivityId;
}
