package com.drarenor.mobile.mobileuibot.proxy.fileparsing;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataFileParsingPptQueryDTO;
import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataFileParsingPptUpdateDTO;

/**
 * 敏捷數據 File Parsing API
 */
public interface AgileDataFileParsingProxyService {

    /**
     * Ends with a slash, unlike the experience prefix. Appending a path that also starts with one
     * gives a double slash. Implicitly public static final, so all file-parsing calls share it.
     */
    String API_PREFIX = "/fileparsing/";

    /**
     * get pptx file list
     */
    DrarenorAgileDataFileParsingResponse getPptFileList(AgileDataFileParsingPptQueryDTO agileDataFileParsingPptQueryDTO);

    /**
     * update pptx file name
     */
    DrarenorAgileDataFileParsingResponse updatePptFileName(AgileDataFileParsingPptQueryDTO agileDataFileParsingPptQueryDTO);

    /**
     * delete pptx file
     */
    DrarenorAgileDataFileParsingResponse deletePptFile(AgileDataFileParsingPptQueryDTO agileDataFileParsingPptQueryDTO);

    /**
     * upload pptx file
     */
    DrarenorAgileDataFileParsingResponse uploadPptFile(AgileDataFileParsingPptUpdateDTO agileDataFileParsingPptUpdateDTO);

    /**
     * get pdf dmc share url
     */
    DrarenorAgileDataFileParsingResponse getPDFDmcShareUrl(AgileDataFileParsingPptQueryDTO agileDataFileParsingPptQueryDTO);

}
