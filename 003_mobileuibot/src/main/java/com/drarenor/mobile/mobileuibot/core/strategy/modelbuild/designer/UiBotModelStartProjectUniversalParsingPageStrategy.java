/*
 * Builds a UiBotModel for a start-project page by driving the template steps of
 * AbstractUniversalParsingPageStrategy with a new StartProjectEntity that carries state between
 * them. handleRawDataData prunes submit parameters, prepares add mode, and stores the analysed
 * page define, finished flag and model field map in the entity. When that define names a bind
 * form, the entity's page define is replaced by the form's double-document define built for page
 * code edit-page-mobile. The other overrides read what handleRawDataData stores, so they yield
 * null or empty results if it has not run.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer;

import cn.hutool.core.map.MapUtil;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer.entity.AbstractEntity;
import com.drarenor.mobile.mobileuibot.designer.uibot.enums.BusinessTypeEnum;
import com.drarenor.mobile.mobileuibot.designer.uibot.enums.DWCallWorkEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDoubleDocumentPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotModelField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTaskPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmFormInfo;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotPageLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.analyzer.BaseDataDoubleDocumentPageDefineAnalyzer;
import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.analyzer.StartProjectPageAnalyzer;
import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.builder.BaseDataDesignerDocumentPageBuilder;
import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.builder.DesignerBusinessDataEntryDrivenTaskBuilder;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component("uiBotModelStartProjectUniversalParsingPageStrategy")
public class UiBotModelStartProjectUniversalParsingPageStrategy extends AbstractUniversalParsingPageStrategy<UiBotModelStartProjectUniversalParsingPageStrategy.StartProjectEntity> {

    @Autowired
    private StartProjectPageAnalyzer startProjectPageAnalyzer;

    @Autowired
    private DesignerBusinessDataEntryDrivenTaskBuilder designerBusinessDataEntryDrivenTaskBuilder;
    @Autowired
    private BaseDataDoubleDocumentPageDefineAnalyzer baseDataDoubleDocumentPageDefineAnalyzer;
    @Autowired
    private BaseDataDesignerDocumentPageBuilder baseDataDesignerDocumentPageBuilder;


    @Override
    public UiBotModel buildModel(PageSetting pageSetting, ApiRequest apiRequest) throws IOException {
        // A new entity per call keeps each request's page define, flags and form code apart.
        return super.buildModel(new StartProjectEntity(), pageSetting, apiRequest);
    }

    @Override
    protected void handleRawDataData(StartProjectEntity absEntity) {
        final ApiRequest apiRequest = absEntity.getApiRequest();
        // 非本地新增、保存、删除操作时清空提交参数
        if (!Lists.newArrayList(BusinessTypeEnum.LOCAL_ADD.getValue(),
                BusinessTypeEnum.LOCAL_SAVE.getValue(),
                BusinessTypeEnum.LOCAL_DELETE.getValue()).contains(apiRequest.getRawData().getBusinessType())) {
            // A business type outside the three local ones, for example any remote type, clears
            // all three forms of submit parameter; LOCAL_SAVE keeps them.
            apiRequest.setSubmitParam(null);
            apiRequest.setSubmitParams(null);
            apiRequest.setCurrentSubmitParam(null);
        }
        // Comparing from the enum side lets a null DWCallWork simply fail the test; in ADD mode
        // the data key is emptied only if rawData already has it.
        if (DWCallWorkEnum.ADD.getValue().equals(apiRequest.getRawData().getDesignParameter().getDWCallWork())) {
            absEntity.getExecuteContext().setEditType("add");
            if (apiRequest.getRawData().containsKey("data")) {
                apiRequest.getRawData().put("data", new HashMap<>());
            }
        }
        // Runs after submit parameters and raw data are adjusted.
        buildUniversalParsingSubmitActions(absEntity);
    }

    private void buildUniversalParsingSubmitActions(StartProjectEntity absEntity) {
        final PcUiBotExecuteContext executeContext = absEntity.getExecuteContext();
        final UiBotModel uiBotModel = absEntity.getUiBotModel();

        // The start-project analysis is mapped into a task page define, which gets its component
        // submit actions and supplies the finished flag, finished title and field map.
        final PcUiBotTaskPageDefine pageDefine = JsonUtil.objectToJavaObject(startProjectPageAnalyzer.analysis(executeContext), PcUiBotTaskPageDefine.class);
        uiBotDesignerRenderService.buildCmptSubmitAction(pageDefine);
        absEntity.setPageDefine(pageDefine);
        uiBotModel.setFinished(pageDefine.getFinished());
        uiBotModel.setFinishedTitle(pageDefine.getFinishedTitle());
        absEntity.setFinished(pageDefine.getFinished());
        absEntity.setModelFieldMap(pageDefine.getModelFieldMap());

        // 获取 bindForm
        PcUiBotTmFormInfo bindForm = pageDefine.getBindForm();
        // Without a bind form or a non-empty form code, the task page define stays as the entity's
        // page define.
        if (bindForm == null) {
            return;
        }
        String formCode = bindForm.getFormCode();
        if (StringUtils.isEmpty(formCode)) {
            return;
        }
        absEntity.setFormCode(formCode);
        // The form is analysed under page code edit-page-mobile with the form code as activity id.
        PcUiBotExecuteContext newExecuteContext = JsonUtil.objectToJavaObject(executeContext, PcUiBotExecuteContext.class);
        newExecuteContext.setPageCode("edit-page-mobile");
        newExecuteContext.setTmActivityId(formCode);
        buildSubmitActions(absEntity, newExecuteContext);
    }

    private void buildSubmitActions(StartProjectEntity absEntity, PcUiBotExecuteContext newExecuteContext) {
        List<PcUiBotDoubleDocumentPageDefine> pageDefines = baseDataDoubleDocumentPageDefineAnalyzer.analysis(newExecuteContext);
        // Only the first double-document define is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        baseDataDesignerDocumentPageBuilder.BuildActions(pageDefines.get(0), null);
        // This replaces the task define, so layout, layout info, hooks and getPageDefine read the
        // form define, while modelFieldMap and finished still come from the task define.
        absEntity.setPageDefine(pageDefines.get(0));
    }

    @Override
    protected UiBotPageLayout bulidPageLayout(StartProjectEntity absEntity) {
        final PcUiBotPageDefine pageDefine = absEntity.getPageDefine();
        if (pageDefine == null) {
            return null;
        }
        String pageId = absEntity.getApiRequest().getPageId();
        // Takes the first layout whose pageId equals the request's, e.g. request page "main"
        // matches only a layout tagged "main"; no match returns null.
        UiBotPageLayout uiBotPageLayout = pageDefine.getPageLayout().stream()
                .filter(pageLayout -> pageId.equals(pageLayout.getPageId())).findFirst().orElse(null);
        if (uiBotPageLayout == null) {
            return uiBotPageLayout;
        }
        final Map<String, PcUiBotModelField> modelFieldMap = absEntity.getModelFieldMap();
        // Visibility is set only when a field map exists; a null finished flag counts as false.
        if (MapUtil.isNotEmpty(modelFieldMap)) {
            boolean finished = BooleanUtils.isTrue(absEntity.getFinished());
            designerBusinessDataEntryDrivenTaskBuilder.setFieldVisible(uiBotPageLayout.getBody(), modelFieldMap, finished);
        }
        return uiBotPageLayout;
    }

    @Override
    protected Map<String, Map<String, Object>> handlePageLayoutData(StartProjectEntity absEntity) {
        // Falls back to a new empty map when no page define is set.
        return Optional.ofNullable(absEntity.getPageDefine()).map(PcUiBotPageDefine::getPageLayoutInfo)
                .orElse(new HashMap<>());
    }

    @Override
    protected void buildRule(StartProjectEntity absEntity) {
        final ApiRequest apiRequest = absEntity.getApiRequest();
        final String tmActivityId = absEntity.getExecuteContext().getTmActivityId();
        // Rules are fetched by the entity context's activity id with the request's locale, user
        // token and tenant; a null or empty result leaves the model's rules untouched.
        final List<UiBotRule> rules = pcRuleService.buildRuleOfKm(tmActivityId, apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId());
        if (!CollectionUtils.isEmpty(rules)) {
            absEntity.getUiBotModel().setRules(rules);
        }
    }

    /**
     * Per-request state written by handleRawDataData and read by the later build steps.
     */
    @Getter
    @Setter
    @EqualsAndHashCode(callSuper = false)
    @ToString
    @NoArgsConstructor
    protected static class StartProjectEntity extends AbstractEntity {
        /**
         * Finished flag of the task page define; may be null, so it is read through
         * BooleanUtils.isTrue.
         */
        private Boolean finished;

        /**
         * Field map of the task page define, kept even when pageDefine is replaced by the form
         * define.
         */
        private Map<String, PcUiBotModelField> modelFieldMap;

        /**
         * Set only when the bind form has a non-empty form code.
         */
        private String formCode;

        /**
         * Either the analysed task page define or, with a bind form, the form's first
         * double-document define.
         */
        private PcUiBotPageDefine pageDefine;

    }

    @Override
    protected Map<String, Object> buildHooks(StartProjectEntity absEntity, UiBotPageLayout pageLayout, ComponentContext cmptContext) {
        // A null entity or page define yields an empty hook list rather than null.
        final List<Map<String, Object>> hooks = Optional.ofNullable(absEntity).map(StartProjectEntity::getPageDefine).map(PcUiBotPageDefine::getHooks).orElse(Collections.emptyList());
        return uiBotDesignerRenderService.buildHooks(hooks, pageLayout, cmptContext);
    }

    @Override
    protected PcUiBotPageDefine getPageDefine(StartProjectEntity absEntity) {
        return absEntity.getPageDefine();
    }
}
