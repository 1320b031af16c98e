/*
 * Serializable request for handling a user's text message: a required IAM token, an extension
 * object with question, user, scene, metric and dataset IDs, and a body holding the text.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.request;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProcessMessageRequest implements Serializable {


    private static final long serialVersionUID = -4582183603999819065L;

    /**
     * Null, empty or whitespace-only tokens fail validation with this message, but only where a
     * validator runs on the object.
     */
    @NotBlank(message = "用户Token不能为空")
    private String iamUserToken;

    /**
     * 扩展信息对象
     */
    private MsgExt msgExt;

    /**
     * 文本消息内容对象
     */
    private MsgBody msgBody;


    /**
     * Static, so it can be built without an outer request instance.
     */
    @Data
    public static class MsgExt {
        /**
         * 用户的问题ID
         */
        private String questionId;

        /**
         * 用户的问句
         */
        private String question;

        /**
         * 用户的名称
         */
        private String userName;

        /**
         * 场景code
         */
        private String sceneCode;

        /**
         * 用户的用户Id
         */
        private String userId;

        /**
         * 指标Id列表
         */
        private List<String> metricIdList;

        /**
         * 数据集Id列表
         */
        private List<String> datasetIdList;


    }

    /**
     * Holds only the message text.
     */
    @Data
    public static class MsgBody {
        /**
         * 消息内容
         */
        private String text;
    }
}
