package com.drarenor.mobile.mobileuibot.core.component.group;

import lombok.Data;

@Data
public class CustomGroup {
}
