/*
 * Abstract base for mobile page components. It holds an identity (a generated uuid and an optional
 * componentId), a version, a schema, a JSON path and the hook map matched to the component.
 * getCmptUuid prefers componentId over the generated uuid, and the wrapper's fallback schema uses
 * the same choice. handleComponentParam first runs the interface's default handling, then marks
 * the component non-editable when any rule in judgeNotEditable matches, then picks its hooks from
 * the context. The two reset methods get UiBotMultipleDataSourceService from the Spring context
 * and replace the contents of the caller's data map in place with the service result.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer.multipledatasource.UiBotMultipleDataSourceService;
import com.drarenor.mobile.mobileuibot.designer.uibot.enums.DWCallWorkEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotQueryInfo;
import com.drarenor.mobile.mobileuibot.sso.enums.SsoSourceTypeEnum;
import com.drarenor.mobile.mobileuibot.task.common.TaskStringUtil;
import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.MapUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Data
public abstract class BaseMobileComponent implements MobileComponent, Serializable {

    private static final long serialVersionUID = -3463956265364418603L;

    /**
     * uuid
     */
    @Getter(AccessLevel.NONE)
    protected String cmptUuid = UUIDUtil.getUuid();

    /**
     * 組件版本
     */
    protected Integer cmptVersion;

    /**
     * UIBot Json Attr 或 PAPW DataSet
     */
    @Getter
    protected String schema;

    /**
     * 組件 Json Path
     */
    @Getter
    protected String mobilePath;

    /**
     * 組件 Id
     */
    @Getter
    protected String componentId;

    /**
     * 钩子事件
     */
    @Getter
    protected Map<String, Object> hooks;

    protected BaseMobileComponent() {
    }

    /**
     * Does nothing here; subclasses can override it to apply settings for the given locale.
     */
    public void initSetting(String locale) {

    }

    /**
     * 將組件版本強制設為 2
     */
    public void forceSetCmptVersion2() {
        this.cmptVersion = 2;
    }

    /**
     * Returns componentId when it is non-empty, else the uuid generated at construction; hasLength
     * treats null and "" alike, so componentId "" also falls back to the uuid.
     */
    public String getCmptUuid() {
        return StringUtils.hasLength(getComponentId()) ? getComponentId() : cmptUuid;
    }

    /**
     * Only delegates to the MobileComponent default, giving subclasses a class method to override.
     */
    @Override
    public void applyEditable(Boolean enable) {
        MobileComponent.super.applyEditable(enable);
    }

    @Override
    public void applyHidden(Boolean hidden) {
        MobileComponent.super.applyHidden(hidden);
    }

    /**
     * The service result replaces data's contents in place (clear, then putAll), so callers
     * holding the same map see the new values; a null result leaves data untouched.
     */
    public void resetCmptMultipleDataSourceData(ComponentContext cmptContext, PcUiBotExecuteContext executeContext, DataSource dataSource, Map<String, Object> data) {
        Map<String, Object> multipleDataSourceData =
                SpringContextHolder.getBean(UiBotMultipleDataSourceService.class).buildCmptMultipleDataSourceData(cmptContext, executeContext, dataSource, data);
        if (multipleDataSourceData != null) {
            data.clear();
            data.putAll(multipleDataSourceData);
        }
    }

    public void resetCmptMultipleDataSourceDataAndQueryInfo(ComponentContext cmptContext, PcUiBotExecuteContext executeContext, DataSource dataSource, Map<String, Object> data, PcUiBotQueryInfo queryInfo) {
        Map<String, Object> multipleDataSourceData = null;
        // The paged service call is used only when queryInfo carries a page size; a null
        // queryInfo, pageInfo or pageSize falls back to the same build call as
        // resetCmptMultipleDataSourceData.
        if(queryInfo != null && queryInfo.getPageInfo() != null && queryInfo.getPageInfo().getPageSize() != null) {
            multipleDataSourceData = SpringContextHolder.getBean(UiBotMultipleDataSourceService.class).resetCmptMultipleDataSourceDataAndQueryInfo(cmptContext, executeContext, dataSource, data, queryInfo);
        } else {
            multipleDataSourceData = SpringContextHolder.getBean(UiBotMultipleDataSourceService.class).buildCmptMultipleDataSourceData(cmptContext, executeContext, dataSource, data);
        }
        // Same in-place replacement as above, so the map passed in must be mutable whenever the
        // service returns a result.
        if (multipleDataSourceData != null) {
            data.clear();
            data.putAll(multipleDataSourceData);
        }
    }

    /**
     * 處理組件參數：套用不可編輯狀態並取出本組件對應的钩子事件
     */
    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        // The default handling runs before the checks below, so a false editability applied here
        // is the last one this method sets.
        MobileComponent.super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        // 判斷是否為不可編輯
        if (judgeNotEditable(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData)) {
            // Editing is only ever switched off here, never back on.
            applyEditable(false);
        }
        // Hooks are replaced only when the context has any; the first entry whose eventSource
        // equals this componentId wins, and no match sets hooks to null. A null componentId
        // matches an entry without eventSource, since Objects.equals(null, null) is true.
        if (!CollectionUtils.isEmpty(cmptContext.getHooks())) {
            hooks = cmptContext.getHooks().stream().filter(e -> Objects.equals(getComponentId(), MapUtils.getString(e, "eventSource"))).findFirst().orElse(null);
        }
    }

    /**
     * 根據指定策略，判斷組件是否為不可編輯狀態
     */
    private boolean judgeNotEditable(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        //需判断是否为编辑模式
        if (DWCallWorkEnum.EDIT.getValue().equals(cmptContext.getRawData().getDesignParameter().getDWCallWork())) {
            //判断数据集是否为主要自身
            List<String> dataKeys = mobilePageRawData.getDataKeys();
            // Reaching this check reads cmptContext.getRawData().getDesignParameter() without a
            // null guard. In edit mode the component is locked when its schema is one of the
            // page's data keys; e.g. dataKeys ["a","b"] with schema "b" returns true.
            if (!CollectionUtils.isEmpty(dataKeys) && dataKeys.contains(schema)) {
                return true;
            }
        }
        //智能调整的审批任务
        if (TaskStringUtil.isBizSmartAdjust(executeContext.getTmActivityId()) && TaskStringUtil.isBizApproval(executeContext.getPattern(), executeContext.getCategory())) {
            // Both task checks must hold; only the activity id is used for the first, and pattern
            // and category for the second.
            return true;
        }
        //消息中心进入，不可编辑，只可查看
        if (SsoSourceTypeEnum.NANA_MESSAGE.getSource().equals(cmptContext.getSourceType()) && cmptContext.getReadOnly()) {
            return true;
        }
        // The rules are tried in order and the first match returns true; false only when none
        // apply.
        return false;
    }
}
