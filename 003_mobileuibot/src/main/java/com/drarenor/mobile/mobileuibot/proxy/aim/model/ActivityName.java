/*
 * Holds one name in several locales; Jackson maps the JSON keys default, en_US and zh_TW onto the
 * three fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.aim.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ActivityName implements Serializable {
    private static final long serialVersionUID = 5853895034106941131L;

    /**
     * The key default is a Java keyword, so the field needs another name and this explicit
     * mapping.
     */
    @JsonProperty(value = "default")
    private String defaultName;
    
    @JsonProperty(value = "en_US")
    private String enUSName;
    
    @JsonProperty(value = "zh_TW")
    private String zhTWName;
}
