/*
 * Request body for removing a data collection: it carries the fields inherited from
 * KnowledgeMapsDataCollectionModel plus the caller's token and locale.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataCollectionModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class DataCollectionRemoveRequest extends KnowledgeMapsDataCollectionModel {

    private static final long serialVersionUID = 7785398291024334435L;

    @NotBlank(message = "用户Token不能为空")
    private String iamUserToken;

    private String locale;
}
