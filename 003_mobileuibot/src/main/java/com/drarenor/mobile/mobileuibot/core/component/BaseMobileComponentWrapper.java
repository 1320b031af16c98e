/*
 * Pairs a component with the component type string used to render it, plus an optional schema and
 * mobile path. The schema is resolved lazily. getSchema falls back to the component's getCmptUuid
 * value, or to a fresh uuid when there is no component, and caches it. getData pushes that schema
 * into the component when the component has none.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

import java.io.Serializable;
import java.util.Optional;

import org.springframework.util.StringUtils;

@Data
public class BaseMobileComponentWrapper<T extends BaseMobileComponent> implements Serializable {
    private static final long serialVersionUID = -4721350868250067627L;
    protected String componentType;
    @Getter(AccessLevel.NONE)
    protected T data;

    protected String schema;
    @Getter
    protected String mobilePath;


    public String getSchema() {
        if (StringUtils.hasLength(this.schema)) {
            return this.schema;
        }

        // The assignment caches the result, so later calls return the same value; e.g. a component
        // with componentId "c1" and no schema yields "c1".
        return this.schema = Optional.ofNullable(this.data)
                .map(BaseMobileComponent::getCmptUuid).orElse(UUIDUtil.getUuid());
    }

    public T getData() {
        if (this.data == null) {
            return null;
        } else if (StringUtils.hasLength(this.data.getSchema())) {
            return this.data;
        }
        // Mutates the wrapped component the first time its schema is empty, so wrapper and
        // component then share one schema.
        this.data.setSchema(getSchema());

        return this.data;
    }


    /**
     * Never returns null: a missing component or a missing componentId gives "".
     */
    public String returnComponentId() {
        if (this.data == null) {
            return "";
        }
        String componentId = this.data.getComponentId();

        return componentId == null ? "" : componentId;
    }

    /**
     * Reads the type from the component, so data must not be null here, unlike in the other
     * constructors.
     */
    public BaseMobileComponentWrapper(T data) {
        this.componentType = data.returnComponentType();
        this.data = data;
    }

    public BaseMobileComponentWrapper(T data, String componentType) {
        this.componentType = componentType;
        this.data = data;
    }

    public BaseMobileComponentWrapper(T data, String componentType, String schema) {
        this.componentType = componentType;
        this.data = data;
        this.schema = schema;
    }

    public BaseMobileComponentWrapper(T data, String componentType, String schema, String mobilePath) {
        this.componentType = componentType;
        this.data = data;
        this.schema = schema;
        this.mobilePath = mobilePath;
    }

}
