/*
 * MyBatis-Plus entity of outer_request_record, one row per logged HTTP call. The request and
 * response parts are nested beans that JacksonTypeHandler writes as JSON text into one column
 * each; autoResultMap = true on the table makes MyBatis-Plus build a result map that applies those
 * handlers when rows are read, so selects return objects rather than leaving the fields empty.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.JacksonTypeHandler;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One HTTP call in the request log: the calls this service answers (source inner) and the calls it
 * makes (source outer), with request, response, code and duration.
 */
@Data
@Accessors(chain = true)
@TableName(value = "outer_request_record", autoResultMap = true)
public class OuterRequestRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Supplied by the caller (IdType.INPUT); MyBatis-Plus does not generate it.
     */
    @TableId(type = IdType.INPUT)
    private String requestId;

    private String traceId;

    private String method;

    private String source;

    private String url;

    /**
     * Serialized to JSON on write and read back through the autoResultMap above.
     */
    @TableField(typeHandler = JacksonTypeHandler.class)
    private Request requestObj;

    @TableField(typeHandler = JacksonTypeHandler.class)
    private Response responseObj;

    private Timestamp requestTime;

    private Timestamp responseTime;

    private Integer code;

    private Long millis;

    @Data
    @Accessors(chain = true)
    public static class Request implements Serializable {
        private static final long serialVersionUID = 1L;
        private Map<String, Object> header;
        private String queryString;
        /**
         * Typed as Object, so after a round trip through JSON Jackson returns maps, lists, strings
         * or numbers, not the class that was originally stored.
         */
        private Object body;
    }

    @Data
    @Accessors(chain = true)
    public static class Response implements Serializable {
        private static final long serialVersionUID = 1L;
        private Map<String, Object> header;
        private Object body;
    }
}
