/*
 * Holds one entry of an icon grid: its icon, display name, an integer type, the Action run on tap
 * and a custom URL; Lombok generates accessors, a builder and both constructors.
 */
package com.drarenor.mobile.mobileuibot.core.component.kingkong;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Ball {
    /**
     * 图标
     */
    private String icon;
    /**
     * icon 名称
     */
    private String name;
    /**
     * 对应跳转页面名称
     */
    private Integer type;
    /**
     * 事件行为
     */
    private Action actionEvent;
    /**
     * 自定义icon 类型不配置跳转 或者type 类型为0 必传
     */
    private String customUrl;

}
