/*
 * Declares the personal-knowledge operations proxied to the Scrumbi service: collect a chat
 * message as knowledge, list saved entries, and update or delete one entry. Collect, update and
 * delete report success as a Boolean, and listing returns a DTO.
 */
package com.drarenor.mobile.mobileuibot.proxy.scrumbi;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.scrumbi.model.AgileDataScrumbiPersonalKnowledgeCollectDTO;
import com.drarenor.mobile.mobileuibot.proxy.scrumbi.model.AgileDataScrumbiPersonalKnowledgeDTO;
import com.drarenor.mobile.mobileuibot.proxy.scrumbi.model.AgileDataScrumbiPersonalKnowledgeQueryDTO;

/**
 * Agiledata ScrumbiAPI
 * 用户添加知识接口
 */
public interface AgileDataScrumbiProxyService {
    /**
     * Path segment placed between the configured base URL and every endpoint path, for example
     * base + "/scrumbi" + "/personalKnowledge/list".
     */
    String API_PREFIX = "/scrumbi";

    /**
     * 收集个人知识
     * @param collectDTO
     * @return
     */
    Boolean collectPersonalKnowledge(AgileDataScrumbiPersonalKnowledgeCollectDTO collectDTO);

    /**
     * 查询个人知识列表
     * @param queryDTO
     * @return
     */
    AgileDataScrumbiPersonalKnowledgeDTO queryPersonalKnowledgeList(AgileDataScrumbiPersonalKnowledgeQueryDTO queryDTO);

    /**
     * 修改个人知识
     * @param request
     * @return
     */
    Boolean updatePersonalKnowledge(AgileDataApiRequest request);

    /**
     * 删除个人知识
     * @param request
     * @return
     */
    Boolean deletePersonalKnowledge(AgileDataApiRequest request);
}
