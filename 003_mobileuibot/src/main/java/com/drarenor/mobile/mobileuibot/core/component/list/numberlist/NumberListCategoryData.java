package com.drarenor.mobile.mobileuibot.core.component.list.numberlist;

import lombok.Data;

@Data
public class NumberListCategoryData {
}
