package com.drarenor.mobile.mobileuibot.core.component.list.personnel;

import lombok.Data;

@Data
public class PersonnelStateGroup {
}
