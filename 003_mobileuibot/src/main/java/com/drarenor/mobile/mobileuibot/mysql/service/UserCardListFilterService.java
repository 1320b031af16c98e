/*
 * MyBatis-Plus service for user card list filters: an insert-or-update, and two lookups that both
 * take a UserCardListFilterQueryDTO.
 */
package com.drarenor.mobile.mobileuibot.mysql.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.drarenor.mobile.mobileuibot.model.db1.UserCardListFilter;
import com.drarenor.mobile.mobileuibot.mysql.model.UserCardListFilterQueryDTO;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface UserCardListFilterService extends IService<UserCardListFilter> {

	/**
	 * Returns void, so callers cannot tell whether a row was inserted or updated.
	 */
	public void insertOrUpdateUserCardListFilter(UserCardListFilter userCardListFilter);
	
    public UserCardListFilter getUserCardListFilter(UserCardListFilterQueryDTO userCardListFilterQueryDTO);
    
    /**
     * Uses the same DTO type as getUserCardListFilter, so callers fill only the fields this lookup
     * needs.
     */
    public UserCardListFilter getUserCardListFilterByTmActivityIdAndUserId(UserCardListFilterQueryDTO userCardListFilterQueryDTO);

}
