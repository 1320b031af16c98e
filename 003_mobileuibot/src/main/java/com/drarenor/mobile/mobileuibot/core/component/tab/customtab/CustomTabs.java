package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

import java.util.ArrayList;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class CustomTabs extends ArrayList<CustomTab> {
}
