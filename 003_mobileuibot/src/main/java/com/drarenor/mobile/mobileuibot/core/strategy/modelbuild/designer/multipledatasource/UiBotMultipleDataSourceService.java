package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer.multipledatasource;

import lombok.Data;

@Data
public class UiBotMultipleDataSourceService {
}
