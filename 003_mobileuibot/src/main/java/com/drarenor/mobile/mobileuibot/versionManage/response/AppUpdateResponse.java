/*
 * Maps an AppUpdate record into a response object through the static convert method. The method
 * copies the scalar fields, passes the stored conditions through
 * AppClientResponse.convertConditions, and fills the create and update times inherited from
 * BaseModel. Each setter declared here returns this. Because a method with the same name exists,
 * Lombok does not generate its own void setters for these fields.
 */
package com.drarenor.mobile.mobileuibot.versionManage.response;

import com.drarenor.mobile.mobileuibot.model.BaseModel;
import com.drarenor.mobile.mobileuibot.model.db2.AppUpdate;
import com.drarenor.mobile.mobileuibot.versionManage.model.UpdateCondition;

import java.util.List;

import lombok.Data;
import lombok.Getter;

@Data
public class AppUpdateResponse extends BaseModel {

    private static final long serialVersionUID = -7404340121545039046L;

    @Getter
    private Long id;

    @Getter
    private Long appClientId;

    @Getter
    private Integer releaseType;

    @Getter
    private Integer strongUpdate;

    @Getter
    private Integer updateRange;

    @Getter
    private List<UpdateCondition> conditions;

    /**
     * A null record gives null, not an empty response, so callers must check the result.
     */
    public static AppUpdateResponse convert(AppUpdate appUpdate) {
        if (appUpdate == null) {
            return null;
        }
        AppUpdateResponse appUpdateResponse = new AppUpdateResponse();
        appUpdateResponse.setId(appUpdate.getId());
        appUpdateResponse.setAppClientId(appUpdate.getAppClientId());
        appUpdateResponse.setReleaseType(appUpdate.getReleaseType());
        appUpdateResponse.setStrongUpdate(appUpdate.getStrongUpdate());
        appUpdateResponse.setUpdateRange(appUpdate.getUpdateRange());
        // The conditions are not copied as they are; AppClientResponse.convertConditions turns
        // them into the UpdateCondition list.
        appUpdateResponse.setConditions(AppClientResponse.convertConditions(appUpdate.getConditions()));
        // Neither timestamp is declared in this class, so these setters come from BaseModel or a
        // class above it.
        appUpdateResponse.setCreateTime(appUpdate.getCreateTime());
        appUpdateResponse.setUpdateTime(appUpdate.getUpdateTime());
        return appUpdateResponse;
    }

    /**
     * Each fluent setter assigns its field and returns this, so calls can be chained.
     */
    public AppUpdateResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public AppUpdateResponse setAppClientId(Long appClientId) {
        this.appClientId = appClientId;
        return this;
    }

    public AppUpdateResponse setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
        return this;
    }

    public AppUpdateResponse setStrongUpdate(Integer strongUpdate) {
        this.strongUpdate = strongUpdate;
        return this;
    }

    public AppUpdateResponse setUpdateRange(Integer updateRange) {
        this.updateRange = updateRange;
        return this;
    }

    public AppUpdateResponse setConditions(List<UpdateCondition> conditions) {
        this.conditions = conditions;
        return this;
    }

}
