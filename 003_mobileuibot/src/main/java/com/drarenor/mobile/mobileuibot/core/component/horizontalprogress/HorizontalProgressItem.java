package com.drarenor.mobile.mobileuibot.core.component.horizontalprogress;

import lombok.Data;

@Data
public class HorizontalProgressItem {
}
