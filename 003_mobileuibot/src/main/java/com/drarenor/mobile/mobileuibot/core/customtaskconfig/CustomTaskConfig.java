package com.drarenor.mobile.mobileuibot.core.customtaskconfig;

import lombok.Data;

@Data
public class CustomTaskConfig {
}
