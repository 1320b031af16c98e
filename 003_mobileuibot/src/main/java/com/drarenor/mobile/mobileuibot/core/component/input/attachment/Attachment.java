/*
 * Models an attachment input component and the ways it is built and read back. The factories set
 * title, schema, read/write type and enable flag, then fill fileList from row data through
 * toFileList, which accepts a list of file maps or a single map. handleComponentParam refreshes
 * fileList from page data at the component's path. parseToUiBotAttachment goes the other way,
 * turning fileList into UI-bot attachment data, filling missing category and row key from rawData
 * and asking DMC for share URLs. translateDoubleTimeToString rewrites numeric times in file maps
 * in place.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.attachment;

import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleCategoryEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
import com.drarenor.mobile.mobileuibot.proxy.dmc.service.DrarenorDmcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.attachment.UiBotAttachment;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.attachment.UiBotAttachmentData;
import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.dap.middleware.dmc.model.ShareInfo;
import com.fasterxml.jackson.core.type.TypeReference;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 附件组件：已上传的文件、上传限制及上传时带的原始资料
 *
 * @param <T> 原始资料的类型
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Attachment<T extends AttachmentRawData> extends BaseInputMobileComponent {

    private static final long serialVersionUID = -1316069430826640233L;

    public static final String COMPONENT_TYPE = "ATTACHMENT";

    private String title;

    /**
     * 读写类型，AttachmentTypeEnum 的值
     */
    private Integer type = AttachmentTypeEnum.READ_AND_WRITE.getValue();

    /**
     * 样式，AttachmentStyleTypeEnum 的值
     */
    private Integer styleType = AttachmentStyleTypeEnum.TITLE_NORMAL.getValue();

    /**
     * 最多文件数
     */
    private Integer limit;

    private FileMaxSize fileMaxSize;

    /**
     * 已上传的文件
     */
    private List<Map<String, Object>> fileList = new ArrayList<>();

    /**
     * Type-specific upload data; parseToUiBotAttachment reads it only when it is
     * AttachmentRawDataDrarenorAthena. cardContentConvertComponent and
     * createManualReportingAttachment set that kind; the create overloads leave it unset.
     */
    private T rawData;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * An attachment showing the files the row holds under the column's schema, titled with the
     * column's header.
     */
    public static <A extends Attachment<?>> A create(Class<A> clazz, String locale, UiBotTableColumn column, Map<String, Object> bizData) {
        A attachment;
        try {
            // Needs a no-argument constructor the caller can reach; a missing or inaccessible one,
            // or one that throws, ends in IllegalStateException naming the class.
            attachment = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
        attachment.setTitle(column.getHeaderName());
        attachment.setSchema(column.getSchema());
        // A null row gives an empty file list, as does a row value that is neither a collection
        // nor a map.
        attachment.setFileList(toFileList(bizData == null ? null : bizData.get(column.getSchema())));
        return attachment;
    }

    /**
     * Runs the base handling, then takes the files from the row data at the component's path and
     * schema.
     */
    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        Object value = UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
        // A missing value keeps the files already held; a present value that is neither list nor
        // map replaces them with an empty list.
        if (value != null) {
            this.fileList = toFileList(value);
        }
    }

    public static BaseMobileComponent cardContentConvertComponent(Card.DesignerRawCard.Content rawContent, ComponentContext cmptContext, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        Attachment<AttachmentRawDataDrarenorAthena> attachment = new Attachment<>();
        attachment.setComponentId(rawContent.getComponentId());
        attachment.setTitle(rawContent.getLabel());
        // A null editable flag counts as false, making the attachment disabled and read-only.
        boolean editable = Optional.ofNullable(rawContent.getEditable()).orElse(false);
        attachment.setEnable(editable);
        attachment.setType(editable ? AttachmentTypeEnum.READ_AND_WRITE.getValue() : AttachmentTypeEnum.READ_ONLY.getValue());
        // An empty raw data of this kind sends parseToUiBotAttachment into its fallback branch,
        // where every fallback read is null until keys are set.
        attachment.setRawData(new AttachmentRawDataDrarenorAthena());
        attachment.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return attachment;
    }

    /**
     * The UI-bot value of an attachment: one entry per uploaded file; a file without a share URL
     * is shared through DMC to get one. Category and row key come from the Athena rawData when
     * the file has none.
     */
    public UiBotAttachment parseToUiBotAttachment(Attachment<?> attachment, DrarenorDmcProxyService drarenorDmcProxyService) {
        List<UiBotAttachmentData> dataList = new ArrayList<>();
        AttachmentRawData raw = attachment.getRawData();
        // A null file list yields an attachment with no entries.
        for (Map<String, Object> file : Optional.ofNullable(attachment.getFileList()).orElse(new ArrayList<>())) {
            // Each file map is converted into a new UiBotAttachmentData, so the setters below do
            // not touch fileList.
            UiBotAttachmentData data = JsonUtil.objectToJavaObject(file, UiBotAttachmentData.class);
            if (raw instanceof AttachmentRawDataDrarenorAthena) {
                AttachmentRawDataDrarenorAthena athenaRaw = (AttachmentRawDataDrarenorAthena) raw;
                // Only null fields are filled from rawData; values the file already has are kept.
                if (data.getCategoryId() == null) {
                    data.setCategoryId(athenaRaw.getUploadCategoryId());
                }
                if (data.getCategory() == null) {
                    data.setCategory(athenaRaw.getUploadCategory());
                }
                if (data.getRowDataKey() == null) {
                    data.setRowDataKey(athenaRaw.getRowDataKey());
                }
            }
            // DMC is called once per file that has an id, no share URL, and a status other than
            // DELETE in any case; a file with uibotStatus "delete" is skipped.
            if (data.getShareUrl() == null && data.getId() != null && !"DELETE".equalsIgnoreCase(data.getUibotStatus())) {
                ShareInfo shareInfo = drarenorDmcProxyService.shareFile(data.getId());
                // When DMC returns null the file keeps a null shareUrl but is still added.
                if (shareInfo != null) {
                    data.setShareUrl(shareInfo.getUrl());
                }
            }
            dataList.add(data);
        }
        UiBotAttachment uiBotAttachment = new UiBotAttachment();
        uiBotAttachment.setData(dataList);
        return uiBotAttachment;
    }

    /**
     * Normalizes a stored value to a list of file maps: a collection is converted element by
     * element, one map {id:"f1"} becomes [{id:"f1"}], and null or any other value gives an empty
     * list.
     */
    private static List<Map<String, Object>> toFileList(Object value) {
        if (value instanceof Collection) {
            return JsonUtil.objectToJavaObject(value, new TypeReference<List<Map<String, Object>>>() {});
        }
        if (value instanceof Map) {
            List<Map<String, Object>> files = new ArrayList<>(1);
            files.add(JsonUtil.objectToJavaObject(value, new TypeReference<Map<String, Object>>() {}));
            return files;
        }
        return new ArrayList<>();
    }

    /**
     * An attachment for a table column, writable when the column can be edited; required when the
     * mobile rules hold a REQUIRED validation.
     */
    public static <A extends Attachment<?>> A create(Class<A> clazz, String locale, UiBotTableColumn column, List<UiBotRule> columnRuleList, Map<String, Object> bizData, DrarenorAtmcBacklogDetail backlogDetail, List<Rule> mobileRuleList, boolean disableAam) {
        // Builds the base attachment first, then overrides type and enable from the column's edit
        // flag.
        A attachment = create(clazz, locale, column, bizData);
        attachment.setType(column.canEdit() ? AttachmentTypeEnum.READ_AND_WRITE.getValue() : AttachmentTypeEnum.READ_ONLY.getValue());
        attachment.setEnable(column.canEdit());
        // Required only when some mobile rule has category VALIDATE and type REQUIRED, both
        // compared ignoring case; a null rule list means not required.
        attachment.setRequired(mobileRuleList != null && mobileRuleList.stream().anyMatch(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType())));
        return attachment;
    }

    /**
     * The read-only attachment of a manual-assignment delivery: the files the row holds under the
     * column's schema.
     */
    public static Attachment<AttachmentRawDataDrarenorAthena> createManualReportingAttachment(String locale, UiBotTableColumn column, Map<String, Object> bizData, DrarenorAtmcBacklogDetail backlogDetail) {
        // Runs before create so the file maps in bizData, changed in place, already hold text
        // times when fileList is built from them; the caller's row stays altered.
        translateDoubleTimeToString(bizData == null ? null : bizData.get(column.getSchema()), "create_date");
        Attachment<AttachmentRawDataDrarenorAthena> attachment = create(Attachment.class, locale, column, bizData);
        // Read-only and disabled whatever the column allows.
        attachment.setType(AttachmentTypeEnum.READ_ONLY.getValue());
        attachment.setEnable(false);
        attachment.setRawData(new AttachmentRawDataDrarenorAthena());
        return attachment;
    }

    /**
     * Rewrites, in each file map of data (a list or one map), a numeric time under key (epoch
     * milliseconds) as "yyyy-MM-dd HH:mm:ss" text.
     */
    @SuppressWarnings("unchecked")
    public static void translateDoubleTimeToString(Object data, String key) {
        // A collection is walked through a copy of its elements; anything else, null included, is
        // treated as one element, and non-map elements are skipped.
        List<Object> files = data instanceof Collection ? new ArrayList<>((Collection<Object>) data) : java.util.Collections.singletonList(data);
        for (Object file : files) {
            // Only numeric values are rewritten, so a second run leaves formatted text alone.
            if (file instanceof Map && ((Map<String, Object>) file).get(key) instanceof Number) {
                // The number is taken as epoch milliseconds, any fraction dropped by longValue,
                // and formatted in the JVM's default time zone.
                long millis = ((Number) ((Map<String, Object>) file).get(key)).longValue();
                ((Map<String, Object>) file).put(key, new java.text.SimpleDateFormat(DateTimeUtil.DEFAULT_DATETIME_PATTERN).format(new java.util.Date(millis)));
            }
        }
    }
}
