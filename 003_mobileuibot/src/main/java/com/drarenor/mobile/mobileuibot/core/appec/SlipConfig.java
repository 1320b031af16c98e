package com.drarenor.mobile.mobileuibot.core.appec;

import lombok.Data;

@Data
public class SlipConfig {
}
