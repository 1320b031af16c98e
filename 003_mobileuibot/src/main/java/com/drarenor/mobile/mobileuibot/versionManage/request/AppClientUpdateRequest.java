package com.drarenor.mobile.mobileuibot.versionManage.request;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Update or release of an app client: the add request's fields and the client's id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppClientUpdateRequest extends AppClientAddRequest {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "id不能为空")
    private Long id;
}
