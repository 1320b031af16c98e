package com.drarenor.mobile.mobileuibot.core.component.title.titledesc;

import lombok.Data;

@Data
public class TitleDescProjectCCBuilder {
}
