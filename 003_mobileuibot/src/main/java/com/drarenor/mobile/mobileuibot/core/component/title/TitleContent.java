package com.drarenor.mobile.mobileuibot.core.component.title;

import lombok.Data;

@Data
public class TitleContent {
}
