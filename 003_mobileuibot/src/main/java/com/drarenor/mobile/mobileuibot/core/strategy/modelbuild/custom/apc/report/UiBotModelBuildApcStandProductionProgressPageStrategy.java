package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.report;

import lombok.Data;

@Data
public class UiBotModelBuildApcStandProductionProgressPageStrategy {
}
