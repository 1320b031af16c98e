package com.drarenor.mobile.mobileuibot.versionManage.request;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Update of an app: the add request's fields and the app's id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppConfigUpdateRequest extends AppConfigAddRequest {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "id不能为空")
    private Long id;
}
