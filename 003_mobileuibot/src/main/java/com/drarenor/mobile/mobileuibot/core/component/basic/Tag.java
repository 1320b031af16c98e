/*
 * Builds small tag components from text, an integer type code, an optional click action and a
 * position, plus colours held as six-digit hex strings without a leading hash. The static factory
 * methods each pick a TagType constant and pass its integer code to one of the constructors, so
 * callers need not handle raw codes. Lombok's @Data supplies the accessors, and the equals and
 * hashCode methods leave out the superclass fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = false)
@Data
public class Tag extends BaseMobileComponent {

    private static final long serialVersionUID = 5784030906654402178L;

    /**
     * Identifies this component to its base class by the type string TAG.
     */
    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    public static final String COMPONENT_TYPE = "TAG";

    /**
     * 文本
     */
    private String text;

    /**
     * 类型: WARNING-警告,PROMPT-提示,APPROVAL_STATE-单据状态
     */
    private Integer type;

    /**
     * 点击动作
     */
    private Action action;

    /**
     * Tag的位置
     */
    private Integer labelPosition;

    /**
     * 背景色
     */
    private String bgColor = "F0F3FF";

    /**
     * 边框颜色
     */
    private String borderColor = "4670F7";

    /**
     * 文字颜色
     */
    private String textColor = "4670F7";


    /**
     * No constructor sets the colour fields, so every new Tag starts with an F0F3FF background and
     * 4670F7 border and text until a setter changes them.
     */
    public Tag() {
    }

    /**
     * Leaves action and labelPosition null, so the tag has no click behaviour and no explicit
     * position.
     */
    public Tag(String text, Integer type) {
        this.text = text;
        this.type = type;
    }

    public Tag(String text, Integer type, Action action) {
        this.text = text;
        this.type = type;
        this.action = action;
    }

    /**
     * Only createBabyBuleBgdBuleTextOnRightTag uses this constructor, which makes it the only
     * factory method that sets labelPosition.
     */
    public Tag(String text, Integer type, Action action, Integer labelPosition) {
        this.text = text;
        this.type = type;
        this.action = action;
        this.labelPosition = labelPosition;
    }

    public static Tag createWarningTag(String text){
        return new Tag(text, TagType.WARNING.getValue());
    }

    public static Tag createPromptTag(String text){
        return new Tag(text, TagType.PROMPT.getValue());
    }

    public static Tag createPromptTag(String text, Action action){
        return new Tag(text, TagType.PROMPT.getValue(), action);
    }

    public static Tag createApprovalStateTag(String text){
        return new Tag(text, TagType.APPROVAL_STATE.getValue());
    }

    /**
     * Produces type code 12; the position comes straight from the caller and is not checked here.
     */
    public static Tag createBabyBuleBgdBuleTextOnRightTag(String text, Action action, Integer labelPosition){
        return new Tag(text, TagType.BABY_BULE_BGD_BULE_TEXT.getValue(),action, labelPosition);
    }

    /**
     * Produces type code 3, which is declared after code 12 in TagType, so the declaration order
     * of the constants does not follow their codes.
     */
    public static Tag createNewHintStateTag(String text){
        return new Tag(text, TagType.NEW_HINT.getValue());
    }

    public static Tag createBlueBgdWriteTextStateTag(String text){
        return new Tag(text, TagType.BLUE_BGD_WRITE_TEXT.getValue());
    }

    public static Tag createBlueBgdWriteTextStateTag(String text,Action action){
        return new Tag(text, TagType.BLUE_BGD_WRITE_TEXT.getValue(),action);
    }

    public static Tag createOnlyTextStateTag(String text,Action action){
        return new Tag(text, TagType.ONLY_TEXT.getValue(),action);
    }

    public static Tag createWriteBgdBlueTextTag(String text,Action action){
        // Reads the constant's value field directly instead of calling getValue; the stored code,
        // 5, is the same either way.
        return new Tag(text,TagType.WRITE_BGD_BULE_TEXT.value,action);
    }

    public static Tag createBlueTextTag(String text){
        return new Tag(text,TagType.BLUE_TEXT.getValue());
    }

    //71表示无风险
    public static Tag createNoRiskTag(String text){
        return new Tag(text,TagType.LOW_RISK.getValue());
    }

    //72表示中风险
    public static Tag createMediumRiskTag(String text){
        return new Tag(text,TagType.MEDIUM_RISK.getValue());
    }

    //73表示高风险
    public static Tag createHighRiskTag(String text){
        return new Tag(text,TagType.HIGH_RISK.getValue());
    }
    /**
     *  类型
     *    WARNING(1),
     *     PROMPT(2),
     *     单据状态
     *     APPROVAL_STATE(11);
     */
    @AllArgsConstructor
    public enum TagType{
        /**
         * The codes are sparse and out of order: 0 to 7, then 11 and 12, then 71 to 73 for the
         * risk levels. CUSTOM(0) has no factory method here and can only be set through the
         * constructors or setType.
         */
        CUSTOM(0),
        WARNING(1),
        PROMPT(2),
        APPROVAL_STATE(11),
        BABY_BULE_BGD_BULE_TEXT(12),
        NEW_HINT( 3),
        BLUE_BGD_WRITE_TEXT(4),
        WRITE_BGD_BULE_TEXT(5),
        ONLY_TEXT(6),
        BLUE_TEXT(7),
        LOW_RISK(71),
        MEDIUM_RISK(72),
        HIGH_RISK(73);
        @Getter
        private final Integer value;
    }
}
