package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One ESP callback awaited (EspCallbackDataRecordMapper): its id, the app key and business id it belongs to, and once called back its status and result data.
 */
@Data
@Accessors(chain = true)
@TableName("esp_callback_data_record")
public class CallbackInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.INPUT)
    private String id;
    private String appKey;
    private String bizId;
    private String status;
    private String resultData;
    private Date createTime;
    private Date updateTime;
}
