package com.drarenor.mobile.mobileuibot.core.component.logistics;

import lombok.Data;

@Data
public class Logistics {
}
