/*
 * Carries the identity and request settings shared by page actions: an ordering number, ids and
 * labels, the target service and URL, parameter mappings, submitted parameter maps and search
 * infos. It is a plain serializable bean whose fields are reached only through accessors, with
 * Java's defaults (0 for sequence, null elsewhere) and no checks. equals, hashCode and toString
 * cover every field declared here. canEqual lets a subclass such as PageAction refuse equality
 * with a plain base instance, which keeps the relation symmetric.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable, so writing an instance to an object stream succeeds only if the runtime objects
 * held in its lists and maps are serializable too. Otherwise NotSerializableException is thrown at
 * write time.
 */
public class PageActionBase implements Serializable {
    /**
     * Fixed so that serialized base data stays readable. Changing it makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -330919426600309762L;


    /**
     * 顺序
     */
    private int sequence;
    /**
     * action id
     */
    private String id;
    /**
     * 名称, 如过车等
     */
    private String name;

    /**
     * 数据依赖的字段
     */
    private List<String> dataKeys;

    /**
     * 中等尺寸, 中文
     */
    private String title;

    /**
     * 图标
     */
    private String type;

    /**
     * actionId
     * <p>
     * 动作编号
     */
    private String actionId;

    /**
     * 动作类型
     */
    private String actionType;

    /**
     * 回调服务
     */
    private String serviceName;

    /**
     * 动作url
     */
    private String url;

    /**
     * 需要代理
     */
    private Boolean needProxyToken;

    /**
     * 产品编码
     */
    private String productName;

    /**
     * action动作参数省略, 动作参数, 默认从dataItem或者lastRow中按名称进行传递
     */
    private List<PageActionParameterMapping> actionParams;

    /**
     * action提交的内容
     */
    private Map<String, Object> paras;
    /**
     * Kept separate from paras and compared, hashed and printed as its own map. A key present in
     * only one of the two maps makes actions differ.
     */
    private Map<String, Object> extendParas;
    /**
     * Declared with a raw Map element type, so element contents are not type-checked at compile
     * time. Reading them needs casts that fail only at run time.
     */
    private List<Map> appendRowBusinessUnitSelect;
    /**
     * Three-state Boolean: null, true and false are distinct in equals and hashCode. Note that the
     * getter and setter carry the prefix twice, as getIsCustomize and setIsCustomize.
     */
    private Boolean isCustomize;

    /**
     * Optional plain string, null until set. It takes part in equals, hashCode and toString like
     * the other fields.
     */
    private String schema;

    /**
     * Null until set; no empty list is created. Callers must check for null before iterating.
     */
    private List<PageActionSearchInfoMapping> searchInfos;

    /**
     * Returns 0 when never set, so unsorted actions share the same sequence and compare equal on
     * that field.
     */
    public int getSequence() {
        return this.sequence;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<String> getDataKeys() {
        return this.dataKeys;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getUrl() {
        return this.url;
    }

    public Boolean getNeedProxyToken() {
        return this.needProxyToken;
    }

    public String getProductName() {
        return this.productName;
    }

    /**
     * Returns the stored list itself, so edits through it change this object's equality and hash
     * code.
     */
    public List<PageActionParameterMapping> getActionParams() {
        return this.actionParams;
    }

    /**
     * Returns the live map. Putting entries into it after the object sits in a HashSet or serves
     * as a HashMap key changes its hash and makes it unfindable there.
     */
    public Map<String, Object> getParas() {
        return this.paras;
    }

    public Map<String, Object> getExtendParas() {
        return this.extendParas;
    }

    public List<Map> getAppendRowBusinessUnitSelect() {
        return this.appendRowBusinessUnitSelect;
    }

    public Boolean getIsCustomize() {
        return this.isCustomize;
    }

    public String getSchema() {
        return this.schema;
    }

    public List<PageActionSearchInfoMapping> getSearchInfos() {
        return this.searchInfos;
    }

    /**
     * The value feeds hashCode directly as an int term, so any change moves the object's hash.
     */
    public void setSequence(final int sequence) {
        this.sequence = sequence;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDataKeys(final List<String> dataKeys) {
        this.dataKeys = dataKeys;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setActionId(final String actionId) {
        this.actionId = actionId;
    }

    public void setActionType(final String actionType) {
        this.actionType = actionType;
    }

    public void setServiceName(final String serviceName) {
        this.serviceName = serviceName;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setNeedProxyToken(final Boolean needProxyToken) {
        this.needProxyToken = needProxyToken;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setActionParams(final List<PageActionParameterMapping> actionParams) {
        this.actionParams = actionParams;
    }

    /**
     * Stores the caller's map reference as given. The caller and this object then share one map,
     * and later edits by either side are visible to both.
     */
    public void setParas(final Map<String, Object> paras) {
        this.paras = paras;
    }

    public void setExtendParas(final Map<String, Object> extendParas) {
        this.extendParas = extendParas;
    }

    public void setAppendRowBusinessUnitSelect(final List<Map> appendRowBusinessUnitSelect) {
        this.appendRowBusinessUnitSelect = appendRowBusinessUnitSelect;
    }

    public void setIsCustomize(final Boolean isCustomize) {
        this.isCustomize = isCustomize;
    }

    public void setSchema(final String schema) {
        this.schema = schema;
    }

    public void setSearchInfos(final List<PageActionSearchInfoMapping> searchInfos) {
        this.searchInfos = searchInfos;
    }

    /**
     * Checks identity first, then type, then lets the other side veto through canEqual, then
     * compares every field. Each reference field matches only if both sides are null or its equals
     * returns true.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PageActionBase)) return false;
        final PageActionBase other = (PageActionBase) o;
        // Example: base.equals(action) calls action.canEqual(base), and PageAction's override
        // returns false because base is not a PageAction. action.equals(base) fails the earlier
        // instanceof test, so both directions agree on false.
        if (!other.canEqual((Object) this)) return false;
        // The int sequence is compared first with !=, so actions with different ordering are
        // rejected before any object comparison.
        if (this.getSequence() != other.getSequence()) return false;
        final Object this$needProxyToken = this.getNeedProxyToken();
        final Object other$needProxyToken = other.getNeedProxyToken();
        if (this$needProxyToken == null ? other$needProxyToken != null : !this$needProxyToken.equals(other$needProxyToken))
            return false;
        final Object this$isCustomize = this.getIsCustomize();
        final Object other$isCustomize = other.getIsCustomize();
        if (this$isCustomize == null ? other$isCustomize != null : !this$isCustomize.equals(other$isCustomize))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$dataKeys = this.getDataKeys();
        final Object other$dataKeys = other.getDataKeys();
        if (this$dataKeys == null ? other$dataKeys != null : !this$dataKeys.equals(other$dataKeys)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$actionId = this.getActionId();
        final Object other$actionId = other.getActionId();
        if (this$actionId == null ? other$actionId != null : !this$actionId.equals(other$actionId)) return false;
        final Object this$actionType = this.getActionType();
        final Object other$actionType = other.getActionType();
        if (this$actionType == null ? other$actionType != null : !this$actionType.equals(other$actionType))
            return false;
        final Object this$serviceName = this.getServiceName();
        final Object other$serviceName = other.getServiceName();
        if (this$serviceName == null ? other$serviceName != null : !this$serviceName.equals(other$serviceName))
            return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$productName = this.getProductName();
        final Object other$productName = other.getProductName();
        if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
            return false;
        final Object this$actionParams = this.getActionParams();
        final Object other$actionParams = other.getActionParams();
        if (this$actionParams == null ? other$actionParams != null : !this$actionParams.equals(other$actionParams))
            return false;
        final Object this$paras = this.getParas();
        final Object other$paras = other.getParas();
        // Map.equals compares key/value pairs regardless of insertion order. Maps with the same
        // entries added in different order are equal, and a key mapped to null differs from an
        // absent key.
        if (this$paras == null ? other$paras != null : !this$paras.equals(other$paras)) return false;
        final Object this$extendParas = this.getExtendParas();
        final Object other$extendParas = other.getExtendParas();
        if (this$extendParas == null ? other$extendParas != null : !this$extendParas.equals(other$extendParas))
            return false;
        final Object this$appendRowBusinessUnitSelect = this.getAppendRowBusinessUnitSelect();
        final Object other$appendRowBusinessUnitSelect = other.getAppendRowBusinessUnitSelect();
        if (this$appendRowBusinessUnitSelect == null ? other$appendRowBusinessUnitSelect != null : !this$appendRowBusinessUnitSelect.equals(other$appendRowBusinessUnitSelect))
            return false;
        final Object this$schema = this.getSchema();
        final Object other$schema = other.getSchema();
        if (this$schema == null ? other$schema != null : !this$schema.equals(other$schema)) return false;
        final Object this$searchInfos = this.getSearchInfos();
        final Object other$searchInfos = other.getSearchInfos();
        if (this$searchInfos == null ? other$searchInfos != null : !this$searchInfos.equals(other$searchInfos))
            return false;
        return true;
    }

    /**
     * Subclasses override this to reject plain base instances. Without an override, a subclass
     * instance could equal a base instance in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PageActionBase;
    }

    /**
     * Uses the same fields as equals, so equal objects always produce equal codes. Each step
     * multiplies by 59 and adds the field's hash, or 43 for null. The int arithmetic wraps
     * silently on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The sequence is added raw rather than hashed. For sequence 3 the first step gives 1 * 59
        // + 3 = 62, and a null needProxyToken then gives 62 * 59 + 43 = 3701.
        result = result * PRIME + this.getSequence();
        final Object $needProxyToken = this.getNeedProxyToken();
        result = result * PRIME + ($needProxyToken == null ? 43 : $needProxyToken.hashCode());
        final Object $isCustomize = this.getIsCustomize();
        result = result * PRIME + ($isCustomize == null ? 43 : $isCustomize.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $dataKeys = this.getDataKeys();
        result = result * PRIME + ($dataKeys == null ? 43 : $dataKeys.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $actionId = this.getActionId();
        result = result * PRIME + ($actionId == null ? 43 : $actionId.hashCode());
        final Object $actionType = this.getActionType();
        result = result * PRIME + ($actionType == null ? 43 : $actionType.hashCode());
        final Object $serviceName = this.getServiceName();
        result = result * PRIME + ($serviceName == null ? 43 : $serviceName.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $productName = this.getProductName();
        result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
        final Object $actionParams = this.getActionParams();
        result = result * PRIME + ($actionParams == null ? 43 : $actionParams.hashCode());
        final Object $paras = this.getParas();
        result = result * PRIME + ($paras == null ? 43 : $paras.hashCode());
        final Object $extendParas = this.getExtendParas();
        result = result * PRIME + ($extendParas == null ? 43 : $extendParas.hashCode());
        final Object $appendRowBusinessUnitSelect = this.getAppendRowBusinessUnitSelect();
        result = result * PRIME + ($appendRowBusinessUnitSelect == null ? 43 : $appendRowBusinessUnitSelect.hashCode());
        final Object $schema = this.getSchema();
        result = result * PRIME + ($schema == null ? 43 : $schema.hashCode());
        final Object $searchInfos = this.getSearchInfos();
        result = result * PRIME + ($searchInfos == null ? 43 : $searchInfos.hashCode());
        return result;
    }

    /**
     * Lists every field declared here. PageAction's own toString prints none of these, so subclass
     * output omits them.
     */
    @Override
    public String toString() {
        return "PageActionBase(sequence=" + this.getSequence() + ", id=" + this.getId() + ", name=" + this.getName() + ", dataKeys=" + this.getDataKeys() + ", title=" + this.getTitle() + ", type=" + this.getType() + ", actionId=" + this.getActionId() + ", actionType=" + this.getActionType() + ", serviceName=" + this.getServiceName() + ", url=" + this.getUrl() + ", needProxyToken=" + this.getNeedProxyToken() + ", productName=" + this.getProductName() + ", actionParams=" + this.getActionParams() + ", paras=" + this.getParas() + ", extendParas=" + this.getExtendParas() + ", appendRowBusinessUnitSelect=" + this.getAppendRowBusinessUnitSelect() + ", isCustomize=" + this.getIsCustomize() + ", schema=" + this.getSchema() + ", searchInfos=" + this.getSearchInfos() + ")";
    }
}
