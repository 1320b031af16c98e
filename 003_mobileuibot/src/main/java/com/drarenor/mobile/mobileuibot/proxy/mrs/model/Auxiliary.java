/*
 * Serializable auxiliary record of id, code and name. Jackson's naming strategy maps each field to
 * lower case with underscores in JSON, so auxiliaryCode reads and writes as auxiliary_code.
 */
package com.drarenor.mobile.mobileuibot.proxy.mrs.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
public class Auxiliary implements Serializable {
    private static final long serialVersionUID = 2055910892096515304L;
    private String auxiliaryId;
    private String auxiliaryCode;
    private String auxiliaryName;
}
