package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One text of the app in the three languages. The key is the text as the code writes it (mostly the
 * Simplified Chinese text, e.g. "此场景暂未录制").
 */
@Data
@Accessors(chain = true)
@TableName(value = "language_source")
public class LanguageSource implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Long id;

    private String sourceKey;

    private String zhCn;

    private String zhTw;

    private String enUs;
}
