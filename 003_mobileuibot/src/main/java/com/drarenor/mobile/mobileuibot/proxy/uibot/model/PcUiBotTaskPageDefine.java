/*
 * Task-specific page definition with the Lombok annotations supplying accessors, equals, hashCode
 * and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only the fields declared here, so two
 * instances that differ only in inherited fields count as equal.
 */
@Data
@EqualsAndHashCode(callSuper=false)
public class PcUiBotTaskPageDefine extends PcUiBotPageDefine {

    private static final long serialVersionUID = 5825383835380004115L;
    private String version;
    private List<String> prePerformer;
    // Override，子類中更詳細實作
    private PcUiBotExecuteContext executeContext;

    private List<String> subjectMatterTargets;

    private List<String> subjectMatter;

    private List<String> subjectMatterProperties;

    private List<String> roleAttention;

    private List<String> dataKeyProperties;

    private List<String> subjectExpect;

    private List<String> subjectShortfall;

    private String queryTitle;

    /**
     * Boxed types here and below may be null, meaning unset, which is distinct from zero or false.
     */
    private Integer rowSize;

    private String rowSizeType;

    private String type;

    private String startApproveActivityName;

    private List<String> startApproveActivity;

    private Boolean finished;

    private String finishedActionId;

    private String finishedTitle;
    
    private List<String> domain;
    
    /**
     * Because this is a boxed Boolean, Lombok generates getIsDefault and setIsDefault rather than
     * isDefault.
     */
    private Boolean isDefault;
    
    private Boolean merge;
}
