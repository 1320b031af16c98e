/*
 * Spring builder for the title of a project card page. It reads the project info from the first
 * extra argument. It returns a title description whose text is the project's name and whose page
 * description holds the project's number.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.titledesc;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc.PageDesc;
import com.drarenor.mobile.mobileuibot.core.component.title.TitleContent;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectInfo;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import org.springframework.stereotype.Component;

/**
 * 项目卡 (PCC project) 标题: the project's name, with its number as the page description.
 * args[0] is the PccProjectInfo, as ProjectDetailBuildProjectCCStrategy passes it.
 */
@Component("titleDescProjectCCBuilder")
public class TitleDescProjectCCBuilder implements TitleDescBuilder {

    @Override
    public TitleDesc build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class<TitleDesc> clazz, Object... args) {
        // Expects a PccProjectInfo as args[0]: with no arguments this throws an index error, and
        // with another type a ClassCastException.
        PccProjectInfo projectInfo = (PccProjectInfo) args[0];
        PageDesc pageDesc = new PageDesc();
        // For example, a project numbered P-001 and named Alpha yields the title text Alpha with
        // the page description P-001.
        pageDesc.setContent(projectInfo.getProjectNo());
        TitleDesc titleDesc = new TitleDesc();
        titleDesc.setContent(new TitleContent(projectInfo.getProjectName(), pageDesc));
        return titleDesc;
    }
}
