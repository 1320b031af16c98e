/*
 * Holds one named group of report items with a sort key; its getter never hands back a null list.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Data;

@Data
public class DrarenorAtmcTmDataGroup
{
    private String              groupCode;
    private String              groupName;
    private List<DrarenorAtmcTmDataReport> baseItemDtoList;
    private String              groupSort;
    
    /**
     * The empty list is written back to the field, so repeated calls return the same list, which
     * DrarenorAtmcTmData flattens across groups.
     */
    public List<DrarenorAtmcTmDataReport> getBaseItemDtoList() {
        return baseItemDtoList = Optional.ofNullable(baseItemDtoList).orElse(new ArrayList<>());
    }
}
