package com.drarenor.mobile.mobileuibot.core.layout.doublepattern.util;

import lombok.Data;

@Data
public class ModuleUtils {
}
