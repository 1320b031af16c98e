package com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single;

import lombok.Data;

@Data
public class InputWindowSingleResponseData {
}
