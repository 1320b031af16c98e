package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

import lombok.Data;

@Data
public class CustomTabController {
}
