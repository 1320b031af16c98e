/*
 * Request body for one user's portal lookup: the user id plus four Integer codes for
 * personalization source, client type, scene and portal type. Every code starts at 0 and the id at
 * null. Each setter returns the same object so calls can be chained, for example new
 * UserPortalInfoRequest().setId(5L).setClientType(2). Equality and hashing cover all five fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import java.io.Serializable;

public class UserPortalInfoRequest implements Serializable {
    /**
     * Pins the serialization version; Java deserialization rejects a stream whose stored number
     * differs from this one, so changing it stops previously serialized instances from being read.
     */
    private static final long serialVersionUID = -5398426196703400802L;

    /**
     * user id
     */
    private Long    id;
    /**
     * 个人化来源 0 = 由系统自动分配（当该用户无个人化时会根据客户是否关闭手动设定来判断新用户与旧用户 )
     * 1 = 来自 0.0 旧版首页 2 = 来自 0.0 新版首页 3 = 来自 1.0 首页
     */
    private Integer portalTypeSource = 0;
    /**
     * 参考 AppLaunchClientTypeEnum (1.PC 2.M)
     */
    private Integer clientType       = 0;
    /**
     * scene and portalType default to 0 like the other codes. A setter can still replace any of
     * them with null, and equals then treats null and 0 as different values.
     */
    private Integer scene            = 0;
    private Integer portalType       = 0;

    public Long getId() {
        return id;
    }

    public Integer getPortalTypeSource() {
        return portalTypeSource;
    }

    public Integer getClientType() {
        return clientType;
    }

    public Integer getScene() {
        return scene;
    }

    public Integer getPortalType() {
        return portalType;
    }

    /**
     * Assigns and returns this rather than void, which lets one expression set several fields;
     * none of the setters check the range of the codes.
     */
    public UserPortalInfoRequest setId(final Long id) {
        this.id = id;
        return this;
    }

    public UserPortalInfoRequest setPortalTypeSource(final Integer portalTypeSource) {
        this.portalTypeSource = portalTypeSource;
        return this;
    }

    public UserPortalInfoRequest setClientType(final Integer clientType) {
        this.clientType = clientType;
        return this;
    }

    public UserPortalInfoRequest setScene(final Integer scene) {
        this.scene = scene;
        return this;
    }

    public UserPortalInfoRequest setPortalType(final Integer portalType) {
        this.portalType = portalType;
        return this;
    }

    /**
     * Compares the id first and then each code, null-safely; two fresh instances are equal because
     * both hold a null id and zeros everywhere else.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UserPortalInfoRequest)) return false;
        final UserPortalInfoRequest other = (UserPortalInfoRequest) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$portalTypeSource = this.getPortalTypeSource();
        final Object other$portalTypeSource = other.getPortalTypeSource();
        if (this$portalTypeSource == null ? other$portalTypeSource != null : !this$portalTypeSource.equals(other$portalTypeSource))
            return false;
        final Object this$clientType = this.getClientType();
        final Object other$clientType = other.getClientType();
        if (this$clientType == null ? other$clientType != null : !this$clientType.equals(other$clientType))
            return false;
        final Object this$scene = this.getScene();
        final Object other$scene = other.getScene();
        if (this$scene == null ? other$scene != null : !this$scene.equals(other$scene)) return false;
        final Object this$portalType = this.getPortalType();
        final Object other$portalType = other.getPortalType();
        if (this$portalType == null ? other$portalType != null : !this$portalType.equals(other$portalType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UserPortalInfoRequest;
    }

    /**
     * For a fresh instance the running value is 1*59+43 = 102 for the null id. Since Integer 0
     * hashes to 0, the four zero codes then give 6018, 355062, 20948658 and finally 1235970822.
     * Larger values wrap on int overflow.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $portalTypeSource = this.getPortalTypeSource();
        result = result * PRIME + ($portalTypeSource == null ? 43 : $portalTypeSource.hashCode());
        final Object $clientType = this.getClientType();
        result = result * PRIME + ($clientType == null ? 43 : $clientType.hashCode());
        final Object $scene = this.getScene();
        result = result * PRIME + ($scene == null ? 43 : $scene.hashCode());
        final Object $portalType = this.getPortalType();
        result = result * PRIME + ($portalType == null ? 43 : $portalType.hashCode());
        return result;
    }

    public String toString() {
        return "UserPortalInfoRequest(id=" + this.getId() + ", portalTypeSource=" + this.getPortalTypeSource() + ", clientType=" + this.getClientType() + ", scene=" + this.getScene() + ", portalType=" + this.getPortalType() + ")";
    }
}
