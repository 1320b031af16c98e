/*
 * A mobile component of type TAB_SCROLL_CONTAINER that splits a tab into a head area and a body
 * area, each a list of CustomTabContentContainer. Both lists start empty, and the two-argument
 * constructor or the setters replace them, null included. Value equality and hashing run over just
 * these two lists.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.tabscroll;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabContentContainer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * TAB页签中本身接受的属性信息
 *
 */
public class TabScrollContainer implements Serializable, MobileComponent {

    private static final long serialVersionUID = -1584554407530218850L;

    public TabScrollContainer() {
    }

    /**
     * Field initializers run before this body, so the passed lists replace the default empty ones;
     * passing null leaves that area null.
     */
    public TabScrollContainer(final List<CustomTabContentContainer> bodyArea, final List<CustomTabContentContainer> headArea) {
        this.bodyArea = bodyArea;
        this.headArea = headArea;
    }

    /**
     * Returned by returnComponentType, the MobileComponent method it overrides, so consumers can
     * tell this component apart by its type string.
     */
    public static final String COMPONENT_TYPE = "TAB_SCROLL_CONTAINER";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Tab中 展示的内容区域
     */
    private List<CustomTabContentContainer> bodyArea = new ArrayList<>();

    /**
     * Tab中头部区域
     */
    private List<CustomTabContentContainer> headArea = new ArrayList<>();

    public List<CustomTabContentContainer> getBodyArea() {
        return this.bodyArea;
    }

    public List<CustomTabContentContainer> getHeadArea() {
        return this.headArea;
    }

    public void setBodyArea(final List<CustomTabContentContainer> bodyArea) {
        this.bodyArea = bodyArea;
    }

    public void setHeadArea(final List<CustomTabContentContainer> headArea) {
        this.headArea = headArea;
    }

    /**
     * Equal only when both the body and head lists are equal element by element, or are null on
     * both sides.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TabScrollContainer)) return false;
        final TabScrollContainer other = (TabScrollContainer) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$bodyArea = this.getBodyArea();
        final Object other$bodyArea = other.getBodyArea();
        if (this$bodyArea == null ? other$bodyArea != null : !this$bodyArea.equals(other$bodyArea)) return false;
        final Object this$headArea = this.getHeadArea();
        final Object other$headArea = other.getHeadArea();
        if (this$headArea == null ? other$headArea != null : !this$headArea.equals(other$headArea)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TabScrollContainer;
    }

    /**
     * With both default empty lists, each list hashes to 1, so the result is (1*59+1)*59+1 = 3541;
     * with both lists null it is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bodyArea = this.getBodyArea();
        result = result * PRIME + ($bodyArea == null ? 43 : $bodyArea.hashCode());
        final Object $headArea = this.getHeadArea();
        result = result * PRIME + ($headArea == null ? 43 : $headArea.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TabScrollContainer(bodyArea=" + this.getBodyArea() + ", headArea=" + this.getHeadArea() + ")";
    }
}
