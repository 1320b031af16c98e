/*
 * Decides whether a project falls under one of four filter categories by comparing its TM task id
 * with the projectType values stored for the tenant and category. Each public check hands one
 * ProjectFilterTypeEnum value to isOfType. isOfType queries the repository afresh on every call,
 * with nothing cached between checks.
 */
package com.drarenor.mobile.mobileuibot.project.filter.impl;

import com.drarenor.mobile.mobileuibot.project.filter.ProjectFilter;
import com.drarenor.mobile.mobileuibot.project.filter.ProjectFilterRepository;
import com.drarenor.mobile.mobileuibot.project.filter.ProjectFilterService;
import com.drarenor.mobile.mobileuibot.project.filter.ProjectFilterTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A project is of a filter type when its TM task id is one of the project types the tenant's
 * filters of that type list (ProjectFilterRepository). The second argument is the tenant the
 * callers pass.
 */
@Service("projectFilterService")
public class ProjectFilterServiceImpl implements ProjectFilterService {

    @Autowired
    private ProjectFilterRepository projectFilterRepository;

    @Override
    public boolean isCenterConsoleProject(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode) {
        return isOfType(drarenorAtmcProject, erpUserCode, ProjectFilterTypeEnum.CENTER_CONSOLE);
    }

    @Override
    public boolean isSystemCloudHouseKeeper(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode) {
        return isOfType(drarenorAtmcProject, erpUserCode, ProjectFilterTypeEnum.CLOUD_HOUSE_KEEPER);
    }

    @Override
    public boolean isECNProject(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode) {
        return isOfType(drarenorAtmcProject, erpUserCode, ProjectFilterTypeEnum.TASK_PROCESS_ECN);
    }

    @Override
    public boolean isStandardProject(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode) {
        return isOfType(drarenorAtmcProject, erpUserCode, ProjectFilterTypeEnum.STANDARD_PROJECT);
    }

    @Override
    public boolean isSupportedProjectByDrarenorAtmcProject(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode) {
        // Stops at the first true, so it makes one to three repository queries; the ECN type is
        // not part of this check.
        return isCenterConsoleProject(drarenorAtmcProject, erpUserCode)
                || isSystemCloudHouseKeeper(drarenorAtmcProject, erpUserCode)
                || isStandardProject(drarenorAtmcProject, erpUserCode);
    }

    private boolean isOfType(DrarenorAtmcProject project, String tenantSid, ProjectFilterTypeEnum type) {
        // A missing project or task id is never of any type, and returns before any query is made.
        if (project == null || project.getTmTaskId() == null) {
            return false;
        }
        for (ProjectFilter filter : projectFilterRepository.listProjectFilter(tenantSid, type.getValue())) {
            // Exact, case-sensitive string match. Example: task id "P1" against filters with
            // projectType "P2" then "P1" matches on the second and returns true.
            if (project.getTmTaskId().equals(filter.getProjectType())) {
                return true;
            }
        }
        return false;
    }
}
