/*
 * Describes one data source: its name, keys, type, linked action id and query action, plus options
 * such as a row limit, custom fields, processors and cached raw data. Sources can nest: a source
 * may merge a main source (left) with others (rightList), or combine several sources as
 * unionItems. Lombok's @Data generates the accessors, equals, hashCode and toString.
 * copyWithoutProcessor walks that tree and builds a parallel copy in which every level drops its
 * processors.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.util.CollectionUtils;

@lombok.Data
public class PcUiBotDataSourceDTO implements Serializable {

    private static final long serialVersionUID = 3954090756160345187L;

    private String title;
    // 数据来源名称(用于解析对应配置)
    private String name;
    // 数据key
    private List<String> dataKeys;
    // 数据来源类型
    private String type;
    // 关联的actionId(此字段对应配置项中的ID，非tmrecord表id)
    private String actionId;

    // 数据来源的配置
    private PcUiBotQueryAction action;

    /* special properties */
    // 限制数据笔数
    private Integer limit;
    // 非列表数据
    private Boolean notArray;
    // 自定义字段
    private List<PcUiBotMetadataField> metadataFields;
    // 自行自定应用程式
    List<PcUiBotTmDataProcess> dataSourceProcessors;
    // 来源之合并(Left为主数据源)
    private PcUiBotDataSourceDTO left;
    // 来源的合并(R被合并的来源)
    private List<PcUiBotDataSourceDTO> rightList;
    // 是否覆盖
    private Boolean override = false;
    // 暂存数据
    private HashMap<String, Object> rawData;

    private List<PcUiBotDataSourceDTO> unionItems;

    private Boolean mergeQuery;

    private HashMap<String, Object> extendedData;

    private String parameterType;

    /**
     * Builds the copy through the setters. title, dataSourceProcessors, extendedData and
     * parameterType are not set, so they stay null on the copy.
     */
    public PcUiBotDataSourceDTO copyWithoutProcessor() {
        PcUiBotDataSourceDTO copy = new PcUiBotDataSourceDTO();
        copy.setName(this.getName());
        // These setters pass references, so the copy and the original share the same action,
        // dataKeys, metadataFields and rawData objects. A change made through one is seen by the
        // other.
        copy.setAction(this.getAction());
        copy.setType(this.getType());
        copy.setDataKeys(this.getDataKeys());
        copy.setActionId(this.getActionId());

        copy.setLimit(this.limit);
        copy.setMetadataFields(this.metadataFields);
        copy.setNotArray(this.notArray);
        copy.setOverride(this.override);
        copy.setRawData(this.rawData);
        copy.setMergeQuery(this.mergeQuery);

        // Recursion clears processors at every nested level. A null left stays null.
        if (this.left != null) {
            copy.setLeft(this.left.copyWithoutProcessor());
        }

        // A null or empty rightList is skipped, so an empty list in the original becomes null in
        // the copy.
        if (!CollectionUtils.isEmpty(this.rightList)) {
            List<PcUiBotDataSourceDTO> newRightList = new ArrayList<>(this.rightList.size());
            for (PcUiBotDataSourceDTO dataSourceBase : this.rightList) {
                newRightList.add(dataSourceBase.copyWithoutProcessor());
            }

            copy.setRightList(newRightList);
        }

        // Same rule as rightList: an empty unionItems list becomes null in the copy.
        if (!CollectionUtils.isEmpty(this.unionItems)) {
            List<PcUiBotDataSourceDTO> newUnionItems = new ArrayList<>(this.unionItems.size());
            for (PcUiBotDataSourceDTO item : this.unionItems) {
                newUnionItems.add(item.copyWithoutProcessor());
            }
            copy.setUnionItems(newUnionItems);
        }

        return copy;
    }

}
