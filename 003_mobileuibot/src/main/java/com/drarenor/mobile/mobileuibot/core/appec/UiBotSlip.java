/*
 * Serializable pairing of an integer slip type with a slip configuration; Lombok generates
 * accessors, equality, and a constructor taking both in declaration order.
 */
package com.drarenor.mobile.mobileuibot.core.appec;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 类名称：UiBotSlip
 * 类功能描述：滑动单据
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UiBotSlip implements Serializable {

	private static final long serialVersionUID = -7391116270912067049L;

	private Integer slipType;

	private SlipConfig slipConfig;

}
