package com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc;

import lombok.Data;

@Data
public class PageDescBuilder {
}
