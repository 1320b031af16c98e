package com.drarenor.mobile.mobileuibot.core.component.title.portal;

import lombok.Data;

@Data
public class TitleStyle {
}
