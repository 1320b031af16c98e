/*
 * Holds one group of UiBot models inside a Container, along with the layout type used to arrange
 * that group. The no-arg constructor starts with an empty list and sets the layout type to 1, the
 * value of EXCLUSIVE_ONE_LINE. The all-args constructor overwrites both fields with whatever is
 * passed, including null.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.container;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Container内容
 * </p>
 */
@Data
@AllArgsConstructor
public class ContainerContent implements Serializable {

    private static final long serialVersionUID = 8510018482221725041L;

    /**
     * 组内容列表
     */
    private List<UiBotModel> groupList;

    /**
     * 组布局类型，1或2或3，详见{@link ContainerContentGroupLayoutTypeEnum}
     */
    private Integer groupLayoutType = 1;


    //region 构造函数

    public ContainerContent() {
        this.groupList = new ArrayList<>();
        this.groupLayoutType = ContainerContentGroupLayoutTypeEnum.EXCLUSIVE_ONE_LINE.getValue();
    }
    //endregion
}
