package com.drarenor.mobile.mobileuibot.core.component.layout.headbodycontainer;

import lombok.Data;

@Data
public class HeadBodyContainer {
}
