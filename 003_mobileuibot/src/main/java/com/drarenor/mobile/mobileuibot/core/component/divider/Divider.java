package com.drarenor.mobile.mobileuibot.core.component.divider;

import lombok.Data;

@Data
public class Divider {
}
