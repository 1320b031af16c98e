/*
 * Extends the page definition with version, data source, edit type, data map and a list of
 * data-view queries, all with Lombok accessors. Its two helpers build view query entries, one list
 * from template data-view queries and one entry from a data source setting. Both return new
 * objects and leave this page's fields untouched, so a caller must store the result with
 * setDataViewQueryList itself.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class PcUiBotDoubleDocumentPageDefine extends PcUiBotPageDefine
{
    /**
     * 版本號
     */
    private String        version;

    private String        dataSourceName;

    /**
     * 編輯類型(標準/自訂)
     */
    private String        editType;

    /**
     * 功能對應的數據對照包
     */
    private String        datamap;

    /**
     * 數據視圖查詢列表
     */
    private List<PcUiBotDataViewQueryDTO> dataViewQueryList;

    /**
     * Maps each template query one to one, in input order, copying name, code, sort and default
     * flag. A null or empty input returns null, not an empty list.
     */
    public List<PcUiBotDataViewQueryDTO> convertDataViewQueryList(List<PcUiBotTmDataViewQuery> tmDataViewQueryList)
    {
        if (CollectionUtils.isEmpty(tmDataViewQueryList))
        {
            return null;
        }
        List<PcUiBotDataViewQueryDTO> list = new ArrayList<>(tmDataViewQueryList.size());
        for (PcUiBotTmDataViewQuery tmDataViewQuery : tmDataViewQueryList)
        {
            PcUiBotDataViewQueryDTO dataViewQueryDTO = new PcUiBotDataViewQueryDTO();
            dataViewQueryDTO.setViewName(tmDataViewQuery.getName());
            dataViewQueryDTO.setViewCode(tmDataViewQuery.getCode());
            dataViewQueryDTO.setSort(tmDataViewQuery.getSort());
            dataViewQueryDTO.setIsDefault(tmDataViewQuery.getIsDefault());
            list.add(dataViewQueryDTO);
        }
        return list;
    }

    public PcUiBotDataViewQueryDTO dataSourceToView(PcUiBotDataSourceSetDTO dataSourceSetDto)
    {
        PcUiBotDataViewQueryDTO dataViewQuery = new PcUiBotDataViewQueryDTO();
        dataViewQuery.setViewName(dataSourceSetDto.getMainDatasourceTitle());
        // Uses the largest possible sort value, so in an ascending sort on this field the
        // data-source view comes after every template view. Its view code is not set.
        dataViewQuery.setSort(Long.MAX_VALUE);
        dataViewQuery.setDataSourceSet(dataSourceSetDto);
        return dataViewQuery;
    }
}
