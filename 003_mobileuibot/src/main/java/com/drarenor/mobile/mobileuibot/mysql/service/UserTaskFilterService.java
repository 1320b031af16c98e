/*
 * Saves and fetches a user's task filter; each By-named insert pairs the entity with one string,
 * such as query params, filter ids, group or sort filter ids, or a common or senior filter.
 */
package com.drarenor.mobile.mobileuibot.mysql.service;

import com.drarenor.mobile.mobileuibot.model.db1.UserTaskFilter;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface UserTaskFilterService {

	/**
	 * Alone among the inserts, it takes userId and tenantId apart from the entity.
	 */
	Boolean insertUserTaskFilter(UserTaskFilter userTaskFilter, String userId, String tenantId);

	UserTaskFilter getUserTaskFilterByParams(UserTaskFilter userTaskFilter);

	Boolean insertUserTaskFilterByQueryParam(UserTaskFilter userTaskFilter, String queryParam);

	Boolean insertUserTaskFilterByFilterIds(UserTaskFilter userTaskFilter, String filterIds);

	Boolean insertUserTaskFilterByGroupFilterIds(UserTaskFilter userTaskFilter, String groupFilterIds);

	Boolean insertUserTaskFilterBySortFilterIds(UserTaskFilter userTaskFilter, String sortFilterIds);

	Boolean insertUserTaskFilterByCommonFilter(UserTaskFilter userTaskFilter, String commonFilter);
	
	Boolean insertUserTaskFilterBySeniorFilter(UserTaskFilter userTaskFilter, String seniorFilter);
}
