/*
 * Serializable Lombok data bean that groups single-select options under a group number and a group
 * name, with accessors and both constructors generated.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.singleselect;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 组替选择数据 bean，当后台提供组的数据时使用
 */
@SuppressWarnings("all")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InputGroupSingleSelectOption implements Serializable {

    private static final long serialVersionUID = 2519343111313710517L;

    private String groupNo;

    private String groupName;

    /**
     * Options in this group; it has no default, so it stays null until set.
     */
    private List<InputSingleSelectOption> optionList;


}
