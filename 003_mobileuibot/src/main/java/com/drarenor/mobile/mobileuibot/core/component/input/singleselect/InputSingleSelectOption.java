package com.drarenor.mobile.mobileuibot.core.component.input.singleselect;

import lombok.Data;

@Data
public class InputSingleSelectOption {
}
