/*
 * One TBDS query entry made of six string fields, each mapped to a snake_case JSON key for both
 * Jackson and fastjson so that either library reads and writes the same names. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString, and @AllArgsConstructor takes the
 * fields in declaration order, from eocCompanyId to trialWoNo.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbdsQueryInfo implements Serializable {

    private static final long serialVersionUID = -9149044576861183657L;

    @JsonProperty("eoc_company_id")
    @JSONField(name = "eoc_company_id")
    private String eocCompanyId;

    @JsonProperty("eoc_site_id")
    @JSONField(name = "eoc_site_id")
    private String eocSiteId;

    @JsonProperty("op_show_status")
    @JSONField(name = "op_show_status")
    private String opShowStatus;

    @JsonProperty("parent_seq")
    @JSONField(name = "parent_seq")
    private String parentSeq;

    @JsonProperty("project_no")
    @JSONField(name = "project_no")
    private String projectNo;

    @JsonProperty("trial_wo_no")
    @JSONField(name = "trial_wo_no")
    private String trialWoNo;
}
