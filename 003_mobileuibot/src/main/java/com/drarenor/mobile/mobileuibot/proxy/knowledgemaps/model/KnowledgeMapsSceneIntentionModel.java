/*
 * Holds one target name with its list of intentions as a serializable data carrier; Lombok
 * supplies accessors, equals, hashCode, toString and both constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class KnowledgeMapsSceneIntentionModel implements Serializable {
    private static final long serialVersionUID = 5964237184477481938L;
    /**
     * 目标名称
     */
    private String targetName;
    /**
     * 意图列表
     */
    private List<Intention> intentions;

    /**
     * Intention must be Serializable as well, because serializing the outer model also serializes
     * each element of its intentions list.
     */
    @Data
    public static class Intention implements Serializable {
        private static final long serialVersionUID = 5964237184477481938L;
        /**
         * 意图名称
         */
        private String intention;
    }
}
