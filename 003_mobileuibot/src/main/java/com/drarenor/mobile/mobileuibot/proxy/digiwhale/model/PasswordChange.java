/*
 * Carries the password-change prompt sent to the client: whether a change is forced, its type
 * string, and the title, body and button texts of the dialog.
 */
package com.drarenor.mobile.mobileuibot.proxy.digiwhale.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PasswordChange implements Serializable {

    private static final long serialVersionUID = -1091114996878202683L;

    /**
     * 需要强制更改密码  true 是 false 否
     */
    private Boolean changeRequired;

    /**
     * 密码更改类型 {@link PwChangeTypeEnum}
     */
    private String pwChangeType;

    /**
     * 密码修改提示文字
     */
    private String pwChangeNotification;

    /**
     * 修改密码-标题
     */
    private String title;

    /**
     * 修改密码-内容
     */
    private String content;

    /**
     * 稍后更换-文字
     */
    private String cancelMsg;

    /**
     * 立即更换-文字
     */
    private String ensureMsg;

    /**
     * Sets only the flag and leaves the type and every text field null, for replies that need no
     * dialog.
     */
    public PasswordChange(Boolean changeRequired) {
        this.changeRequired = changeRequired;
    }
}
