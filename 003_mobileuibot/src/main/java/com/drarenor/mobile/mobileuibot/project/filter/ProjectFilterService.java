package com.drarenor.mobile.mobileuibot.project.filter;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProject;

/**
 * Each check takes both the project and the ERP user code, so the result can depend on the user as
 * well as the project. isSupportedProjectByDrarenorAtmcProject takes the same pair.
 */
public interface ProjectFilterService {

    /**
     * 是否为项目专员中心
     * @param drarenorAtmcProject
     * @param erpUserCode
     * @return
     */
    boolean isCenterConsoleProject(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode);

    /**
     * 系统云管家的项目
     * @param drarenorAtmcProject
     * @param erpUserCode
     * @return
     */
    boolean isSystemCloudHouseKeeper(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode);

    /**
     * 该方法已废弃 不建议使用
     */
    @Deprecated
    boolean isECNProject(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode);

    /**
     * 是否为标准项目
     * @param drarenorAtmcProject
     * @param erpUserCode
     * @return
     */
    boolean isStandardProject(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode);


    boolean isSupportedProjectByDrarenorAtmcProject(DrarenorAtmcProject drarenorAtmcProject, String erpUserCode);
}
