package com.drarenor.mobile.mobileuibot.core.mobileappconfig;

import lombok.Data;

@Data
public class MobileAppConfig {
}
