package com.drarenor.mobile.mobileuibot.core.component.input.scan;

import lombok.Data;

@Data
public abstract class InputScan {
}
