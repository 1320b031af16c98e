/*
 * Response DTO for one enumerated option, a name and its number, bound through Jackson to the
 * enumerate_name and enumerate_no keys. Lombok generates the accessors and both constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 鼎捷ESP，用来接收部分枚举类参数值的Response DTO
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorEspEnumerateResponse implements Serializable {
    private static final long serialVersionUID = -6667916992147300876L;
    private String enumerateName;
    private String enumerateNo;
}
