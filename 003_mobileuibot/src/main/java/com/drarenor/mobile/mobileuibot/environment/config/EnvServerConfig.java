/*
 * Server-side environment settings: an athena API switch and a mock section whose super-admin
 * accounts are read null-safely through getMockSuperAdmins.
 */
package com.drarenor.mobile.mobileuibot.environment.config;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;
import org.springframework.util.CollectionUtils;

/**
 * 服务端配置
 */
@Data
@Accessors(chain = true)
public class EnvServerConfig implements Serializable {

    /**
     * athena api 开关
     */
    private Boolean athenaApiSwitch;

    /**
     * mock配置
     */
    private MockConfig mock;

    /**
     * Never returns null: a missing mock section or a null or empty superAdmins list both yield an
     * immutable empty list; otherwise the mock's own list is returned.
     */
    public List<String> getMockSuperAdmins(){
        if(mock == null){
            return Collections.emptyList();
        }
        List<String> superAdmins = mock.getSuperAdmins();
        return CollectionUtils.isEmpty(superAdmins) ? Collections.emptyList() : superAdmins;
    }

    @Data
    @Accessors(chain = true)
    private static class MockConfig implements Serializable {

        /**
         * mock超级管理员iam account
         */
        private List<String> superAdmins;
    }

}
