/*
 * Submit button component, tagged by COMPONENT_TYPE, that adds select-all text and a submit type
 * to the bottom button.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class SubmitButton extends BottomButtonDrarenorAthena implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -796338868170418012L;
    
    public static final String COMPONENT_TYPE = "SUBMIT_BUTTON";

    private String  selectAllText = "select all";
    /**
     * Holds the integer code rather than the enum, so the default is 0.
     */
    private Integer submitType    = SubmitButtonTypeEnum.SELF_ONLY.getType();

}
