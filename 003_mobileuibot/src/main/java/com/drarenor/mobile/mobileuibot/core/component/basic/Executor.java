/*
 * A serializable record of who executes something, as an employee id and name plus a user id and
 * name.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-args constructor takes empId, empName, userId and userName in that field order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Executor implements Serializable {

    private static final long serialVersionUID = -354862120912920326L;

    private String executorEmpId;
    private String executorEmpName;
    private String executorUserId;
    private String executorUserName;

}
