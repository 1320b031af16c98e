/*
 * Spring Data MongoDB CRUD for GptAiModel documents keyed by String id.
 */
package com.drarenor.mobile.mobileuibot.gptai;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface GptAiRepository extends MongoRepository<GptAiModel, String> {

}
