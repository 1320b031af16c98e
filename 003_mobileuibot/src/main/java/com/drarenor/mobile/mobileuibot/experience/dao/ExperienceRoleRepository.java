package com.drarenor.mobile.mobileuibot.experience.dao;

import com.drarenor.mobile.mobileuibot.experience.model.ExperienceRole;

import java.util.List;

/**
 * @Description experience role interface.
 */
public interface ExperienceRoleRepository {

  /**
   * Get experience role list.
   */
  List<ExperienceRole> getRoleList();
}
