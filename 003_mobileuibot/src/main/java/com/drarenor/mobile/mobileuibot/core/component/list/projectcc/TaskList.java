package com.drarenor.mobile.mobileuibot.core.component.list.projectcc;

import lombok.Data;

@Data
public class TaskList {
}
