package com.drarenor.mobile.mobileuibot.core.component.business.bizprocess;

import lombok.Data;

@Data
public class BizProcessDataItem {
}
