package com.drarenor.mobile.mobileuibot.project.filter;

import java.io.Serializable;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 项目过滤: the projects (by TM task id, {@code projectType}) a tenant's mobile app shows under a
 * filter type (ProjectFilterTypeEnum value).
 */
@Data
@Document(collection = "projectFilter")
public class ProjectFilter implements Serializable {

    private static final long serialVersionUID = 6178230956126372451L;

    @Id
    private String id;

    private String tenantSid;

    private String filterType;

    private String projectType;
}
