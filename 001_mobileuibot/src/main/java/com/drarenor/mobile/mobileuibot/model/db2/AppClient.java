/*
 * MyBatis-Plus entity of app_client in the second datasource, holding an app client version's
 * download URLs, checksums, texts and flags. It takes its create and update times from BaseModel,
 * but callSuper = false leaves those inherited fields out of equals and hashCode. Two instances
 * with the same column values therefore compare equal whatever their timestamps.
 */
package com.drarenor.mobile.mobileuibot.model.db2;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.drarenor.mobile.mobileuibot.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * app_client 表映射的Model: one version of an app's client.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@TableName("app_client")
public class AppClient extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key; AppClientVo inherits it and adds the app_update columns beside it.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private Long appId;
    private String version;
    private Integer sequence;
    private String descr;
    private Integer methods;
    private String url32;
    private String url64;
    private String md532;
    private String md564;
    private String brand;
    private String tipsTitle;
    private String tips;
    private String lang;
    private Integer valid;
    private Integer publish;
    private Integer delFlag;
}
