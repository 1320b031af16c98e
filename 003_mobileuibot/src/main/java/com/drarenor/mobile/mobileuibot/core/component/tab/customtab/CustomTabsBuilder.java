package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

import lombok.Data;

@Data
public class CustomTabsBuilder {
}
