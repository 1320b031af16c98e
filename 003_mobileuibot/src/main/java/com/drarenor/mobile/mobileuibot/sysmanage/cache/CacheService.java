package com.drarenor.mobile.mobileuibot.sysmanage.cache;

/**
 * 缓存逻辑基类
 **/
public interface CacheService {

    /**
     * 刷新保存缓存
     */
    Object refreshByKey(Object shard);

}
