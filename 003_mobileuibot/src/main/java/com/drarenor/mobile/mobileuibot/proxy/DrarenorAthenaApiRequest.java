/*
 * Holds the pieces of one Athena API call: a request head, URI variables and a body payload map.
 * The builder gathers each map's entries in two parallel lists, one for keys and one for values.
 * build() then turns each pair of lists into a read-only map whose kind depends on the entry
 * count. Lombok supplies the accessors, equals/hashCode and both constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy;

import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import org.jetbrains.annotations.NotNull;

/**
 * drarenor athena api request
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DrarenorAthenaApiRequest implements Serializable {
    /**
     * A fixed value keeps serialized instances readable across recompiles that change the class
     * shape.
     */
    private static final long serialVersionUID = -705915848771356971L;
    /**
     * request head
     */
    @NonNull
    private AthenaBasicHttpRequestHead requestHead;
    /**
     * request uri variable
     */
    private Map<String, String> uriVariables;
    /**
     * body payload map
     */
    private Map<String, Object> bodyPayloadMap;

    public static DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder builder() {
        return new DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder();
    }

    /**
     * Each key list and its value list share indexes, so entry i is keys[i] to values[i]. Both
     * lists stay null until the first add and are always created together.
     */
    public static class DrarenorAthenaApiRequestBuilder {
        private AthenaBasicHttpRequestHead requestHead;
        private ArrayList<String> uriVariablesKeys;
        private ArrayList<String> uriVariablesValues;
        private ArrayList<String> bodyPayloadMapKeys;
        private ArrayList<Object> bodyPayloadMapValues;

        DrarenorAthenaApiRequestBuilder() {
        }

        public DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder requestHead(@NotNull final AthenaBasicHttpRequestHead requestHead) {
            this.requestHead = requestHead;
            return this;
        }

        /**
         * Appends one pair without checks, so null keys or values and repeated keys are accepted
         * here; repeats are settled in build().
         */
        public DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder uriVariables(final String uriVariablesKey, final String uriVariablesValue) {
            if (this.uriVariablesKeys == null) {
                this.uriVariablesKeys = new ArrayList<>();
                this.uriVariablesValues = new ArrayList<>();
            }

            this.uriVariablesKeys.add(uriVariablesKey);
            this.uriVariablesValues.add(uriVariablesValue);
            return this;
        }

        /**
         * A null map throws at once. Entries are appended in the map's own iteration order, after
         * any pairs already added.
         */
        public DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder uriVariables(final Map<? extends String, ? extends String> uriVariables) {
            if (uriVariables == null) {
                throw new NullPointerException("uriVariables cannot be null");
            }

            if (this.uriVariablesKeys == null) {
                this.uriVariablesKeys = new ArrayList<>();
                this.uriVariablesValues = new ArrayList<>();
            }

            for (Map.Entry<? extends String, ? extends String> entry : uriVariables.entrySet()) {
                this.uriVariablesKeys.add(entry.getKey());
                this.uriVariablesValues.add(entry.getValue());
            }

            return this;
        }

        /**
         * Empties the lists but keeps them allocated; before any add there is nothing to clear, so
         * it does nothing.
         */
        public DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder clearUriVariables() {
            if (this.uriVariablesKeys != null) {
                this.uriVariablesKeys.clear();
                this.uriVariablesValues.clear();
            }

            return this;
        }

        public DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder bodyPayloadMap(final String bodyPayloadMapKey, final Object bodyPayloadMapValue) {
            if (this.bodyPayloadMapKeys == null) {
                this.bodyPayloadMapKeys = new ArrayList<>();
                this.bodyPayloadMapValues = new ArrayList<>();
            }

            this.bodyPayloadMapKeys.add(bodyPayloadMapKey);
            this.bodyPayloadMapValues.add(bodyPayloadMapValue);
            return this;
        }

        /**
         * Same rules as the URI variable bulk adder: a null map throws, and entries are appended
         * in iteration order.
         */
        public DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder bodyPayloadMap(final Map<? extends String, ? extends Object> bodyPayloadMap) {
            if (bodyPayloadMap == null) {
                throw new NullPointerException("bodyPayloadMap cannot be null");
            }

            if (this.bodyPayloadMapKeys == null) {
                this.bodyPayloadMapKeys = new ArrayList<>();
                this.bodyPayloadMapValues = new ArrayList<>();
            }

            for (Map.Entry<? extends String, ? extends Object> entry : bodyPayloadMap.entrySet()) {
                this.bodyPayloadMapKeys.add(entry.getKey());
                this.bodyPayloadMapValues.add(entry.getValue());
            }

            return this;
        }

        public DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder clearBodyPayloadMap() {
            if (this.bodyPayloadMapKeys != null) {
                this.bodyPayloadMapKeys.clear();
                this.bodyPayloadMapValues.clear();
            }

            return this;
        }

        /**
         * Each call builds fresh maps from the current lists, so the builder can be changed and
         * built again without touching earlier results.
         */
        public DrarenorAthenaApiRequest build() {
            Map<String, String> uriVariables;
            // Lists that were never created count as zero entries, giving an empty immutable map.
            switch (this.uriVariablesKeys == null ? 0 : this.uriVariablesKeys.size()) {
                case 0:
                    uriVariables = Collections.emptyMap();
                    break;
                case 1:
                    // With one pair, a singleton map is used, which is also immutable.
                    uriVariables = Collections.singletonMap(this.uriVariablesKeys.get(0), this.uriVariablesValues.get(0));
                    break;
                default:
                    // The capacity is about n divided by 0.75, so n entries fit without a rehash
                    // at the default load factor. For n = 6: 1 + 6 + 1 = 8, with threshold 6. For
                    // n = 2: (2 - 3) / 3 truncates to 0, giving 3. From 2^30 on, the capacity is
                    // capped at Integer.MAX_VALUE.
                    uriVariables = new LinkedHashMap<>(this.uriVariablesKeys.size() < 1073741824 ? 1 + this.uriVariablesKeys.size() + (this.uriVariablesKeys.size() - 3) / 3 : Integer.MAX_VALUE);
                    for (int i = 0; i < this.uriVariablesKeys.size(); i++) {
                        // A repeated key keeps its first position, but the later value overwrites
                        // the earlier one.
                        uriVariables.put(this.uriVariablesKeys.get(i), this.uriVariablesValues.get(i));
                    }
                    // Wrapping makes this case read-only like the empty and singleton cases.
                    uriVariables = Collections.unmodifiableMap(uriVariables);
            }

            Map<String, Object> bodyPayloadMap;
            switch (this.bodyPayloadMapKeys == null ? 0 : this.bodyPayloadMapKeys.size()) {
                case 0:
                    bodyPayloadMap = Collections.emptyMap();
                    break;
                case 1:
                    bodyPayloadMap = Collections.singletonMap(this.bodyPayloadMapKeys.get(0), this.bodyPayloadMapValues.get(0));
                    break;
                default:
                    // The same sizing as for URI variables, applied to the body payload entry
                    // count.
                    bodyPayloadMap = new LinkedHashMap<>(this.bodyPayloadMapKeys.size() < 1073741824 ? 1 + this.bodyPayloadMapKeys.size() + (this.bodyPayloadMapKeys.size() - 3) / 3 : Integer.MAX_VALUE);
                    for (int i = 0; i < this.bodyPayloadMapKeys.size(); i++) {
                        bodyPayloadMap.put(this.bodyPayloadMapKeys.get(i), this.bodyPayloadMapValues.get(i));
                    }

                    bodyPayloadMap = Collections.unmodifiableMap(bodyPayloadMap);
            }

            // Lombok's @NonNull on requestHead adds a null check to this constructor, so building
            // without setting a head throws NullPointerException.
            return new DrarenorAthenaApiRequest(this.requestHead, uriVariables, bodyPayloadMap);
        }

        @Override
        public String toString() {
            // Shows the raw parallel lists, including duplicates and cleared entries, not the maps
            // build() would produce.
            return "DrarenorAthenaApiRequest.DrarenorAthenaApiRequestBuilder(requestHead=" + this.requestHead + ", uriVariables$key=" + this.uriVariablesKeys + ", uriVariables$value=" + this.uriVariablesValues + ", bodyPayloadMap$key=" + this.bodyPayloadMapKeys + ", bodyPayloadMap$value=" + this.bodyPayloadMapValues + ")";
        }
    }
}
