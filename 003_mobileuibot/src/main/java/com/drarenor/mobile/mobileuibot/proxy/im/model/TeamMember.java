/*
 * Links one IM account and user to a group by teamId, as a Lombok data bean.
 */
package com.drarenor.mobile.mobileuibot.proxy.im.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A member of an IM group.
 */
@Data
public class TeamMember implements Serializable {
    private static final long serialVersionUID = 1L;

    private String teamId;
    private String accId;
    private String userId;
    private String name;
}
