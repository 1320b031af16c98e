package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

import lombok.Data;

@Data
public class DrarenorAtmcTmData
{
    private String              appCode;
    private String              appName;
    private List<DrarenorAtmcTmDataReport> baseItemDtoList;
    private List<DrarenorAtmcTmDataGroup> groupList;
    private String              tier;
    
    /**
     * Never returns null: a missing list is stored as an empty one. Items from every group in
     * groupList are then added to a copy of that stored list, and the copy is returned.
     */
    public List<DrarenorAtmcTmDataReport> getBaseItemDtoList() {
        baseItemDtoList = Optional.ofNullable(baseItemDtoList).orElse(new ArrayList<>());
        if (CollectionUtils.isNotEmpty(groupList)) {
            List<DrarenorAtmcTmDataReport> result = new ArrayList<>(baseItemDtoList);
            result.addAll(groupList.stream().map(item -> item.getBaseItemDtoList()).flatMap(Collection::stream).collect(Collectors.toList()));
            return result;
        }
        return baseItemDtoList;
    }
    
    /**
     * A null group list is replaced, in the field, by an empty one.
     */
    public List<DrarenorAtmcTmDataGroup> getGroupList() {
        return groupList = Optional.ofNullable(groupList).orElse(new ArrayList<>());
    }
}
