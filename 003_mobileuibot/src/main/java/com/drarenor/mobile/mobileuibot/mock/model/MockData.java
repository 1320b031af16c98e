/*
 * Mongo document in the mockData collection that holds recorded response bodies keyed by role
 * code. Identity rests on id alone, and getResponseBody picks the body for a role, falling back to
 * the default entry.
 */
package com.drarenor.mobile.mobileuibot.mock.model;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.util.StringUtils;

/**
 * 预置机台明细资料
 */

@Document(collection = "mockData")
@Data
public class MockData implements Serializable {

    private static final long serialVersionUID = -7607334276297623430L;
    public static final String ROLE_DEFAULT = "default";

    @Id
    private String id;
    private String uri;
    private String pageId;
    private String dataId;
    private String locale;
    /**
     * Maps a role code to its response; the key "default" serves any role without its own entry.
     */
    private Map<String, Object> body;

    /**
     * Equality and hash use only id, so two documents with the same id but different bodies count
     * as equal in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MockData mockData = (MockData) o;
        return Objects.equals(id, mockData.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Example: with body {default: A, mgr: B}, roleCode "mgr" gives B, and "guest" or an empty
     * code gives A. Without a default key, "guest" gives null, as does a null body.
     */
    public Object getResponseBody(String roleCode) {
        if (this.body != null) {
            if (StringUtils.hasLength(roleCode) && this.body.containsKey(roleCode)) {
                return this.body.get(roleCode);
            } else {
                if(this.body.containsKey(ROLE_DEFAULT)){
                    return this.body.get(ROLE_DEFAULT);
                }else{
                    return null;
                }
            }
        } else {
            return null;
        }
    }
}
