/*
 * An avatar component reported as type "AVATAR". handleComponentParam resolves its displayed name,
 * image URL and an optional page-opening action from the page data. It then clears the path and
 * schema settings it used for that lookup, so only the resolved values stay on the component.
 */
package com.drarenor.mobile.mobileuibot.core.component.avatar;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import lombok.Data;

import java.util.Map;
import java.util.Optional;

import org.springframework.util.StringUtils;

@Data
public class Avatar extends BaseMobileComponent {

    private static final long serialVersionUID = -7274118639767080451L;

    public static final String COMPONENT_TYPE = "AVATAR";

    private String image;
    private String imagePath;
    private String eocIdSchema;
    private String eocIdPath;
    private String name;
    private String imageUrl;
    /**
     * Defaults to the plain avatar style (value 0) unless configured otherwise.
     */
    private Integer styleType = AvatarTypeEnum.AVATAR.getValue();
    private Action action;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data,
                                     PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {

        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        // Each lookup turns a found value into text with toString; a missing value leaves the
        // target field null rather than failing.
        this.name = Optional.ofNullable(UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema))
                .map(Object::toString).orElse(null);
        // This must run before imagePath and image are cleared below, because they are the lookup
        // keys.
        this.imageUrl = Optional.ofNullable(UiBotDesignerRenderService.getDataByPathAndSchema(data, this.imagePath, this.image))
                .map(Object::toString).orElse(null);

        // 生成action
        final String eocId =
                Optional.ofNullable(UiBotDesignerRenderService.getDataByPathAndSchema(data, this.eocIdPath, this.eocIdSchema))
                        .map(Object::toString).orElse(null);
        // hasLength rejects both null and "", so an action is built only when a non-empty id was
        // found; otherwise the action field keeps its previous value.
        if (StringUtils.hasLength(eocId)) {
            final Action<Map<String, Object>> action = new Action<>();
            action.setDataId(eocId);
            action.setType(ActionTypeEnum.OPEN_NEW_PAGE_FROM_EOCID.getValue());
            this.action = action;
        }

        // Clearing these after all lookups keeps the order safe; moving this block earlier would
        // make every lookup above use null keys.
        this.image = null;
        this.imagePath = null;
        this.eocIdSchema = null;
        this.eocIdPath = null;
    }

}
