/*
 * MongoDB document in the mobileAppConfig collection holding one configuration key for a company
 * and a source name, with a description.
 */
package com.drarenor.mobile.mobileuibot.core.mobileappconfig;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

import java.io.Serializable;

/**
 * 移动端应用的设定项：某公司、某来源下的一个键值
 */
@Data
@Document(collection = "mobileAppConfig")
public class MobileAppConfig implements Serializable {

    private static final long serialVersionUID = -6410325962617004683L;

    @Id
    private String id;

    private String companyId;

    private String sourceName;

    private String configKey;

    /**
     * Typed as Object, so the stored value can be a scalar, a list or a map.
     */
    private Object configValue;

    private String description;
}
