/*
 * Describes one employee in an employee list: name, employee id, avatar, department and a tap
 * action.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.employeelist;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.Data;

import java.io.Serializable;

/**
 * 员工列表中的一位员工：姓名、工号、头像与点击动作
 */
@Data
public class EmployeeData implements Serializable {

    private static final long serialVersionUID = 26110702611807L;

    private String name;

    private String employeeId;

    private String avatar;

    private String department;

    private Action action;
}
