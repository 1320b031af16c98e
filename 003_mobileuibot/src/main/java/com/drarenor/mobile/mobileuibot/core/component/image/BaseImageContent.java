package com.drarenor.mobile.mobileuibot.core.component.image;

import lombok.Data;

@Data
public class BaseImageContent {
}
