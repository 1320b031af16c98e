/*
 * Keeps its items as a list of BaseMobileComponentWrapper, filled through the three add methods,
 * and reports a vertical layout. Deserialization goes item by item through
 * BaseMobileComponentWrapperJsonDeserializer, which picks each item's class from its
 * componentType.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.core.component.layout.ComponentLayoutTypeEnum;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list components: the list items, each wrapped with its component type.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public abstract class BaseListMobileComponent<T extends BaseMobileComponent> extends BaseLayoutMobileComponent {

    private static final long serialVersionUID = -2671946035806913946L;

    /**
     * Each JSON element goes through the wrapper deserializer, so items come back as their
     * concrete component classes rather than as the abstract base.
     */
    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    protected List<BaseMobileComponentWrapper<T>> contentList = new ArrayList<>();

    public void addComponentToList(T component) {
        this.contentList.add(new BaseMobileComponentWrapper<>(component));
    }

    public void addAllComponentsToList(List<T> componentList, String customComponentType) {
        if (componentList != null) {
            // Every item in the batch gets the same customComponentType, and a null list adds
            // nothing.
            componentList.forEach(c -> this.contentList.add(new BaseMobileComponentWrapper<>(c, customComponentType)));
        }
    }

    public void addAll(List<BaseMobileComponentWrapper<T>> wrapperList) {
        if (wrapperList != null) {
            // Appends the wrappers as given, without wrapping them again; a null list is ignored.
            this.contentList.addAll(wrapperList);
        }
    }

    /**
     * A list lays its items out one under another.
     */
    @Override
    public ComponentLayoutTypeEnum getComponentLayoutType() {
        return ComponentLayoutTypeEnum.VERTICAL;
    }

    public boolean isNotEmpty() {
        // Also returns false when contentList has been set to null.
        return this.contentList != null && !this.contentList.isEmpty();
    }
}
