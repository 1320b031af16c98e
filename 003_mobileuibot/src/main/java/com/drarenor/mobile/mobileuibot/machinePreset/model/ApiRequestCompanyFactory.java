/*
 * Adds company and factory fields to the base API request; bean validation rejects a request where
 * either is null.
 */
package com.drarenor.mobile.mobileuibot.machinePreset.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class ApiRequestCompanyFactory extends ApiRequest {

    @NotNull(message = "company must be valid")
    private String company;

    @NotNull(message = "factory must be valid")
    private String factory;
}
