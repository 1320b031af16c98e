/*
 * Describes one body block as a title added to the layout and data it inherits. Equality checks
 * only the title, because callSuper = false leaves the inherited fields out of equals and
 * hashCode.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.headbodycontainer;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 头部加主体容器中主体的一个区块：标题及区块内的布局与资料
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class HeadBodyContainerBody extends UiBotModel {

    private static final long serialVersionUID = 2936094826105093617L;

    private String title;
}
