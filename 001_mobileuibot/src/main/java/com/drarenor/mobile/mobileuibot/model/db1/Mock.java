/*
 * Entity for a row of the "mock" table, read and written by MyBatis-Plus. Lombok generates
 * accessors, equals, hashCode and toString, and its setters return this so calls can be chained.
 * The class is Serializable with a fixed serialVersionUID.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Data
@Accessors(chain = true)
@TableName(value = "mock")
public class Mock implements Serializable {

    private static final long serialVersionUID = 5971661036718133098L;

    /**
     * Primary key column; MyBatis-Plus by-id selects, updates and deletes match on this field.
     */
    @TableId
    private String mockId;

    private String mockName;

    private String applicationName;

    private String recordUserId;

    private String recordUserName;

    private String mockUserId;

    private String mockUserName;

    private Integer publish;

    private Integer delFlag;

    private Date createTime;

    private Date updateTime;

    private Integer enableNana;

    private String nanaTenantId;

    private String nanaAdminAccount;

    private String nanaAdminPassword;

    private String nanaAuthorizationCode;

    /**
     * Not a table column: MyBatis-Plus leaves deployArea and mockRoleId out of its generated SQL,
     * so its inserts and updates never save them.
     */
    @TableField(exist = false)
    private String deployArea;

    @TableField(exist = false)
    private String mockRoleId;
}
