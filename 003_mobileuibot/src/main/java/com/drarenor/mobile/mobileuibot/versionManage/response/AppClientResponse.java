package com.drarenor.mobile.mobileuibot.versionManage.response;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.dto.AppClientVo;
import com.drarenor.mobile.mobileuibot.model.BaseModel;
import com.drarenor.mobile.mobileuibot.versionManage.model.UpdateCondition;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * One app client with the release settings of its current app_update row; brand, lang and
 * conditions are read back from their stored forms (comma list, JSON map, JSON list).
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AppClientResponse extends BaseModel {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long appId;
    private String version;
    private Integer sequence;
    private String descr;
    private Integer methods;
    private String url32;
    private String url64;
    private String md532;
    private String md564;
    private List<String> brand;
    private String tipsTitle;
    private String tips;
    private Map<String, Map<String, String>> lang;
    private Integer valid;
    private Integer publish;

    private Long appUpdateId;
    private Integer releaseType;
    private Integer strongUpdate;
    private Integer updateRange;
    private List<UpdateCondition> conditions;

    public static AppClientResponse convert(AppClientVo vo) {
        if (vo == null) {
            return null;
        }
        // copies the fields of the same name and type; brand, lang and conditions are converted
        AppClientResponse response = new AppClientResponse();
        BeanUtils.copyProperties(vo, response);
        response.setBrand(StringUtils.isBlank(vo.getBrand()) ? new ArrayList<>() : Arrays.asList(vo.getBrand().split(",")));
        response.setLang(StringUtils.isBlank(vo.getLang()) ? null
                : JsonUtil.jsonStringToObject(vo.getLang(), new TypeReference<Map<String, Map<String, String>>>() {
                }));
        response.setConditions(convertConditions(vo.getConditions()));
        return response;
    }

    /**
     * The stored conditions (JSON list, "" when there are none) as a list.
     */
    public static List<UpdateCondition> convertConditions(String conditions) {
        if (StringUtils.isBlank(conditions)) {
            return new ArrayList<>();
        }
        return JsonUtil.jsonStringToObject(conditions, new TypeReference<List<UpdateCondition>>() {
        });
    }
}
