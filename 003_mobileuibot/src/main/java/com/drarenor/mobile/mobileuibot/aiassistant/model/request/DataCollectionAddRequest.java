/*
 * Request body for adding a data-collection entry, combining the inherited knowledge-map
 * collection fields with the user token, locale, question, metric and dataset ids, grouping
 * details and solution steps.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataCollectionModel;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString. The generated all-args constructor
 * takes only the fields declared in this class, not inherited ones.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DataCollectionAddRequest extends KnowledgeMapsDataCollectionModel {

    private static final long serialVersionUID = 7785398291024334435L;

    /**
     * Bean Validation rejects a null, empty or whitespace-only token, but only where the request
     * is actually validated.
     */
    @NotBlank(message = "用户Token不能为空")
    private String iamUserToken;

    private String snapshotId;

    private String locale;

    private String question;

    private String method;

    private List<String> metricIdList;

    private String groupId;

    private String groupValue;

    private String groupType;

    /**
     * Starts as false with the no-args constructor. The all-args constructor takes it as a
     * parameter like every other field here.
     */
    private Boolean ifAdd = false;

    private String sceneCode;

    private List<String> datasetIdList;

    private Map<String, Object> solutionStep;

    private String questionId;

    private String showType;
}
