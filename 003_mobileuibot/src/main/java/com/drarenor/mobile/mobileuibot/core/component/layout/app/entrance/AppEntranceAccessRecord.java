/*
 * Holds whether an app entrance access should be recorded and the URL to record it to, and can
 * take over values from another record.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.app.entrance;

import lombok.Data;

import java.io.Serial;
import java.io.Serializable;

/**
 * app接入记录
 */
@Data
public class AppEntranceAccessRecord implements Serializable {

    @Serial
    private static final long serialVersionUID = -1982555898534314394L;

    /**
     * 发送记录
     */
    private Boolean sendRecord;

    /**
     * 记录的url
     */
    private String recordUrl;

    /**
     * 转换
     * @param accessRecord 入口访问记录
     */
    public void convert(AppEntranceAccessRecord accessRecord){
        // Merges field by field: only non-null values from the argument overwrite this record, and
        // a null argument changes nothing.
        if(null == accessRecord){
            return;
        }
        if(null != accessRecord.getSendRecord()){
            this.sendRecord = accessRecord.getSendRecord();
        }
        if(null != accessRecord.getRecordUrl()){
            this.recordUrl = accessRecord.getRecordUrl();
        }
    }
}
