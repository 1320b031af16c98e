package com.drarenor.mobile.mobileuibot.core.component.tab.tabs;

import lombok.Data;

@Data
public class TabsComponent {
}
