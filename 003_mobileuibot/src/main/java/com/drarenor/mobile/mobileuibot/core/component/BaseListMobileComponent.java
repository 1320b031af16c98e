package com.drarenor.mobile.mobileuibot.core.component;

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
public abstract class BaseListMobileComponent<T extends BaseMobileComponent> extends BaseMobileComponent {

    private static final long serialVersionUID = -2671946035806913946L;

    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    protected List<BaseMobileComponentWrapper<T>> contentList = new ArrayList<>();

    public void addComponentToList(T component) {
        this.contentList.add(new BaseMobileComponentWrapper<>(component));
    }

    public void addAllComponentsToList(List<T> componentList, String customComponentType) {
        if (componentList != null) {
            componentList.forEach(c -> this.contentList.add(new BaseMobileComponentWrapper<>(c, customComponentType)));
        }
    }

    public boolean isNotEmpty() {
        return this.contentList != null && !this.contentList.isEmpty();
    }
}
