package com.drarenor.mobile.mobileuibot.core.hooks;

import lombok.Data;

@Data
public class MobileUiBotHooks {
}
