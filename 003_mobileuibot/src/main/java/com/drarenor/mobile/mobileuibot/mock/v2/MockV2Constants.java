/*
 * Holds the shared string constants of the v2 mock code, among them task activity IDs grouped as
 * single-speed or multi-speed.
 */
package com.drarenor.mobile.mobileuibot.mock.v2;

public class MockV2Constants {
    public static final String WINDOWING = "windowing";

    /**
     * 单速 TE 节点 ID
     */
    public static final String SINGLE_SPEED_TM_ACTIVITY_ID = "lcdp_task";
    public static final String SINGLE_SPEED_TM_ACTIVITY_ID_2 = "mAthenaDesigner_task";

    /**
     * 多速 TE 节点 ID
     */
    public static final String MULTI_SPEED_TM_ACTIVITY_ID = "multi_speed_task";
    public static final String SUBMIT = "submit";
}
