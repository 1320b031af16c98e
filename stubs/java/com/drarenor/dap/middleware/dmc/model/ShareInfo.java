/*
 * Stand-in for the DMC (document centre) client model com.drarenor.dap.middleware.dmc.model.ShareInfo,
 * which no registry serves: the share of a file, with the members the program calls.
 */
package com.drarenor.dap.middleware.dmc.model;

import lombok.Data;

@Data
public class ShareInfo {

    private String id;

    private String fileId;

    private String url;
}
