/*
 * Carries user, tenant, app and task identifiers plus two free-form parameter maps for an
 * agile-data call. Lombok generates accessors, a builder and both constructors. The validation
 * annotations take effect only where the object is actually validated.
 */
package com.drarenor.mobile.mobileuibot.api;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AgileDataApiRequest implements Serializable {
    @NotNull(message = "token field must exist")
    private String iamUserToken;

    /**
     * Locale is checked against the three listed codes.
     */
    @EnumStringConstraint(value = {"zh_CN", "zh_TW", "en_US"}, message = "locale must be valid")
    private String locale;

    @NotNull(message = "tenantId field must exist")
    private String tenantId;

    private String tenantName;

    private String userId;

    private String userName;

    private String appCode;

    //dataId，用于区分不同的数据
    private String dataId;

    //事务号，用于区分不同任务
    private String transId;

    //过滤参数
    private Map<String, Object> filterParams;

    //业务参数
    private Map<String, Object> businessParameters;
}
