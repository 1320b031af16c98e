/*
 * Spring Data MongoDB repository for Navigation documents with string ids, offering only the
 * inherited CRUD and query methods.
 */
package com.drarenor.mobile.mobileuibot.navigation;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface NavigationRepository extends MongoRepository<Navigation, String> {

}
