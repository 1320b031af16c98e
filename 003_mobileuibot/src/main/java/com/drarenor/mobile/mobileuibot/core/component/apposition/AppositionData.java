package com.drarenor.mobile.mobileuibot.core.component.apposition;

import lombok.Data;

@Data
public class AppositionData {
}
