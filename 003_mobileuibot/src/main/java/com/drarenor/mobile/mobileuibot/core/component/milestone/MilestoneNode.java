package com.drarenor.mobile.mobileuibot.core.component.milestone;

import lombok.Data;

@Data
public class MilestoneNode {
}
