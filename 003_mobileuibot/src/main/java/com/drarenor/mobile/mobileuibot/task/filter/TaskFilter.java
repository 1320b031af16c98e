package com.drarenor.mobile.mobileuibot.task.filter;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 企业待办过滤器: a named set of TM task/activity conditions (TaskFilterParam) that says which ATMC
 * tasks the mobile app supports. {@code op} (TaskFilterParamOpEnum) says whether a task matching the
 * params is taken in ("==") or left out ("!="); {@code fromSystem} says where the filter was made
 * (null for Athena itself, "designer" for the mobile designer).
 */
@Data
@Document(collection = "taskFilter")
public class TaskFilter implements Serializable {

    private static final long serialVersionUID = -2583926129415318871L;

    @Id
    private String id;

    private String code;

    private String name;

    private String tenantId;

    private String fromSystem;

    private Boolean valid;

    private String op;

    private List<TaskFilterParam> params;

    /**
     * Whether value matches pattern in the way matchType (TaskFilterMatchEnum value) names; an
     * unknown or empty matchType compares for equality.
     */
    public static boolean match(String value, String pattern, String matchType) {
        if (value == null || pattern == null) {
            return false;
        }
        TaskFilterMatchEnum matchEnum = TaskFilterMatchEnum.getEnumByValue(matchType);
        if (matchEnum == null) {
            return value.equals(pattern);
        }
        switch (matchEnum) {
            case PREFIX:
                return value.startsWith(pattern);
            case SUFFIX:
                return value.endsWith(pattern);
            case CONTAIN:
                return value.contains(pattern);
            default:
                return value.equals(pattern);
        }
    }

    /**
     * Whether a task with these TM values meets one of the params; a param's empty condition
     * meets every task.
     */
    public boolean matchTask(String tmTaskId, String tmActivityId, String tmPattern, String tmCategory) {
        if (params == null) {
            return false;
        }
        for (TaskFilterParam param : params) {
            if (meets(param.getTmPattern(), tmPattern, null)
                    && meets(param.getTmCategory(), tmCategory, null)
                    && meets(param.getTmTaskId(), tmTaskId, param.getTmTaskIdMatch())
                    && meets(param.getTmActivityId(), tmActivityId, param.getTmActivityIdMatch())) {
                return true;
            }
        }
        return false;
    }

    private static boolean meets(String condition, String value, String matchType) {
        return condition == null || condition.isEmpty() || match(value, condition, matchType);
    }
}
