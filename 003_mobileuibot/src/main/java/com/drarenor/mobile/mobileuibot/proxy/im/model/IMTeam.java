/*
 * Holds an IM group's id, name, owner, member list, type and bizId as a Lombok data bean.
 */
package com.drarenor.mobile.mobileuibot.proxy.im.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * An IM group.
 */
@Data
public class IMTeam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String teamId;
    private String name;
    private String owner;
    private List<String> members;
    private Integer type;
    private String bizId;
}
