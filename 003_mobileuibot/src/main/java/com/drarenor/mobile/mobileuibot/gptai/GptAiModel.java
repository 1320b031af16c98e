/*
 * Maps one document of the MongoDB collection gptAiConfig. It holds display text, icon, link,
 * toast message, sort order and four Boolean switches, plus a map from keys to lists of
 * EnvironmentalConfiguration. Lombok supplies accessors and both constructors, so the mapper and
 * callers can build instances.
 */
package com.drarenor.mobile.mobileuibot.gptai;

import com.drarenor.mobile.mobileuibot.sso.model.EnvironmentalConfiguration;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.FieldType;
import org.springframework.data.mongodb.core.mapping.MongoId;

/**
 * The all-args constructor takes fields in declaration order, so reordering fields changes its
 * signature; the Boolean switches and sort stay null when absent.
 */
@Data
@Document("gptAiConfig")
@AllArgsConstructor
@NoArgsConstructor
public class GptAiModel implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized instances readable across rebuilds while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 2328702638076216681L;

    /**
     * ID
     */
    @MongoId(FieldType.OBJECT_ID)
    private String _id;

    /**
     * 代碼
     */
    private String code;

    /**
     * appId
     */
    private String appId;

    /**
     * 標題
     */
    private String title;

    /**
     * SBU標題
     */
    private String sbuTitle;

    /**
     * icon
     */
    private String icon;

    /**
     * urlLink
     */
    private String urlLink;

    /**
     * parameterMap
     */
    private Map<String, List<EnvironmentalConfiguration>> parameterMap;

    /**
     * switchShow
     */
    private Boolean switchShow;

    /**
     * switchClick
     */
    private Boolean switchClick;

    /**
     * switchBuy
     */
    private Boolean switchBuy;

    /**
     * switchOpen
     */
    private Boolean switchOpen;

    /**
     * toastMessage
     */
    private String toastMessage;

    /**
     * sort
     */
    private Integer sort;
}
