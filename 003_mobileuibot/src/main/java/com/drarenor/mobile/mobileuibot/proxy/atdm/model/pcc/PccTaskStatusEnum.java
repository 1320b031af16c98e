/*
 * Maps each task state to its status code string: to-do is 10, doing is 20, done is 30.
 */
package com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc;

public enum PccTaskStatusEnum {
    TO_DO("10"),
    DOING("20"),
    DONE("30");

    private String status;

    PccTaskStatusEnum(final String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }
}
