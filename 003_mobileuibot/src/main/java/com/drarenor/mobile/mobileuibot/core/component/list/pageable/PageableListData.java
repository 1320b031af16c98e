package com.drarenor.mobile.mobileuibot.core.component.list.pageable;

import lombok.Data;

@Data
public class PageableListData {
}
