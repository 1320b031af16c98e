/*
 * Declares the PPT contract in three groups by type. Reading, saving, updating and deleting an
 * EchoAgileDataFileDTO, where the writes report success as a Boolean. Listing, renaming, deleting,
 * uploading and sharing files, each answered with a DrarenorAgileDataFileParsingResponse.
 * Generation steps that return adt result types. Upload is the only method that takes the update
 * DTO.
 */
package com.drarenor.mobile.mobileuibot.agileData.service;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataEchoPptQueryDTO;
import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataFileParsingPptQueryDTO;
import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataFileParsingPptUpdateDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AdtGeneratePptResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AdtPptResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.ppt.EchoAgileDataFileDTO;
import com.drarenor.mobile.mobileuibot.proxy.fileparsing.DrarenorAgileDataFileParsingResponse;

/**
 * PPT功能
 */
public interface IAgileDataPptService {

    EchoAgileDataFileDTO getAgileDataFile(AgileDataEchoPptQueryDTO query);

    Boolean saveAgileDataFile(EchoAgileDataFileDTO clientRequest);

    Boolean updateAgileDataFile(EchoAgileDataFileDTO clientRequest);

    Boolean deleteAgileDataFile(AgileDataEchoPptQueryDTO query);

    /**
     * These file-parsing methods take AgileDataFileParsingPptQueryDTO, whereas the echo-file and
     * generation methods take AgileDataEchoPptQueryDTO.
     */
    DrarenorAgileDataFileParsingResponse getPptFileList(AgileDataFileParsingPptQueryDTO query);

    DrarenorAgileDataFileParsingResponse updatePptFileName(AgileDataFileParsingPptQueryDTO query);

    DrarenorAgileDataFileParsingResponse deletePptFile(AgileDataFileParsingPptQueryDTO query);

    DrarenorAgileDataFileParsingResponse uploadPptFile(AgileDataFileParsingPptUpdateDTO query);

    DrarenorAgileDataFileParsingResponse getPDFDmcShareUrl(AgileDataFileParsingPptQueryDTO query);

    AdtPptResultDTO regenerateQuestion(AgileDataEchoPptQueryDTO query);

    AdtGeneratePptResultDTO generatePPT(AgileDataEchoPptQueryDTO query);

    /**
     * This is the only void method here, so callers get no result or status back from parsing.
     */
    void executionParsing(AgileDataEchoPptQueryDTO query);
}
