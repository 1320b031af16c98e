package com.drarenor.mobile.mobileuibot.core.component.floating;

import lombok.Data;

@Data
public class Address {
}
