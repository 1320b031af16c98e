/*
 * Describes one action's API: its id, service name, request and response field lists, and
 * name-keyed maps that start empty. addResponseFields builds up the response description across
 * calls. The first non-empty batch becomes the top-level response list. Later batches merge into
 * the sub fields of the first top-level field: a field whose name already exists replaces the old
 * one, and any other field is appended.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.springframework.util.CollectionUtils;

@Data
public class PcUiBotApiMetadata implements Serializable {
    private String actionId;

    private String serviceName;

    private List<PcUiBotMetadataField> requestFields;

    private Map<String, PcUiBotMetadataField> requestFieldMap = new HashMap<>();

    private List<PcUiBotMetadataField> responseFields;

    private Map<String, PcUiBotMetadataField> responseFieldMap = new HashMap<>();


    public void addResponseFields(List<PcUiBotMetadataField> fields) {
        // Creates the list even when the batch is empty, so after any call getResponseFields
        // returns a non-null list.
        if (this.responseFields == null) {
            this.responseFields = new ArrayList<>();
        }
        if (CollectionUtils.isEmpty(fields)) {
            return;
        }

        // On the first call with data the fields are copied in whole, so a batch [A, B] becomes
        // the top-level fields A and B.
        if (this.responseFields.isEmpty()) {
            this.responseFields.addAll(fields);
            return;
        }
        // Later batches merge into A's sub fields, which are created here if A has none.
        if (this.responseFields.get(0).getSubFields() == null) {
            this.responseFields.get(0).setSubFields(new ArrayList<>());
        }
        // The set holds the names present before this batch and is not updated in the loop. If one
        // batch carries two new fields with the same name, both are appended.
        Set<String> allFields = new HashSet<>();
        for (PcUiBotMetadataField subField : this.responseFields.get(0).getSubFields()) {
            allFields.add(subField.getName());
        }
        // Fields with a known name replace the existing sub field, others are appended
        for (PcUiBotMetadataField field : fields) {
            if (!allFields.contains(field.getName())) {
                this.responseFields.get(0).getSubFields().add(field);
                continue;
            }
            Optional<PcUiBotMetadataField> existFieldOptional = this.responseFields.get(0).getSubFields().stream().filter(x -> Objects.equals(x.getName(), field.getName())).findFirst();
            if (existFieldOptional.isPresent()) {
                PcUiBotMetadataField existFiled = existFieldOptional.get();
                // A replaced field moves to the end of the list instead of keeping its place; for
                // example, sub fields [a, b, c] merged with a new b become [a, c, b].
                this.responseFields.get(0).getSubFields().remove(existFiled);
                this.responseFields.get(0).getSubFields().add(field);
            }
        }
    }
}
