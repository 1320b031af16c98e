/*
 * Marks a tag definition as the object-render kind. It adds no fields and only overrides clone,
 * equality and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag;

/**
 * 对象渲染标签定义
 */
public class PcUiBotObjectRenderTagDefinition extends PcUiBotTagDefinition{

    @Override
    public PcUiBotTagDefinition clone(){
        // Creates a fresh instance of this subtype, not the base type, and lets the inherited
        // cloneValue copy the inherited state into it, so the copy keeps its runtime type.
        PcUiBotObjectRenderTagDefinition newTagDef = new PcUiBotObjectRenderTagDefinition();
        this.cloneValue(newTagDef);
        return newTagDef;
    }

    public PcUiBotObjectRenderTagDefinition(){

    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PcUiBotObjectRenderTagDefinition))
            return false;
        final PcUiBotObjectRenderTagDefinition other = (PcUiBotObjectRenderTagDefinition) o;
        if (!other.canEqual((Object) this))
            return false;
        // Equality checks only the runtime type and does not compare inherited fields. To match
        // this, hashCode returns the constant 1.
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PcUiBotObjectRenderTagDefinition;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "PcUiBotObjectRenderTagDefinition()";
    }
}
