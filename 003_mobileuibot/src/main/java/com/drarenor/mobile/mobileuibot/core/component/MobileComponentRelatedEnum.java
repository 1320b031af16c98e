/*
 * Pairs each constant with a placeholder string in ${...} form, read through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component;

public enum MobileComponentRelatedEnum{
	DYNAMIC_CREATE_LAYOUT_TYPE("${COMPONENT_TYPE}"),DYNAMIC_CREATE_LAYOUTSCHEMA_TYPE("${componentSchema}"),;

	private String value;

    MobileComponentRelatedEnum(String value){
		this.value=value;
	}

    public String getValue() {
        return value;
    }
}
