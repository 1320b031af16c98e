/*
 * Lists the action kinds a mobile UI component can trigger, each bound to a fixed integer code,
 * and maps a code back to its constant. Codes are not in declaration order, and related actions
 * often share leading digits: for example 31–39, 310 and 381 are service calls that then open,
 * refresh or go back. getEnumByValue scans values() linearly, so lookup does not depend on where a
 * constant is declared. Every code is distinct, so at most one constant matches a given code.
 */
package com.drarenor.mobile.mobileuibot.core.component.action;

import java.util.Objects;

public enum ActionTypeEnum {
    /**
     * 0 动作不做响应
     */
    ACTION_CURRENT_PAGE(0),

    /**
     * 1 打开页面
     */
    OPEN_NEW_PAGE(1),

    /**
     * 10 动作重置页面
     */
    ACTION_RESET(10),

    //当前页面进子页面 不在tabs嵌套新容器 (只在基础按钮组件(BaseButtonType)中可配置)
    /**
     * 11 当前页面进子页面 不在tabs嵌套新容器 (只在基础按钮组件(BaseButtonType)中可配置)
     */
    OPEN_BASE_NEW_PAGE(11),
    /**
     * 12 tabs 里点击切换指定pageId(只在分栏组件(FragmentActionType)中可配置)
     */
    OPEN_TABS(12),
    /**
     * 13 打开匹配页面的新页面, 打开页面成功后需要提交目标获取row
     */
    OPEN_NEW_PAGE_AND_SUBMIT(13),

    /**
     * 2 从底部打开新页面
     */
    OPEN_NEW_PAGE_FROM_BOTTOM(2),

    /**
     * 20 底部导航组件 切换
     */
    OPEN_NEW_PAGE_FROM_BOTTOM_SWIPER(20),

    /**
     * 21 打开普通扫码页
     */
    OPEN_NATIVE_SCAN(21),
    /**
     * 22 打开ocr扫码页(可识别图片)
     */
    OPEN_NATIVE_SCAN_COTAIN_OCR(22),

    /**
     * 2000 人员状态切换页面
     */
    PERSONNEL_STATE_SWITCH_PAGE(2000),

    /**
     * 2222 自定义弹出显示页面
     */
    CUSTOMIZE_POPUP_DISPLAYS_PAGE(2222),

    /**
     * 3 调用服务
     */
    CALL_API(3),

    /**
     * 30 返回刷新调用服务
     */
    BACK_REFRESH(30),

    /**
     * 31 调用服务 调用成功打开新页面
     */
    CALL_API_OPEN_SUCCESS_PAGE(31),

    //指定打开页面
    /**
     * 310 调用服务 调用成功打开指定页面
     */
    CALL_API_OPEN_SPECIFY_PAGE(310),

    /**
     * 32 调用服务 调用成功显示消息，刷新当前页面
     */
    CALL_API_SHOW_SUCCESS_MSG_REFRESH_CURRENT_PAGE(32),

    /**
     * 33 调用服务 调用成功刷新当前页面
     */
    CALL_API_REFRESH_CURRENT_PAGE(33),

    /**
     * 34 调用服务 不带提示
     */
    CALL_API_ONLY(34),

    /**
     * 35 调用服务 调用成功后，返回上2级
     */
    CALL_API_BACK_TWO(35),

    /**
     * 36 调用服务 调用成功返回上{{index}}级
     */
    CALL_API_BACK_INDEX(36),

    /**
     * 37 调用服务 调用仅需要调用libraryList中的code返回结果，
     */
    CALL_API_LIST(37),

    /**
     * 38 调用服务 调用成功后，返回上3级
     */
    CALL_API_BACK_THREE(38),

    /**
     * 381 调用服务 调用成功，刷新一级页并返回三级
     */
    CALL_API_BACK_THREE_AND_FLUSH(381),

    /**
     * 39 调用服务 调用成功打开页面
     */
    CALL_API_RAWDATA_OPEN_SUCCESS_PAGE(39),

    /**
     * 4 返回上一级
     */
    BACK(4),

    /**
     * 41 返回上一级 返回上级时携带通知数据
     */
    BACK_WITH_NOTIFIED_DATA(41),

    /**
     * 42 返回上一级 返回上级时携带默认数据 (动作组件的rawData)
     */
    BACK_WITH_DEFAULT_DATA(42),

    /**
     * 43 跳到下一条数据
     */
    NEXT(43),

    /**
     * 44 调用服务 跳到下一条数据
     */
    CALL_API_NEXT(44),

    /**
     * 45 返回上一级并更新原始数据 (Import专用)
     */
    RETURN_AND_UPDATE(45),

    /**
     * 400 重新刷新上一级
     */
    REFRESH(400),

    /**
     * 4001 刷新当前页面(不进接口) 静态页面刷新当前页面
     */
    REFRESH_LOCAL(4001),

    /**
     * 401 返回上一级刷新之前数据
     */
    BACK_ONE_WITH_REFRESH(401),

    /**
     * 4011 返回上一级按钮组件配置通知修改
     */
    BACK_ONE_WITH_NO_REFRESH(4011),

    /**
     * 402 返回上两级刷新之前数据
     */
    BACK_TWO_WITH_REFRESH(402),

    /**
     * 403 返回上三级刷新之前数据
     */
    BACK_THREE_WITH_REFRESH(403),

    /**
     * 404 返回index级刷新之前数据
     */
    BACK_INDEX_WITH_REFRESH(404),

    /**
     * 410 下一页刷新数据
     */
    JUMP_NEXT_DATA_AND_REFRASH(410),

    /**
     * 411 返回上页，并将当前页保存的前缀数据通知上页指定表单组件。
     */
    BACK_AND_TRANSFER_DATA_TO_PREFIX(411),

    /**
     * 412 进入下页，并将当前页保存的前缀数据通知下页指定表单组件。
     */
    JUMP_NEXT_AND_TRANSFER_DATA_TO_PREFIX(412),

    /**
     * 413 返回上页，并将当前页保存的多个前缀数据通知上页指定表单组件。
     */
    BACK_AND_TRANSFER_GROUP_DATA_TO_PREFIX(413),

    /**
     * 50 展示弹窗 确认框
     */
    SHOW_CONFIRM_POP(50),

    /**
     * 5 展示提醒信息
     */
    SHOW_TOAST(5),

    /**
     * 51 发送弹出提示框 无回调
     */
    POP_PROMPT(51),

    /**
     * 52 发送弹出提示框 带回调
     */
    POP_PROMPT_REQUEST(52),

    /**
     * 6 打开右边的滑动页面
     */
    OPEN_RIGHT_SLIP_PAGE(6),

    /**
     * 71 蓝牙打印
     */
    BLOOTH_PRINT(71),

    /**
     * 72 调用系统相机扫描
     */
    CAMERA_SCAN(72),

    /**
     * 81 沿着顺时针旋转内容90°并铺满全屏
     */
    ROTATE_CONTENT_CLOCKWISE_BY_90_DEGREE_INTO_FULL_SCREEN(81),

    /**
     * 82 沿着逆时针旋转内容90°并铺满全屏
     */
    ROTATE_CONTENT_COUNTERCLOCKWISE_BY_90_DEGREE_INTO_FULL_SCREEN(82),

    /**
     * 9 在页面打开web页
     */
    OPEN_WEB_PAGE(9),

    /**
     * 91 全屏打卡web页
     */
    OPEN_FULL_SCREEN_WEB_PAGE(91),

    /**
     * 61 控制组件验证提示
     */
    CONTROL_COMPONENT_VALIDATION_PROMPT(61),

    /**
     * 8 重置
     */
    RESET(8),

    //以下按钮顺序不能变动


    /**
     * 10002 跳转至个人中心
     */
    OWN(10002),

    /**
     * 10003 跳转至全局信息
     */
    GLOBAL_INFORMATION(10003),

    /**
     * 10004 跳转至管理
     */
    JUMP_MANAGE(10004),

    /**
     * 10005 跳转至生产准备
     */
    JUMP_SEE_MORE(10005),

    //end

    //import 专用
    /**
     * 10006 导出+上传
     */
    OPEN_NEW_PAGE_FROM_EXPORT_ALL(10006),
    /**
     * 10007 导出
     */
    OPEN_NEW_PAGE_FROM_EXPORT(10007),
    /**
     * 10008 上传
     */
    OPEN_NEW_PAGE_FROM_IMPORT(10008),
    /**
     * 10009 下载
     */
    OPEN_NEW_PAGE_FROM_DOWNLOAD(10009),
    /**
     * 10010 自动填入EOCID
     */
    OPEN_NEW_PAGE_FROM_EOCID(10010);

    /**
     * Wire code of the action. It is a boxed Integer, so lookup must compare with Objects.equals.
     * Using == would compare references, which fails for values outside the small Integer cache,
     * such as 2000 or 10002.
     */
    private Integer value;

    /**
     * Enum constructors are implicitly private, so the codes listed above are the complete set.
     */
    ActionTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }

    /**
     * Tests every constant in turn and returns the first whose code equals the argument. For
     * example, getEnumByValue(381) passes CALL_API_BACK_THREE (38) and returns
     * CALL_API_BACK_THREE_AND_FLUSH, while getEnumByValue(7) returns null. values() builds a fresh
     * array on each call.
     */
    public static ActionTypeEnum getEnumByValue(Integer value) {
        for (ActionTypeEnum testedEnum : ActionTypeEnum.values()) {
            if (Objects.equals(testedEnum.getValue(), value)) {
                return testedEnum;
            }
        }

        // Reached for a null argument or any code no constant carries, so callers must handle null
        // instead of expecting an exception.
        return null;
    }
}
