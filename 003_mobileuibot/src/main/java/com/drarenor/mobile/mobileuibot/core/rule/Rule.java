/*
 * Holds one UI rule as a MongoDB document in the "mobileUiBotRule" collection, with its id mapped
 * to the document "_id" field. It also carries the logic that evaluates a rule against business
 * data. validWithBizData decides whether a rule applies: it needs the valid flag to be anything
 * other than an explicit false, and then every condition in its list must hold.
 * calculateTargetPropertyResult turns a target property string into a boolean, either from literal
 * text or from a value in the business data. The static methods merge one tenant's custom rules
 * over the standard rules, which have no tenant id. compareRule is the entry point: it picks out
 * the tenant's rules with customMadeRules, then hands off to an INIT, validate or relation
 * comparer, chosen by rule type. equals, hashCode and toString cover all thirty fields.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.rule.relation.CommonRule;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;
import org.springframework.util.CollectionUtils;

/**
 * 單一規則
 */
@Document(collection = "mobileUiBotRule")
public class Rule implements Serializable {
	/**
	 * Gives the serialized form a fixed version id because the class implements Serializable, so
	 * instances stay readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = -7984118157325999337L;
	/**
	 * 根據引擎ID來進行區分,對應變數:EngineIdEnum
	 */
	@Field("_id")
	private String id;

	/**
	 * 規則類型
	 * 用於區分其他屬性事件和屬性關係
	 * 參考RuleCategoryEnum
	 * 必須值
	 */
	private String category;

	/**
	 * 關係規則時,規則的子類型[對應RuleSubcategoryEnum]
	 */
	private String subcategory;

	/**
	 * 目標組件名
	 * 只在屬性關係才有使用
	 */
	private String path;

	/**
	 * 規則在json-schema中屬性名稱
	 * 必須值
	 */
	private String schema;

	/**
	 * 警告信息分類
	 * 必須值
	 */
	private String parameter;


	/**
	 * 在規則分類為屬性驗證以及屬性關係時,這個屬性為規則類型【驗證或關係】
	 * 必須值
	 */
	private String type;

	/**
	 * 錯誤訊息前綴
	 */
	private String errorMsgPrefix;

	/**
	 * 在相關事件時,判斷的條件
	 * 當條件為true時,執行下面的動作
	 * 在關係規則時,這個屬性用來判定條件
	 */
	private String condition;

	/**
	 * 在相關事件時,判斷的條件,對應比較符號[RuleOperatorTypeEnum]
	 */
	private Integer conditionOperatorType;

	/**
	 * 在關係規則時,會影響的其他組件屬性schema爲目標,這個時候要去尋找其他在json中的屬性
	 */
	private String targetSchema;

	/**
	 * 目標enable可以是一個表達式或字符串
	 */
	private String targetEnable;

	/**
	 * 目標required可以是一個表達式或字符串
	 */
	private String targetRequired;

	/**
	 * 目標placeholder可以是一個表達式或字符串
	 */
	private String targetPlaceholder;

	/**
	 * 目標 hidden 可以是一個表達式或字符串
	 */
	private String targetHidden;

	/**
	 * 套用的規則範圍
	 */
	private String scope;

	/**
	 * 是否有效【true:有效,false:無效】
	 * 可用在事件或屬性
	 */
	private Boolean valid;

	/**
	 * 當前規則執行必須滿足的條件
	 * 透過陣列的邏輯來判定是否執行規則
	 * 對於屬性保存值的比較,則需要透過bizData的資料取出運算
	 */
	private List<RuleValidCondition> validConditions;

	/**
	 * 規則初始化配置，動態計算套用屬性
	 * 可用在事件或屬性
	 */
	private RuleInitConfig initConfig;

	/**
	 * 當前資料備註
	 * 可用在事件或屬性
	 */
	private String remark;

	/**
	 * 組件類型
	 */
	private String componentType;

	/**
	 * 映射配置,事件或屬性
	 */
	private RuleMappingConfig mappingConfig;
	
	/**
	 * 共通屬性關係
	 */
	private CommonRule commonRule;

	/**
	 * 警告訊息
	 * 以語系為key存放對應的訊息
	 */
	private Map<String, String> errorMessage;
	/**
	 * 對應的結果
	 */
	private String targetText;

	/**
	 * 運算符號類型
	 * 參考:EventComparisonOperatorEnum
	 */
	private Integer operatorType;

	/**
	 * 在屬性驗證、屬性關係規則類型時,同一個型態的規則執行順序對應欄位
	 */
	private Integer order;

	/**
	 * 參數的資料型態
	 */
	private String parameterDataType;
	
	/**
	 * 租戶號 ，有租戶號的是客製元件規則 ，沒有租戶號的是標準元件規則
	 */
	private String tenantId;
	
	/**
	 * 客製化的場合
	 */
	private String pageId;

	/**
	 * 依據表達式或直接依據業務數據,運算出最後結果
	 * @param bizData 業務數據
	 * @param targetPropertyExpression
	 * @return
	 */
	public boolean calculateTargetPropertyResult(Map<String, Object> bizData, final String targetPropertyExpression) {
		// Resolves a target property string to a boolean in one of three ways: empty input, a
		// literal boolean text, or a key into the business data. Any path that finds no true value
		// returns this default of false.
		boolean result = false;

		// Null or empty input returns false before bizData is touched, so a null bizData is
		// tolerated on this path only.
		if (null == targetPropertyExpression || targetPropertyExpression.isEmpty()) {
			return result;
		}

		// When RuleUtil.validExpression rejects the string, it is read as a literal.
		// Boolean.parseBoolean returns true only for "true" in any letter case, so any other text
		// that validBooleanValue accepts yields false.
		if (!RuleUtil.validExpression(targetPropertyExpression)) {
			//需要加入Boolean判定,被轉成字串的形式
			if(RuleUtil.validBooleanValue(targetPropertyExpression)) {
				return Boolean.parseBoolean(targetPropertyExpression);
			}else {
				//不是正常的內容值,必須回應失敗
				return false;
			}
		}

		//業務數據的部分
		String expressionBizDataKey = RuleUtil.analyzeExpressionBizDataKey(targetPropertyExpression);
		// From here bizData must be non-null. The key comes from
		// RuleUtil.analyzeExpressionBizDataKey, and a key missing from the map gives null, so the
		// result stays false.
		Object bizDataValue = bizData.get(expressionBizDataKey);
		// Only a real Boolean value counts. For example, the String "true" stored under the key
		// fails instanceof and yields false, while Boolean.TRUE yields true.
		if (bizDataValue instanceof Boolean) {
			result = (Boolean) bizDataValue;
		}
		return result;
	}

	/**
	 * 根據參數的設置,是否命中當前規則
	 * @param bizData
	 * @return
	 */
	public boolean validWithBizData(Map<String, Object> bizData) {

		//不是有效的事件內容
		if (Boolean.FALSE.equals(this.getValid())) {
			// valid is a nullable Boolean. Only an explicit FALSE disables the rule, so a null
			// flag is treated as active and falls through to the condition check.
			return false;
		}

		boolean result = false;
		// A null or empty condition list means the rule applies with no further checks.
		if (CollectionUtils.isEmpty(this.getValidConditions())) {
			result = true;
		} else {
			// allMatch needs every condition to hold and stops at the first false. With two
			// conditions where the first fails, the second is never evaluated. Each condition
			// receives the same bizData map.
			result = this.getValidConditions().stream().allMatch(validCondition -> validCondition.conditionIsTrue(bizData));
		}

		return result;
	}
	
	/**
	 * 判断当前规则列表中是否有客制化元件规则 
	 * @param apiRequest
	 * @param ruleList
	 * @return
	 */
	public static boolean hasCustomMadeRule(ApiRequest apiRequest,List<Rule> ruleList) {
		// Counts a rule as custom when it has any non-null tenant id, whichever tenant that is.
		// The request's own tenant is not compared here, and ruleList must be non-null.
		List<Rule> customMadeRules = ruleList.stream().filter(r -> (null != r.getTenantId())).collect(Collectors.toList());
		// An empty filtered list, including the case of an empty ruleList, means no custom rule,
		// so the result is false.
		if (CollectionUtils.isEmpty(customMadeRules)) {
			return false;
		}
		return true;
	}
	
	/**
	 * 比较 标准 与 客制 规则 将客制化规则提取出来 覆盖标准规则里的重复数据
	 * @param apiRequest
	 * @param ruleList
	 * @param ruleType
	 * @return
	 */
	public static List<Rule> compareRule(ApiRequest apiRequest, List<Rule> ruleList, String ruleType) {
		// The initial empty list is replaced in every branch below, so it is never returned as is.
		List<Rule> compareRule = new ArrayList<>();
		// The tenant's custom rules are computed once and shared with whichever comparer runs. The
		// request tenant id must be non-null, because customMadeRules calls equalsIgnoreCase on
		// it.
		List<Rule> customMadeRules = customMadeRules(apiRequest.getTenantId(), ruleList);
		// A switch on a String matches exactly and is case-sensitive: "INIT" is upper case while
		// "validate" and "relation" are lower case, so "init" falls to default. A null ruleType
		// throws NullPointerException.
		switch (ruleType) {
		case "INIT":
			compareRule = compareInitRule(ruleList, customMadeRules, apiRequest.getTenantId());
			break;
		case "validate":
			compareRule = compareValidateRule(ruleList, customMadeRules, apiRequest.getTenantId());
			break;
		case "relation":
			compareRule = compareRelationRule(ruleList, customMadeRules, apiRequest.getTenantId());
			break;
		default:
			// Unknown types get the input list object back unchanged. No merge takes place, and
			// rules of every tenant stay in it.
			compareRule = ruleList;
			break;
		}
		return compareRule;
	}
	
	/**
	 * 根据客制化元件规则 , 比较初始布局规则
	 * @param ruleList
	 * @param customMadeRules
	 * @param tenantId
	 * @return
	 */
	public static List<Rule> compareInitRule (List<Rule> ruleList, List<Rule> customMadeRules, String tenantId) {
		// The result starts as all standard rules (null tenant id) followed by this tenant's
		// custom rules. Rules of other tenants are dropped here, and later steps only remove
		// entries.
		List<Rule> compareInitRule = ruleList.stream().filter(r -> (null == r.getTenantId())).collect(Collectors.toList());
		compareInitRule.addAll(customMadeRules);
		
		// The loop visits every rule in ruleList, custom ones included. A custom rule matches
		// itself or a sibling, but the tenant clause in the filter always keeps it, so only
		// standard duplicates are removed.
		for (Rule rule : ruleList) {
			// With no custom rules the loop does nothing, and the result is the standard rules
			// alone.
			if (customMadeRules.size() > 0) {
				// The match key is component type and data type, both compared ignoring case,
				// together with the enable value. Every rule visited here and every custom rule is
				// dereferenced through its init config, and the first custom rule that matches is
				// used.
				RuleInitConfig initConfig = rule.getInitConfig();
				//从客制化的规则列表中 ,过滤出 根据标准规则比对 相同的客制化组件规则值 (组件类型规则相等 , 数据类型规则相等 ,启用值相等)
				Rule rule1 = customMadeRules.stream().filter(r -> (initConfig.getComponentType().equalsIgnoreCase(r.getInitConfig().getComponentType()))
						&& (initConfig.getDataType().equalsIgnoreCase(r.getInitConfig().getDataType()))
						&& (initConfig.getEnable() == r.getInitConfig().getEnable())).findFirst().orElse(null);
				//如果过滤出来的客制化规则 有相同的值  则在标准规则列表当中储存的相等值规则 被移除
				if (null != rule1) {
					// Keeps a rule when any key part differs or the rule belongs to the tenant.
					// For example, standard S (text, string) and custom C (TEXT, String) for
					// tenant "T1": S has equal keys and a null tenant, so it is removed, while C
					// stays.
					compareInitRule = compareInitRule.stream().filter(r -> (!rule1.getInitConfig().getComponentType().equalsIgnoreCase(r.getInitConfig().getComponentType()))
							|| (!rule1.getInitConfig().getDataType().equalsIgnoreCase(r.getInitConfig().getDataType()))
							|| (rule1.getInitConfig().getEnable() != r.getInitConfig().getEnable())
							|| (tenantId.equalsIgnoreCase(r.getTenantId()))).collect(Collectors.toList());
				}
			}
		}
		// Result order is the surviving standard rules in their input order, followed by the
		// custom rules in their input order.
		return compareInitRule;
	}
	
	/**
	 * 根据客制化元件规则 , 比较验证规则
	 * @param ruleList
	 * @param customMadeRules
	 * @param tenantId
	 * @return
	 */
	public static List<Rule> compareValidateRule(List<Rule> ruleList, List<Rule> customMadeRules, String tenantId) {
		// Uses the same start as the INIT merge: standard rules plus this tenant's custom rules,
		// with other tenants excluded.
		List<Rule> compareValidateRule = ruleList.stream().filter(r -> (null == r.getTenantId())).collect(Collectors.toList());
		compareValidateRule.addAll(customMadeRules);
		
		for (Rule rule : ruleList) {
			if (customMadeRules.size() > 0) {
				// Each rule's type is resolved through ValidateRuleTypeEnum. Only APPOINT rules
				// drive removals; rules of other types skip to the next rule, so standard rules of
				// those types stay even when a custom rule shares their keys.
				switch (ValidateRuleTypeEnum.getEnumByValue(rule.getType())) {
				case APPOINT:
					//比对哪个验证规则相同
					Rule ruleAppoint = customMadeRules.stream().filter(r -> (rule.getPath().equalsIgnoreCase(r.getPath()))
							&& (rule.getSchema().equalsIgnoreCase(r.getSchema()))
							&& (rule.getParameter().equalsIgnoreCase(r.getParameter()))
							&& (Objects.equals(rule.getOrder(), r.getOrder()))).findFirst().orElse(null);
					
					// The match key is path, schema and parameter, each ignoring case, plus order
					// through Objects.equals, so two null orders count as equal.
					if (null != ruleAppoint) {
						// For example, standard S (path "a", schema "x", parameter "p", order 1)
						// and a custom rule with "A", "X", "P", 1 for the tenant: every clause is
						// false for S, so S is dropped, while the custom rule is kept by the
						// tenant clause.
						compareValidateRule = compareValidateRule.stream().filter(r -> (!ruleAppoint.getPath().equalsIgnoreCase(r.getPath()))
								|| (!ruleAppoint.getSchema().equalsIgnoreCase(r.getSchema()))
								|| (!ruleAppoint.getParameter().equalsIgnoreCase(r.getParameter()))
								|| (!Objects.equals(ruleAppoint.getOrder(), r.getOrder()))
								||  (tenantId.equalsIgnoreCase(r.getTenantId()))).collect(Collectors.toList());
					}
					break;
				default:
					continue;
				}
			}
		}
		return compareValidateRule;
	}
	
	/**
	 * 根据客制化元件规则 , 比较关联规则
	 * @param ruleList
	 * @param customMadeRules
	 * @param tenantId
	 * @return
	 */
	public static List<Rule> compareRelationRule(List<Rule> ruleList, List<Rule> customMadeRules, String tenantId) {
		// Same start as the other merges, but without a size check. The subcategory switch runs
		// for every rule even when the tenant has no custom rules, and in that case no match is
		// found.
		List<Rule> compareRelationRule = ruleList.stream().filter(r -> (null == r.getTenantId())).collect(Collectors.toList());
		compareRelationRule.addAll(customMadeRules);
		
		for (Rule rule : ruleList) {
			// Each rule's subcategory is resolved through RuleSubcategoryEnum. Only TEXT and
			// COMMON rules take part in matching.
			switch (RuleSubcategoryEnum.getEnumByValue(rule.getSubcategory())) {
			case TEXT:
				// The TEXT key is path, schema, condition and targetSchema, all ignoring case,
				// plus conditionOperatorType compared with ==.
				Rule rule1 = customMadeRules.stream().filter(r -> (rule.getPath().equalsIgnoreCase(r.getPath()))
						&& (rule.getSchema().equalsIgnoreCase(r.getSchema()))
						&& (rule.getCondition().equalsIgnoreCase(r.getCondition()))
						&& (rule.getConditionOperatorType() == r.getConditionOperatorType())
						&& (rule.getTargetSchema().equalsIgnoreCase(r.getTargetSchema()))).findFirst().orElse(null);
				if (null != rule1) {
					// Keeps a rule when any TEXT key part differs or the rule belongs to the
					// tenant, so standard rules sharing all five parts with the match are removed.
					compareRelationRule = compareRelationRule.stream().filter(r -> (!rule1.getPath().equalsIgnoreCase(r.getPath()))
							|| (!rule1.getSchema().equalsIgnoreCase(r.getSchema()))
							|| (!rule1.getCondition().equalsIgnoreCase(r.getCondition()))
							|| (rule1.getConditionOperatorType() != r.getConditionOperatorType())
							|| (!rule1.getTargetSchema().equalsIgnoreCase(r.getTargetSchema()))
							|| (tenantId.equalsIgnoreCase(r.getTenantId()))).collect(Collectors.toList());
				}
				break;
			case COMMON:
				// COMMON matching needs both rules to carry a common rule. The key is path and
				// schema ignoring case, the common rule's condition with ==, and the common rule's
				// targetSchema ignoring case.
				Rule ruleCommon = customMadeRules.stream().filter(r -> (rule.getPath().equalsIgnoreCase(r.getPath()))
						&& (rule.getSchema().equalsIgnoreCase(r.getSchema()))
						&& (rule.getCommonRule() != null)
						&& (r.getCommonRule() != null)
						&& (rule.getCommonRule().getCondition() == r.getCommonRule().getCondition())
						&& (rule.getCommonRule().getTargetSchema().equalsIgnoreCase(r.getCommonRule().getTargetSchema()))).findFirst().orElse(null);
				if (null != ruleCommon) {
					// The filter reads the common rule of every remaining rule that has the same
					// path and schema as the match. Such a rule without a common rule is kept.
					compareRelationRule = compareRelationRule.stream().filter(r -> (!ruleCommon.getPath().equalsIgnoreCase(r.getPath()))
							|| (!ruleCommon.getSchema().equalsIgnoreCase(r.getSchema()))
							|| (r.getCommonRule() == null)
							|| (ruleCommon.getCommonRule().getCondition() != r.getCommonRule().getCondition())
							|| (!ruleCommon.getCommonRule().getTargetSchema().equalsIgnoreCase(r.getCommonRule().getTargetSchema()))
							|| (tenantId.equalsIgnoreCase(r.getTenantId()))).collect(Collectors.toList());
				}
				break;
			// Rules of any other subcategory leave the list as it is.
			default:
				continue;
			}
		}
		// Returns the surviving standard rules first, then the tenant's custom rules.
		return compareRelationRule;
	}
	
	/**
	 * 根据租户号提取客制化规则
	 * @param pcTenantId
	 * @param ruleList
	 * @return 
	 */
	public static List<Rule> customMadeRules(String pcTenantId, List<Rule> ruleList) {
		// Matches tenant ids ignoring case, so "T1" selects rules of tenant "t1". Rules with a
		// null tenant id never match, because equalsIgnoreCase(null) is false. pcTenantId must be
		// non-null.
		return ruleList.stream().filter(r -> (pcTenantId.equalsIgnoreCase(r.getTenantId()))).collect(Collectors.toList());
	}

	/**
	 * 取得指定語系的警告訊息
	 * @param locale
	 * @return
	 */
	public String errorMessageInfo(String locale) {
		// Looks up the message by locale key. Map.get gives null for a locale with no entry, and
		// the errorMessage map itself must have been set.
		return this.errorMessage.get(locale);
	}

	/**
	 * The accessors below read and write fields directly. Lists, maps and nested configs are
	 * handed out and stored as the same references.
	 */
	public String getId() {
		return id;
	}

	public String getCategory() {
		return category;
	}

	public String getSubcategory() {
		return subcategory;
	}

	public String getPath() {
		return path;
	}

	public String getSchema() {
		return schema;
	}

	public String getParameter() {
		return parameter;
	}

	public String getType() {
		return type;
	}

	public String getErrorMsgPrefix() {
		return errorMsgPrefix;
	}

	public String getCondition() {
		return condition;
	}

	public Integer getConditionOperatorType() {
		return conditionOperatorType;
	}

	public String getTargetSchema() {
		return targetSchema;
	}

	public String getTargetEnable() {
		return targetEnable;
	}

	public String getTargetRequired() {
		return targetRequired;
	}

	public String getTargetPlaceholder() {
		return targetPlaceholder;
	}

	public String getTargetHidden() {
		return targetHidden;
	}

	public String getScope() {
		return scope;
	}

	/**
	 * May return null. validWithBizData treats null like true and rejects only an explicit FALSE.
	 */
	public Boolean getValid() {
		return valid;
	}

	public List<RuleValidCondition> getValidConditions() {
		return validConditions;
	}

	public RuleInitConfig getInitConfig() {
		return initConfig;
	}

	public String getRemark() {
		return remark;
	}

	public String getComponentType() {
		return componentType;
	}

	public RuleMappingConfig getMappingConfig() {
		return mappingConfig;
	}

	public CommonRule getCommonRule() {
		return commonRule;
	}

	public Map<String, String> getErrorMessage() {
		return errorMessage;
	}

	public String getTargetText() {
		return targetText;
	}

	public Integer getOperatorType() {
		return operatorType;
	}

	public Integer getOrder() {
		return order;
	}

	public String getParameterDataType() {
		return parameterDataType;
	}

	/**
	 * A null value marks a standard rule. The compare methods use it both to build the starting
	 * list and to keep the tenant's rules when filtering.
	 */
	public String getTenantId() {
		return tenantId;
	}

	public String getPageId() {
		return pageId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setSubcategory(String subcategory) {
		this.subcategory = subcategory;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setErrorMsgPrefix(String errorMsgPrefix) {
		this.errorMsgPrefix = errorMsgPrefix;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setConditionOperatorType(Integer conditionOperatorType) {
		this.conditionOperatorType = conditionOperatorType;
	}

	public void setTargetSchema(String targetSchema) {
		this.targetSchema = targetSchema;
	}

	public void setTargetEnable(String targetEnable) {
		this.targetEnable = targetEnable;
	}

	public void setTargetRequired(String targetRequired) {
		this.targetRequired = targetRequired;
	}

	public void setTargetPlaceholder(String targetPlaceholder) {
		this.targetPlaceholder = targetPlaceholder;
	}

	public void setTargetHidden(String targetHidden) {
		this.targetHidden = targetHidden;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public void setValid(Boolean valid) {
		this.valid = valid;
	}

	public void setValidConditions(List<RuleValidCondition> validConditions) {
		this.validConditions = validConditions;
	}

	public void setInitConfig(RuleInitConfig initConfig) {
		this.initConfig = initConfig;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public void setMappingConfig(RuleMappingConfig mappingConfig) {
		this.mappingConfig = mappingConfig;
	}

	public void setCommonRule(CommonRule commonRule) {
		this.commonRule = commonRule;
	}

	public void setErrorMessage(Map<String, String> errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setTargetText(String targetText) {
		this.targetText = targetText;
	}

	public void setOperatorType(Integer operatorType) {
		this.operatorType = operatorType;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public void setParameterDataType(String parameterDataType) {
		this.parameterDataType = parameterDataType;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	@Override
	public boolean equals(final Object o) {
		// Identity returns true at once. The instanceof check rejects null and objects of other
		// types.
		if (o == this) return true;
		if (!(o instanceof Rule)) return false;
		final Rule other = (Rule) o;
		// canEqual lets a subclass refuse equality with a plain Rule, which keeps equals
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		// Compares each field in turn, with two nulls counting as equal. All thirty fields take
		// part, id and tenantId included, so rules with the same content but different ids are not
		// equal.
		final Object this$conditionOperatorType = this.getConditionOperatorType();
		final Object other$conditionOperatorType = other.getConditionOperatorType();
		if (this$conditionOperatorType == null ? other$conditionOperatorType != null : !this$conditionOperatorType.equals(other$conditionOperatorType))
			return false;
		final Object this$valid = this.getValid();
		final Object other$valid = other.getValid();
		if (this$valid == null ? other$valid != null : !this$valid.equals(other$valid)) return false;
		final Object this$operatorType = this.getOperatorType();
		final Object other$operatorType = other.getOperatorType();
		if (this$operatorType == null ? other$operatorType != null : !this$operatorType.equals(other$operatorType))
			return false;
		final Object this$order = this.getOrder();
		final Object other$order = other.getOrder();
		if (this$order == null ? other$order != null : !this$order.equals(other$order)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$category = this.getCategory();
		final Object other$category = other.getCategory();
		if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
		final Object this$subcategory = this.getSubcategory();
		final Object other$subcategory = other.getSubcategory();
		if (this$subcategory == null ? other$subcategory != null : !this$subcategory.equals(other$subcategory))
			return false;
		final Object this$path = this.getPath();
		final Object other$path = other.getPath();
		if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
		final Object this$schema = this.getSchema();
		final Object other$schema = other.getSchema();
		if (this$schema == null ? other$schema != null : !this$schema.equals(other$schema)) return false;
		final Object this$parameter = this.getParameter();
		final Object other$parameter = other.getParameter();
		if (this$parameter == null ? other$parameter != null : !this$parameter.equals(other$parameter)) return false;
		final Object this$type = this.getType();
		final Object other$type = other.getType();
		if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
		final Object this$errorMsgPrefix = this.getErrorMsgPrefix();
		final Object other$errorMsgPrefix = other.getErrorMsgPrefix();
		if (this$errorMsgPrefix == null ? other$errorMsgPrefix != null : !this$errorMsgPrefix.equals(other$errorMsgPrefix))
			return false;
		final Object this$condition = this.getCondition();
		final Object other$condition = other.getCondition();
		if (this$condition == null ? other$condition != null : !this$condition.equals(other$condition)) return false;
		final Object this$targetSchema = this.getTargetSchema();
		final Object other$targetSchema = other.getTargetSchema();
		if (this$targetSchema == null ? other$targetSchema != null : !this$targetSchema.equals(other$targetSchema))
			return false;
		final Object this$targetEnable = this.getTargetEnable();
		final Object other$targetEnable = other.getTargetEnable();
		if (this$targetEnable == null ? other$targetEnable != null : !this$targetEnable.equals(other$targetEnable))
			return false;
		final Object this$targetRequired = this.getTargetRequired();
		final Object other$targetRequired = other.getTargetRequired();
		if (this$targetRequired == null ? other$targetRequired != null : !this$targetRequired.equals(other$targetRequired))
			return false;
		final Object this$targetPlaceholder = this.getTargetPlaceholder();
		final Object other$targetPlaceholder = other.getTargetPlaceholder();
		if (this$targetPlaceholder == null ? other$targetPlaceholder != null : !this$targetPlaceholder.equals(other$targetPlaceholder))
			return false;
		final Object this$targetHidden = this.getTargetHidden();
		final Object other$targetHidden = other.getTargetHidden();
		if (this$targetHidden == null ? other$targetHidden != null : !this$targetHidden.equals(other$targetHidden))
			return false;
		final Object this$scope = this.getScope();
		final Object other$scope = other.getScope();
		if (this$scope == null ? other$scope != null : !this$scope.equals(other$scope)) return false;
		final Object this$validConditions = this.getValidConditions();
		final Object other$validConditions = other.getValidConditions();
		// List.equals is order-sensitive, so the same conditions in a different order make the
		// rules unequal.
		if (this$validConditions == null ? other$validConditions != null : !this$validConditions.equals(other$validConditions))
			return false;
		final Object this$initConfig = this.getInitConfig();
		final Object other$initConfig = other.getInitConfig();
		if (this$initConfig == null ? other$initConfig != null : !this$initConfig.equals(other$initConfig))
			return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$componentType = this.getComponentType();
		final Object other$componentType = other.getComponentType();
		if (this$componentType == null ? other$componentType != null : !this$componentType.equals(other$componentType))
			return false;
		final Object this$mappingConfig = this.getMappingConfig();
		final Object other$mappingConfig = other.getMappingConfig();
		if (this$mappingConfig == null ? other$mappingConfig != null : !this$mappingConfig.equals(other$mappingConfig))
			return false;
		final Object this$commonRule = this.getCommonRule();
		final Object other$commonRule = other.getCommonRule();
		if (this$commonRule == null ? other$commonRule != null : !this$commonRule.equals(other$commonRule))
			return false;
		final Object this$errorMessage = this.getErrorMessage();
		final Object other$errorMessage = other.getErrorMessage();
		// Map.equals ignores insertion order and compares the locale-to-message pairs.
		if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage))
			return false;
		final Object this$targetText = this.getTargetText();
		final Object other$targetText = other.getTargetText();
		if (this$targetText == null ? other$targetText != null : !this$targetText.equals(other$targetText))
			return false;
		final Object this$parameterDataType = this.getParameterDataType();
		final Object other$parameterDataType = other.getParameterDataType();
		if (this$parameterDataType == null ? other$parameterDataType != null : !this$parameterDataType.equals(other$parameterDataType))
			return false;
		final Object this$tenantId = this.getTenantId();
		final Object other$tenantId = other.getTenantId();
		if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
		final Object this$pageId = this.getPageId();
		final Object other$pageId = other.getPageId();
		if (this$pageId == null ? other$pageId != null : !this$pageId.equals(other$pageId)) return false;
		return true;
	}

	/**
	 * Here any Rule instance can be equal. A subclass that adds state would override this to
	 * accept only its own type.
	 */
	protected boolean canEqual(final Object other) {return other instanceof Rule;}

	@Override
	public int hashCode() {
		// Hashes the same fields as equals, so equal rules get equal hashes. Each step is result *
		// 59 plus the field hash, or 43 for null; with a null first field, 1 * 59 + 43 = 102. int
		// overflow simply wraps.
		final int PRIME = 59;
		int result = 1;
		final Object $conditionOperatorType = this.getConditionOperatorType();
		result = result * PRIME + ($conditionOperatorType == null ? 43 : $conditionOperatorType.hashCode());
		final Object $valid = this.getValid();
		result = result * PRIME + ($valid == null ? 43 : $valid.hashCode());
		final Object $operatorType = this.getOperatorType();
		result = result * PRIME + ($operatorType == null ? 43 : $operatorType.hashCode());
		final Object $order = this.getOrder();
		result = result * PRIME + ($order == null ? 43 : $order.hashCode());
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $category = this.getCategory();
		result = result * PRIME + ($category == null ? 43 : $category.hashCode());
		final Object $subcategory = this.getSubcategory();
		result = result * PRIME + ($subcategory == null ? 43 : $subcategory.hashCode());
		final Object $path = this.getPath();
		result = result * PRIME + ($path == null ? 43 : $path.hashCode());
		final Object $schema = this.getSchema();
		result = result * PRIME + ($schema == null ? 43 : $schema.hashCode());
		final Object $parameter = this.getParameter();
		result = result * PRIME + ($parameter == null ? 43 : $parameter.hashCode());
		final Object $type = this.getType();
		result = result * PRIME + ($type == null ? 43 : $type.hashCode());
		final Object $errorMsgPrefix = this.getErrorMsgPrefix();
		result = result * PRIME + ($errorMsgPrefix == null ? 43 : $errorMsgPrefix.hashCode());
		final Object $condition = this.getCondition();
		result = result * PRIME + ($condition == null ? 43 : $condition.hashCode());
		final Object $targetSchema = this.getTargetSchema();
		result = result * PRIME + ($targetSchema == null ? 43 : $targetSchema.hashCode());
		final Object $targetEnable = this.getTargetEnable();
		result = result * PRIME + ($targetEnable == null ? 43 : $targetEnable.hashCode());
		final Object $targetRequired = this.getTargetRequired();
		result = result * PRIME + ($targetRequired == null ? 43 : $targetRequired.hashCode());
		final Object $targetPlaceholder = this.getTargetPlaceholder();
		result = result * PRIME + ($targetPlaceholder == null ? 43 : $targetPlaceholder.hashCode());
		final Object $targetHidden = this.getTargetHidden();
		result = result * PRIME + ($targetHidden == null ? 43 : $targetHidden.hashCode());
		final Object $scope = this.getScope();
		result = result * PRIME + ($scope == null ? 43 : $scope.hashCode());
		final Object $validConditions = this.getValidConditions();
		result = result * PRIME + ($validConditions == null ? 43 : $validConditions.hashCode());
		final Object $initConfig = this.getInitConfig();
		result = result * PRIME + ($initConfig == null ? 43 : $initConfig.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		final Object $componentType = this.getComponentType();
		result = result * PRIME + ($componentType == null ? 43 : $componentType.hashCode());
		final Object $mappingConfig = this.getMappingConfig();
		result = result * PRIME + ($mappingConfig == null ? 43 : $mappingConfig.hashCode());
		final Object $commonRule = this.getCommonRule();
		result = result * PRIME + ($commonRule == null ? 43 : $commonRule.hashCode());
		final Object $errorMessage = this.getErrorMessage();
		result = result * PRIME + ($errorMessage == null ? 43 : $errorMessage.hashCode());
		final Object $targetText = this.getTargetText();
		result = result * PRIME + ($targetText == null ? 43 : $targetText.hashCode());
		final Object $parameterDataType = this.getParameterDataType();
		result = result * PRIME + ($parameterDataType == null ? 43 : $parameterDataType.hashCode());
		final Object $tenantId = this.getTenantId();
		result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
		final Object $pageId = this.getPageId();
		result = result * PRIME + ($pageId == null ? 43 : $pageId.hashCode());
		// The sum over all thirty fields is returned, wrapped to int.
		return result;
	}

	/**
	 * Prints every field through its getter. Nested objects and the error-message map appear
	 * through their own toString.
	 */
	@Override
	public String toString() {return "Rule(id=" + this.getId() + ", category=" + this.getCategory() + ", subcategory=" + this.getSubcategory() + ", path=" + this.getPath() + ", schema=" + this.getSchema() + ", parameter=" + this.getParameter() + ", type=" + this.getType() + ", errorMsgPrefix=" + this.getErrorMsgPrefix() + ", condition=" + this.getCondition() + ", conditionOperatorType=" + this.getConditionOperatorType() + ", targetSchema=" + this.getTargetSchema() + ", targetEnable=" + this.getTargetEnable() + ", targetRequired=" + this.getTargetRequired() + ", targetPlaceholder=" + this.getTargetPlaceholder() + ", targetHidden=" + this.getTargetHidden() + ", scope=" + this.getScope() + ", valid=" + this.getValid() + ", validConditions=" + this.getValidConditions() + ", initConfig=" + this.getInitConfig() + ", remark=" + this.getRemark() + ", componentType=" + this.getComponentType() + ", mappingConfig=" + this.getMappingConfig() + ", commonRule=" + this.getCommonRule() + ", errorMessage=" + this.getErrorMessage() + ", targetText=" + this.getTargetText() + ", operatorType=" + this.getOperatorType() + ", order=" + this.getOrder() + ", parameterDataType=" + this.getParameterDataType() + ", tenantId=" + this.getTenantId() + ", pageId=" + this.getPageId() + ")";}

	/**
	 * Leaves every field null; callers or the mapping layer fill it afterwards through the setters
	 * or field access.
	 */
	public Rule() {
	}

	public Rule(final String id, final String category, final String subcategory, final String path, final String schema, final String parameter, final String type, final String errorMsgPrefix, final String condition, final Integer conditionOperatorType, final String targetSchema, final String targetEnable, final String targetRequired, final String targetPlaceholder, final String targetHidden, final String scope, final Boolean valid, final List<RuleValidCondition> validConditions, final RuleInitConfig initConfig, final String remark, final String componentType, final RuleMappingConfig mappingConfig, final CommonRule commonRule, final Map<String, String> errorMessage, final String targetText, final Integer operatorType, final Integer order, final String parameterDataType, final String tenantId, final String pageId) {
		// Stores every argument exactly as passed, with no checks. The list and map references are
		// kept, so later changes the caller makes to them show up in the rule.
		this.id = id;
		this.category = category;
		this.subcategory = subcategory;
		this.path = path;
		this.schema = schema;
		this.parameter = parameter;
		this.type = type;
		this.errorMsgPrefix = errorMsgPrefix;
		this.condition = condition;
		this.conditionOperatorType = conditionOperatorType;
		this.targetSchema = targetSchema;
		this.targetEnable = targetEnable;
		this.targetRequired = targetRequired;
		this.targetPlaceholder = targetPlaceholder;
		this.targetHidden = targetHidden;
		this.scope = scope;
		this.valid = valid;
		this.validConditions = validConditions;
		this.initConfig = initConfig;
		this.remark = remark;
		this.componentType = componentType;
		this.mappingConfig = mappingConfig;
		this.commonRule = commonRule;
		this.errorMessage = errorMessage;
		this.targetText = targetText;
		this.operatorType = operatorType;
		this.order = order;
		this.parameterDataType = parameterDataType;
		this.tenantId = tenantId;
		this.pageId = pageId;
	}
}
