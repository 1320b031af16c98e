/*
 * Serializable Lombok bean describing one global search result entry: its fields, the Action it
 * triggers, display style and icon, labels, buttons and whether it is readable.
 */
package com.drarenor.mobile.mobileuibot.search.model;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.basic.Label;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.search.SmartPreciseSearchField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GlobalSearchContentData implements Serializable {

    private static final long serialVersionUID = -5203047226464215384L;

    private List<SmartPreciseSearchField> fields;

    private Action action;

    private String searchType;

    private Integer styleType;

    private Integer iconData;

    /**
     * Starts as an empty list, where capacity 3 is not a size limit, and readable starts true, but
     * only the no-args constructor keeps these defaults; the all-args constructor overwrites them
     * with its arguments.
     */
    private List<Label> labelList = new ArrayList<>(3);

    private Boolean readable = true;

    private List<Button> buttonList;

}
