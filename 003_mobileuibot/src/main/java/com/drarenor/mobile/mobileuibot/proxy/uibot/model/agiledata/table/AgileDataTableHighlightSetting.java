/*
 * Serializable holder for table highlight rules whose only field is serialVersionUID, so @Data
 * generates equals, hashCode and toString over no state.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table;

import lombok.Data;

import java.io.Serializable;

/**AgileData 表格的规则集合
 */
@Data
public class AgileDataTableHighlightSetting implements Serializable{
	private static final long serialVersionUID = 1170050985111352123L;

}
