package com.drarenor.mobile.mobileuibot.core.component.input.ocr;

import lombok.Data;

@Data
public class InputOcr {
}
