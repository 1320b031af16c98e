package com.drarenor.mobile.mobileuibot.core.component.custom;

import lombok.Data;

@Data
public class CustomContentRequest {
}
