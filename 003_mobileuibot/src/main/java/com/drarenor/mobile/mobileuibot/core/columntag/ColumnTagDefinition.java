package com.drarenor.mobile.mobileuibot.core.columntag;

import lombok.Data;

@Data
public class ColumnTagDefinition {
}
