package com.drarenor.mobile.mobileuibot.core.component.webview;

import lombok.Data;

@Data
public class Webview {
}
