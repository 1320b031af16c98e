/*
 * Holds one area row from getAreaList, bound through snake_case JSON keys such as area_no and
 * area_parent; Lombok's @Data supplies the accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.io.Serializable;

/**
 * 区域 (getAreaList: the areas under areaParent)
 */
@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class ZtbArea implements Serializable {
    private static final long serialVersionUID = 1L;
    private String areaNo;
    private String areaName;
    private String areaParent;
}
