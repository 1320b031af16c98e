package com.drarenor.mobile.mobileuibot.proxy.fileparsing.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * Data Transfer Object (DTO) for getting ppt list data.
 *
 * <p>This DTO is used to encapsulate the ppt data of user.</p>
 *
 * @see Serializable
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AgileDataFileParsingPptListResultDTO implements Serializable {

    /**
     * file limit day
     */
    private String limitDay;

    /**
     * the ppt file data
     */
    private List<AgileDataFileParsingPptResultDTO> pptData;

}
