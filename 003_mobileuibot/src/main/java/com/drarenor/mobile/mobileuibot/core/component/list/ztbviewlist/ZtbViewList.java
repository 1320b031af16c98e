package com.drarenor.mobile.mobileuibot.core.component.list.ztbviewlist;

import lombok.Data;

@Data
public class ZtbViewList {
}
