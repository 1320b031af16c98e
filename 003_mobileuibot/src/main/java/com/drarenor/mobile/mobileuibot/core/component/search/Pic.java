package com.drarenor.mobile.mobileuibot.core.component.search;

import lombok.Data;

@Data
public class Pic {
}
