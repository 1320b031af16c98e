/*
 * Group filter settings for the user's projects: a mode string, plus a list of group options held
 * in the field named normal, with Lombok generating accessors and equality.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 我的专案用过滤器
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class UserProjectFilterGroupFilter implements Serializable {
    private static final long serialVersionUID = 3222780505953253161L;

    /**
     * 模式
     **/
    private String model;

    /**
     * 纯量配属资讯
     **/
    private List<CardListGroupOption> normal;
}
