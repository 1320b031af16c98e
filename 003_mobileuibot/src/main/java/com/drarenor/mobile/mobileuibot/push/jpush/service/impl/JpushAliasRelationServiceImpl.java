/*
 * Implements the alias relation service on a MyBatis-Plus mapper. Lookups filter by user ID
 * through a LambdaQueryWrapper, and an empty input returns early without running a query.
 */
package com.drarenor.mobile.mobileuibot.push.jpush.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.drarenor.mobile.mobileuibot.mapper.db1.JpushAliasRelationMapper;
import com.drarenor.mobile.mobileuibot.model.db1.JpushAliasRelation;
import com.drarenor.mobile.mobileuibot.push.jpush.service.JpushAliasRelationService;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class JpushAliasRelationServiceImpl implements JpushAliasRelationService {

	@Autowired
	private JpushAliasRelationMapper mapper;

	@Override
	public JpushAliasRelation getByUserId(String userId) {
		// A null or empty user ID returns null without querying.
		if (StringUtils.isEmpty(userId)) {
			return null;
		}
		LambdaQueryWrapper<JpushAliasRelation> qw = new LambdaQueryWrapper<>();
		qw.eq(JpushAliasRelation::getUserId, userId);
		return mapper.selectOne(qw);
	}

	@Override
	public List<JpushAliasRelation> listByUserIds(Set<String> userIds) {
		// A null or empty set returns an immutable empty list and skips an empty IN clause;
		// callers that iterate the result still work.
		if (CollectionUtils.isEmpty(userIds)) {
			return Collections.emptyList();
		}
		LambdaQueryWrapper<JpushAliasRelation> qw = new LambdaQueryWrapper<>();
		qw.in(JpushAliasRelation::getUserId, userIds);
		return mapper.selectList(qw);
	}

	@Override
	public boolean create(JpushAliasRelation jpushAliasRelation) {
		// Keeps a createTime the caller already set and stamps the current time only when it is
		// null.
		jpushAliasRelation.setCreateTime(jpushAliasRelation.getCreateTime() == null ? new Date() : jpushAliasRelation.getCreateTime());
		// Reports true when at least one row was inserted.
		return mapper.insert(jpushAliasRelation) > 0;
	}

	@Override
	public boolean update(JpushAliasRelation jpushAliasRelation) {
		// Updates by the entity's primary key and returns false when no row matched.
		return mapper.updateById(jpushAliasRelation) > 0;
	}
}
