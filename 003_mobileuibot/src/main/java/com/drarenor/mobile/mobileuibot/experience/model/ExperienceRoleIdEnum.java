package com.drarenor.mobile.mobileuibot.experience.model;

/**
 * The experience-mode roles a login may choose (request parameter expRoleId).
 */
public enum ExperienceRoleIdEnum {

    /** The role whose login reaches the real handler even when mock data is replayed. */
    ATHENA_MOCK("ATHENA_MOCK");

    private final String value;

    ExperienceRoleIdEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
