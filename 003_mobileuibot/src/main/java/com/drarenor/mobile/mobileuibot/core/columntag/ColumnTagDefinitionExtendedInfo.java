/*
 * Serializable holder for one ColumnTagDefinitionComponent, exposed through a plain getter and
 * setter; the component stays null until setComponent is called.
 */
package com.drarenor.mobile.mobileuibot.core.columntag;

import java.io.Serializable;

/**
 * ColumnTagDefinitionExtendedInfo
 */
public class ColumnTagDefinitionExtendedInfo implements Serializable {

    private static final long serialVersionUID = 5354282726311437885L;


    private ColumnTagDefinitionComponent component;

    public void setComponent(ColumnTagDefinitionComponent component) {
        this.component = component;
    }

    public ColumnTagDefinitionComponent getComponent() {
        return component;
    }
}
