/*
 * Holds the mobile display settings of a recommended app: name, icon, color, action, image and
 * access record. convert merges another config into this one field by field, copying only the
 * source's non-null values and merging the nested action and access record into this object's own
 * instances instead of replacing them. initSetting localizes the name and the action's jump page
 * title for a locale and builds imageUrl from imageFileId.
 */
package com.drarenor.mobile.mobileuibot.recommend.rule;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.entrance.AppEntranceAccessRecord;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 推荐应用手机配置
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class RecommendMobileConfig implements Serializable {

    private static final long serialVersionUID = 6183506967071080912L;

    /**
     * 名称
     */
    private String name;

    /**
     * 图标
     */
    private Integer iconData;

    /**
     * 图标颜色
     */
    private String iconColor;

    /**
     * 动作
     */
    private Action action;

    /**
     * 图片
     */
    private String image;

    /**
     * 图片URL
     */
    private String imageUrl;

    /**
     * 图片文件ID
     */
    private String imageFileId;

    /**
     * 访问记录
     */
    private AppEntranceAccessRecord accessRecord;

    /**
     * 初始化参数配置
     *
     * @param locale 语言区域
     */
    public void initSetting(String locale) {
        // The name is used as a localization key and overwritten with the looked-up text, so the
        // key itself is no longer held after this call.
        if (null != name) {
            name = LocaleUtil.getMobileTextByKey(locale, name);
        }
        // Only the jump page title is localized here; the rest of the action is left as it is.
        if (null != action && null != action.getJumpPageTitle()) {
            String oldJumpTitle = action.getJumpPageTitle();
            action.setJumpPageTitle(LocaleUtil.getMobileTextByKey(locale, oldJumpTitle));
        }
        // imageUrl is derived only when imageFileId is non-empty, otherwise any imageUrl already
        // set is kept; for example imageFileId "f1" gives the DMC base URL followed by
        // /api/dmc/v2/file/Athena/preview/f1.
        if (StringUtil.isNotEmpty(imageFileId)) {
            imageUrl = AppContext.getApiUrlSetting().getDmcUrl() + "/api/dmc/v2/file/Athena/preview/" + imageFileId;
        }
    }

    /**
     * 同化对象
     *
     * @param mobileConfig 源对象
     */
    public void convert(RecommendMobileConfig mobileConfig) {
        // A null source leaves this object unchanged.
        if (null == mobileConfig) {
            return;
        }
        if (null != mobileConfig.getName()) {
            name = mobileConfig.getName();
        }
        if (null != mobileConfig.getIconData()) {
            iconData = mobileConfig.getIconData();
        }
        if (null != mobileConfig.getIconColor()) {
            iconColor = mobileConfig.getIconColor();
        }
        if (null != mobileConfig.getAction()) {
            // An empty Action is created first so the source's values are merged into this
            // object's own instance rather than the source instance being shared.
            if (null == action) {
                action = new Action<>();
            }
            action.convert(mobileConfig.getAction());
        }
        if (null != mobileConfig.getImage()) {
            image = mobileConfig.getImage();
        }
        // imageUrl is not merged here; it is derived from imageFileId when initSetting runs.
        if (null != mobileConfig.getImageFileId()) {
            imageFileId = mobileConfig.getImageFileId();
        }
        if (null != mobileConfig.getAccessRecord()) {
            if (null == accessRecord) {
                accessRecord = new AppEntranceAccessRecord();
            }
            accessRecord.convert(mobileConfig.getAccessRecord());
        }
    }
}
