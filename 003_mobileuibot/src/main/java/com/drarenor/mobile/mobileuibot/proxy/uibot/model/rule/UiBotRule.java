/*
 * Holds one rule's settings as plain fields, with Lombok generating accessors, equals, hashCode
 * and toString; rule analyzers take an instance and turn it into a typed result, though the
 * required-rule analyzer returns null without reading it.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.designer.uibot.rule.DesignerTrigger;
import com.drarenor.mobile.mobileuibot.designer.uibot.rule.RelationFieldInfo;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class UiBotRule implements Serializable {

    /**
     * Fixed serialization id; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = -4845117447507789743L;

    private String path;

    private String schema;

    private String targetSchema;

    private String key;

    private String description;

    private String condition;

    private String parameter;

    private String errorMessage;

    private String scope;

    /**
     * Lombok's generated equals and hashCode compare this array by contents, not identity.
     */
    private String[] linkageSchemas;

    /**
     * 校验类型
     */
    private String validatorType;

    /**
     * Boolean wrapper fields can be null, so unboxing them needs a null check first.
     */
    private Boolean crossFieldOrNot;

    private JSONObject lang;

    private JSONObject language;

    private String errorMessageExpression;

    private Boolean errorMessageSubmitTipShowAll;

    private DesignerTrigger trigger;

    private List<RelationFieldInfo> relations;

    private Boolean relationIsLinkage;

    private Boolean isBatch;

    private Object globalParameter;

    private Boolean enableDebugger;

    private String valueScript;

    private Boolean initValueNeedExecute;

    private Object asyncCacheScope;

    private Boolean ignoreOldValue;

    private String name;

    private Boolean effective;

    private String componentId;
    private String pageId;

}
