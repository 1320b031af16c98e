package com.drarenor.mobile.mobileuibot.core.component.title.titlebody;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

/**
 * 标题TitleBody生成基类: the title is the task's name, the body its name in the backlog
 * (args[0], a DrarenorAtmcBacklogDetail, as the task detail strategies pass it).
 */
@SuppressWarnings("rawtypes")
public abstract class BaseTitleBodyBuilder implements TitleBodyBuilder {

    @Override
    public TitleBody build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class clazz, Object... args) {
        TitleBody titleBody = new TitleBody();
        if (args != null && args.length > 0 && args[0] instanceof DrarenorAtmcBacklogDetail) {
            DrarenorAtmcBacklogDetail backlogDetail = (DrarenorAtmcBacklogDetail) args[0];
            titleBody.setTitle(backlogDetail.getTaskName());
            titleBody.setBody(backlogDetail.getName());
        }
        return titleBody;
    }
}
