/*
 * Carries the filter and sort parameters of a news query on top of the fields inherited from
 * ApiRequest; every field is a boxed type, so an unset one stays null.
 */
package com.drarenor.mobile.mobileuibot.news.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ApiRequsetNews extends ApiRequest{
    /**
     *  排序方式
     */
    private Integer sortType;
    /**
     * The Lombok all-args constructor takes this class's fields in declaration order, so adding or
     * moving a field shifts its parameters.
     */
    private String orderByRule;
    /**
     * 資料區分範圍
     */
    private Integer scene;
    /**
     * 所屬Tag碼
     */
    private Long newsTypeId;
    /**
     * 多選Tag
     */
    private List<Long> newsTypeIdList;
    /**
     * 消息主檔id
     */
    private Long id;
    /**
     * 消息主檔Id集合
     */
    private List<Long> idList;
    /**
     * 開始日期
     */
    private String effectiveTimeStart;
    /**
     * 結束日期
     */
    private String effectiveTimeEnd;
    /**
     *  是否具有附件
     */
    private Boolean attachmentFlag;
    /**
     * 搜尋關鍵字
     */
    private String keyword;




}
