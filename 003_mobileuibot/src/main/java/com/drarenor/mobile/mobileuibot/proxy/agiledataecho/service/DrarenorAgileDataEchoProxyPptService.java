/*
 * Contract for reading, saving, updating and deleting a file record, declared with a shared path
 * prefix constant; reads and deletes take the same query DTO, saves and updates take the full file
 * DTO, and every write returns a boxed Boolean.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.service;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataEchoPptQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.ppt.EchoAgileDataFileDTO;

public interface DrarenorAgileDataEchoProxyPptService {

    /**
     * Implicitly public static final, and a different prefix from the one in
     * DrarenorAgileDataEchoProxyService.
     */
    String API_PREFIX = "/api/ai/v1/file/";

    EchoAgileDataFileDTO getAgileDataFile(AgileDataEchoPptQueryDTO agileDataEchoPptQueryDTO);

    Boolean saveAgileDataFile(EchoAgileDataFileDTO echoAgileDataFileDTO);

    Boolean updateAgileDataFile(EchoAgileDataFileDTO echoAgileDataFileDTO);

    Boolean deleteAgileDataFile(AgileDataEchoPptQueryDTO agileDataEchoPptQueryDTO);

}
