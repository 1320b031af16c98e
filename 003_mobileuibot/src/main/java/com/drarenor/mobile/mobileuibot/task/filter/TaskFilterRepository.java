/*
 * Combines MongoDB CRUD for TaskFilter, with String ids, with the custom queries.
 */
package com.drarenor.mobile.mobileuibot.task.filter;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface TaskFilterRepository extends MongoRepository<TaskFilter, String>, TaskFilterRepositoryCustom {}
