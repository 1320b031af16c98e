package com.drarenor.mobile.mobileuibot.core.component.briefingexpress;

import lombok.Data;

@Data
public class TitleParam {
}
