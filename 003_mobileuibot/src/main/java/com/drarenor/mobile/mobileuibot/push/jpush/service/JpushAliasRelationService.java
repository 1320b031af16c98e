/*
 * Reads a single user's JPush alias relation or the relations for a set of users, and inserts or
 * updates one relation row.
 */
package com.drarenor.mobile.mobileuibot.push.jpush.service;

import com.drarenor.mobile.mobileuibot.model.db1.JpushAliasRelation;

import java.util.List;
import java.util.Set;

public interface JpushAliasRelationService {

	JpushAliasRelation getByUserId(String userId);

	List<JpushAliasRelation> listByUserIds(Set<String> userIds);

	boolean create(JpushAliasRelation jpushAliasRelation);

	boolean update(JpushAliasRelation jpushAliasRelation);
}
