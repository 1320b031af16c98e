/*
 * Spring configuration that, after injection, publishes the system environment config as
 * AppContext's API URL setting and then has LocaleService cache all language source lists.
 */
package com.drarenor.mobile.mobileuibot.config;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BaseConfig {

    @Autowired
    private SysEnvConfig sysEnvConfig;

    @Autowired
    private LocaleService localeService;

    @PostConstruct
    public void init(){
        //将各个服务的路由配置属性注入AppContext中
        AppContext.setApiUrlSetting(sysEnvConfig);
   
//      将语言来源列表初始化缓存
        localeService.cacheAllLanguageSourceList();

    }

}
