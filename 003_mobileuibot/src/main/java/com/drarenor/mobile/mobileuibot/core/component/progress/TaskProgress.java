package com.drarenor.mobile.mobileuibot.core.component.progress;

import lombok.Data;

@Data
public class TaskProgress {
}
