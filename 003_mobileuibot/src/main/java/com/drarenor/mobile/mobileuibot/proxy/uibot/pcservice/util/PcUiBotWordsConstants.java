/*
 * Holds shared vocabulary as constants: string property keys, plus nested groups of dimension type
 * names and Long codes for status, purpose and source.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util;

/**
 * 民生用词
 */
public final class PcUiBotWordsConstants {


    public static class DimensionType {
        public static final String CATEGORY = "CATEGORY";
        public static final String DUTY = "DUTY";
        public static final String TIME = "TIME";
        public static final String PLACE = "PLACE";
    }


    /**
     * These codes are boxed Long values, so compare them with equals rather than ==.
     */
    public static class Status {
        public static final Long UNPUBLISHED = 0L;
        public static final Long PUBLISHED = 1L;
    }

    /**
     * Purpose works as a flag: 1 marks an API and 0 marks anything else.
     */
    public static class Purpose {
        public static final Long NOT_API = 0L;
        public static final Long API = 1L;
    }


    public static class Source {
        public static final Long DESIGNER = 0L;
        public static final Long MANUAL = 1L;
        public static final Long OTHER = 2L;
    }

    /**
     * 民生用词-数据关键字
     */
    public static final String DATAKEY_PROPERTIES = "dataKeyProperties";

    /**
     * 民生用词-技能对象目标
     */
    public static final String SUBJECT_MATTER_TARGET = "subjectMatterTargets";

    /**
     * 民生用词-技能对象名
     */
    public static final String SUBJECT_MATTER = "subjectMatter";

    /**
     * 民生用词-技能对象属性
     */
    public static final String SUBJECT_MATTER_PROPERTIES = "subjectMatterProperties";

    /**
     * 民生用词-角色关注属性
     */
    public static final String ROLE_ATTEITION = "roleAttention";

    /**
     * 民生用词-技能预期
     */
    public static final String SUBJECT_EXPECT = "subjectExpect";
    /**
     * 民生用词-技能不足
     */
    public static final String SUBJECT_SHORT_FAIL = "subjectShortfall";


    /**
     * 民生用词-dimensionTreeType-免界面
     */

    public static final String HEADLESS_ABILITY="HEADLESS_ABILITY";

}
