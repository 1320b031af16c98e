/*
 * Adds a view code and name to the double-document page definition. Lombok's default
 * @EqualsAndHashCode compares only these two fields, not the inherited ones.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

@lombok.EqualsAndHashCode
@lombok.NoArgsConstructor
@lombok.ToString
public class PcUiBotDataViewPageDefine extends PcUiBotDoubleDocumentPageDefine {
    private String viewCode;
    private String viewName;

    public String getViewCode() {
        return viewCode;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewCode(final String viewCode) {
        this.viewCode = viewCode;
    }

    public void setViewName(final String viewName) {
        this.viewName = viewName;
    }
}
