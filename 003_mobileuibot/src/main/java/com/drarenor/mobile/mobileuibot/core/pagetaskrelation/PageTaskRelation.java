package com.drarenor.mobile.mobileuibot.core.pagetaskrelation;

import lombok.Data;

@Data
public class PageTaskRelation {
}
