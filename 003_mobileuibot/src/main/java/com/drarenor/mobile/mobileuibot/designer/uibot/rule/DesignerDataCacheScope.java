/*
 * Defines the data cache scopes; each constant keeps a lowercase string that getType returns.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.rule;

public enum DesignerDataCacheScope {
    PAGE("page"),
    CELL("cell"),
    NONE("none")
    ;

    private String type;

    DesignerDataCacheScope(final String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
