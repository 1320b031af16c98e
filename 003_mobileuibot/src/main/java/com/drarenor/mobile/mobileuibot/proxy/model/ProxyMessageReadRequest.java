/*
 * Serializable request carrying a locale, an IAM user token and a list of gid values; the
 * all-argument constructor takes them in that field order.
 */
package com.drarenor.mobile.mobileuibot.proxy.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProxyMessageReadRequest implements Serializable {
    private static final long serialVersionUID = 1009449377996449359L;

    private String locale;
    private String iamUserToken;
    private List<String> gidList;

}
