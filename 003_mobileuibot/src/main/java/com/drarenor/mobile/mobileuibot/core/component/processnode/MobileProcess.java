package com.drarenor.mobile.mobileuibot.core.component.processnode;

import lombok.Data;

@Data
public class MobileProcess {
}
