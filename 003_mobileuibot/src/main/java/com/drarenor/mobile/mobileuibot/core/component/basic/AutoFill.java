package com.drarenor.mobile.mobileuibot.core.component.basic;

import lombok.Data;

@Data
public class AutoFill {
}
