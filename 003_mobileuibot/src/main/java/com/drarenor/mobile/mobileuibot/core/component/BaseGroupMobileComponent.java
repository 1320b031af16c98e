/*
 * Abstract base for layout components that hold an ordered list of child components, each wrapped
 * in a BaseMobileComponentWrapper that records a component type string. The add methods wrap each
 * child with its own returnComponentType() value, with a type given by the caller, or with its own
 * type between a prefix and a suffix. Every mutator does nothing when the list has been set to
 * null. Jackson fills the list through a custom content deserializer, declared on both the field
 * and the setter.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public abstract class BaseGroupMobileComponent<T extends BaseMobileComponent> extends BaseLayoutMobileComponent {
    private static final long serialVersionUID = 5841805925723066404L;
    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    protected List<BaseMobileComponentWrapper<T>> contentGroup = new ArrayList<>();

    public void addComponentToGroup(T component) {
        if (null != this.contentGroup) {
            this.contentGroup.add(new BaseMobileComponentWrapper<>(component));
        }
    }

    public void addComponentToGroup(T component, String customComponentType) {
        if (null != this.contentGroup) {
            this.contentGroup.add(new BaseMobileComponentWrapper<>(component, customComponentType));
        }
    }

    /**
     * A null or empty input list is ignored, and each element is wrapped with its own
     * returnComponentType() value.
     */
    public void addAllComponentsToGroup(List<T> componentList) {
        if (null != this.contentGroup && null != componentList && !componentList.isEmpty()) {
            componentList.forEach(c -> this.contentGroup.add(new BaseMobileComponentWrapper<>(c)));
        }
    }

    /**
     * Builds each type as prefix + own type + suffix; e.g. prefix "a_", type "BUTTON" and suffix
     * "_x" give "a_BUTTON_x".
     */
    public void addAllComponentsToGroup(List<T> componentList, String componentTypePrefix, String componentTypeSuffix) {
        if (null != this.contentGroup && null != componentList && !componentList.isEmpty()) {
            componentList.forEach(c -> this.contentGroup.add(new BaseMobileComponentWrapper<>(c, componentTypePrefix + c.returnComponentType() + componentTypeSuffix)));
        }
    }

    /**
     * Every element gets the same given type, whatever its own returnComponentType() says.
     */
    public void addAllComponentsToGroup(List<T> componentList, String customComponentType) {
        if (null != this.contentGroup && null != componentList && !componentList.isEmpty()) {
            componentList.forEach(c -> this.contentGroup.add(new BaseMobileComponentWrapper<>(c, customComponentType)));
        }
    }

    /**
     * A negative index is ignored, but an index at or past the list size still throws
     * IndexOutOfBoundsException from List.remove.
     */
    public void deleteComponentInGroup(int index) {
        if (null != this.contentGroup && index > -1) {
            this.contentGroup.remove(index);
        }
    }

    public void clearComponentsGroup() {
        if (null != this.contentGroup) {
            this.contentGroup.clear();
        }
    }

    public List<BaseMobileComponentWrapper<T>> getContentGroup() {
        return this.contentGroup;
    }

    /**
     * The deserializer is also declared on the setter so that Jackson uses it when it fills the
     * list through this method.
     */
    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    public void setContentGroup(final List<BaseMobileComponentWrapper<T>> contentGroup) {
        this.contentGroup = contentGroup;
    }

}
