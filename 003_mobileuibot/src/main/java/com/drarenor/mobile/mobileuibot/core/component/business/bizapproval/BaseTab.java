/*
 * Serves as the abstract base of tab models: a name, a description and data of type T; the
 * protected constructors let subclasses set the name and description up front.
 */
package com.drarenor.mobile.mobileuibot.core.component.business.bizapproval;

import lombok.Data;

import java.io.Serializable;

/**
 * 分页签：名称、描述与页签下的资料
 *
 * @param <T> 页签资料的类型
 */
@Data
public abstract class BaseTab<T> implements Serializable {

    private static final long serialVersionUID = 1983436617094346302L;

    private String name;

    private String desc;

    private T data;

    protected BaseTab() {
    }

    protected BaseTab(String name) {
        this.name = name;
    }

    protected BaseTab(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
