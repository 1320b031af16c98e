package com.drarenor.mobile.mobileuibot.core.component.list.employeelist;

import lombok.Data;

@Data
public class EmployeeData {
}
