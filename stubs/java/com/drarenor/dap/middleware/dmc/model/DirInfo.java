/*
 * Stand-in for the DMC (document centre) client model com.drarenor.dap.middleware.dmc.model.DirInfo,
 * which no registry serves: a directory of a DMC bucket, with the members the program calls.
 */
package com.drarenor.dap.middleware.dmc.model;

import lombok.Data;

@Data
public class DirInfo {

    private String id;

    private String name;

    private String parentId;
}
