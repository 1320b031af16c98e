package com.drarenor.mobile.mobileuibot.core.common;

import lombok.Data;

@Data
public class PortalConstans {
}
