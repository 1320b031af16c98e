package com.drarenor.mobile.mobileuibot.core.component.search;

import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel.StateTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description 智能搜索（精确）的字段
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SmartPreciseSearchField implements Serializable {

    /**
     * Only the no-arg constructor and the create methods get the GENERAL fieldType default. The
     * all-args constructor takes whatever is passed, including null.
     */
    private static final long serialVersionUID = 4509575330500057675L;

    /**
     * 字段ID
     */
    private String fieldId;

    /**
     * 字段标题
     */
    private String fieldTitle;

    /**
     * 字段显示
     */
    private String fieldValue;

    /**
     * 手机图标
     * 1 复制
     * 2 电话
     */
    private Integer phoneIcon;

    /**
     * 字段样式
     * 1 主要
     * 2 一般
     * 3 置灰
     * 4 信息使用
     * 5 警示
     * 6 连结
     */
    private Integer fieldLayoutType;

    /**
     * 字段种类
     * 1 一般
     * 2 号码
     * 3 选单
     * 4 日期
     * 5 选单(cr)
     * 6 时间
     * 7 多选
     * 8 多行
     * 9 备注
     * 10 动态栏
     * 11 部门挑选
     * 12 人员挑选
     * 100自定义
     */
    private Integer fieldType = StateTypeEnum.GENERAL.getValue();

    /**
     * 优先级(用于客制化抬头位置)
     */
    private Integer level;

    /**
     * 点进去是否有跳转
     */
    private Boolean skip;

    /**
     * 跳转配置
     */
    private SkipConfig skipConfig;

    /**
     * 创建 智能搜索（精确）的字段
     * @param fieldValue 字段显示
     * @param fieldLayoutType 字段样式
     */
    public static SmartPreciseSearchField create(String fieldValue, Integer fieldLayoutType) {
        // Both this and the phoneIcon overload take the id from UUIDUtil, leave skip and
        // skipConfig null, and keep fieldType at GENERAL.
        SmartPreciseSearchField field = new SmartPreciseSearchField();
        field.setFieldId(UUIDUtil.getUuid());
        field.setFieldValue(fieldValue);
        field.setFieldLayoutType(fieldLayoutType);
        return field;
    }

    /**
     * 创建 智能搜索（精确）的字段
     * @param fieldValue 字段显示
     * @param fieldLayoutType 字段样式
     * @param phoneIcon 手机图标
     */
    public static SmartPreciseSearchField create(String fieldValue, Integer fieldLayoutType, Integer phoneIcon) {
        SmartPreciseSearchField field = new SmartPreciseSearchField();
        field.setFieldId(UUIDUtil.getUuid());
        field.setFieldValue(fieldValue);
        field.setFieldLayoutType(fieldLayoutType);
        // phoneIcon codes: 1 is copy, 2 is phone.
        field.setPhoneIcon(phoneIcon);
        return field;
    }

    /**
     * 生成
     */
    public static SmartPreciseSearchField create(String fieldId, String fieldValue, Boolean skip, Integer fieldLayoutType) {
        // The caller supplies the id here, so keeping ids distinct among fields is up to the
        // caller. phoneIcon stays null and fieldType stays GENERAL.
        SmartPreciseSearchField field = new SmartPreciseSearchField();
        field.setFieldId(fieldId);
        field.setFieldValue(fieldValue);
        field.setSkip(skip);
        field.setFieldLayoutType(fieldLayoutType);
        return field;
    }
}
