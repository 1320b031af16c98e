/*
 * Stores the inherited designer config plus a ucAppCode in the Mongo collection
 * uc_mobileDesignerConfig.
 */
package com.drarenor.mobile.mobileuibot.mongodb.uc;

import com.drarenor.mobile.mobileuibot.mongodb.designerconfig.MobileDesignerConfig;

import lombok.Data;
import lombok.experimental.Accessors;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * With chained accessors, each Lombok setter returns this, so setters can be strung together.
 */
@Data
@Accessors(chain = true)
@Document(collection = "uc_mobileDesignerConfig")
public class UcMobileDesignerConfig extends MobileDesignerConfig {

    private static final long serialVersionUID = 5211640619368831764L;

    private String ucAppCode;

}
