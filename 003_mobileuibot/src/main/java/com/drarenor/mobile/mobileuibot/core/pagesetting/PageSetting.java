package com.drarenor.mobile.mobileuibot.core.pagesetting;

import lombok.Data;

@Data
public class PageSetting {
}
