package com.drarenor.mobile.mobileuibot.core.component.business.pcc;

import lombok.Data;

@Data
public class PccTailTaskProductItemTab {
}
