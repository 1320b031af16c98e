package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer;

import lombok.Data;

@Data
public abstract class AbstractUniversalParsingPageStrategy<T> {
}
