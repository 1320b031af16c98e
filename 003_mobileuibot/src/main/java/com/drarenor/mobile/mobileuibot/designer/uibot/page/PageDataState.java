/*
 * Bundles one data state of a page: its code and title, a PageDataFilter, submit actions and
 * submit type, field metadata, layout and a list of PcUiBotTmOperation entries. The two list
 * methods pick operations out of that list by their operate string, compared case-insensitively
 * with the constants. Each returns a new filtered list, or an immutable empty list when no
 * operations are set.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataState;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation.PcUiBotTmOperation;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.springframework.util.CollectionUtils;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode
public class PageDataState implements Serializable {

    private static final long serialVersionUID = 5909937240165593776L;

    /**
     * Matched case-insensitively against an operation's operate value, so "OpenWindow" also
     * counts.
     */
    public static final String OPERATION_OPENWINDOW_TYPE = "openwindow";

    public static final String OPERATION_EDITOR_TYPE = "editor";

    /**
     * Compared with the type of an operation's editor definition, not with its operate value.
     */
    public static final String OPERATION_EDITOR_SINGLESELECT_SUBTYPE = "SELECT";

    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String title;
    @Getter
    @Setter
    private PageDataFilter dataFilter;
    @Getter
    @Setter
    private List<PcUiBotTmOperation> operations;
    @Getter
    @Setter
    private List<PageAction> submitActions;
    @Getter
    @Setter
    private PageFieldMetaData showMetadatas;

    @Getter
    @Setter
    private PageSubmitType submitType;


    @Getter
    @Setter
    private List<PcUiBotTmDataState.Layout> layout;



    public List<PcUiBotTmOperation> getOpenWindowOperationList(){
        if(CollectionUtils.isEmpty(operations)){
            return Collections.emptyList();
        }
        return operations.stream().filter(pageTmOperation->OPERATION_OPENWINDOW_TYPE.equalsIgnoreCase(pageTmOperation.getOperate())).collect(Collectors.toList());
    }

    public List<PcUiBotTmOperation> getEditorSelectOperationList(){
        if(CollectionUtils.isEmpty(operations)){
            return Collections.emptyList();
        }
        // The null check on getEditorDefine must come before its type is read; operations without
        // an editor definition are dropped rather than causing a NullPointerException.
        return operations.stream().filter(pageTmOperation->OPERATION_EDITOR_TYPE.equalsIgnoreCase(pageTmOperation.getOperate())
                        && null != pageTmOperation.getEditorDefine()
                        && OPERATION_EDITOR_SINGLESELECT_SUBTYPE.equalsIgnoreCase(pageTmOperation.getEditorDefine().getType())
                ).collect(Collectors.toList());
    }
}
