/*
 * Checks an Integer against the numbers listed in its EnumIntegerConstraint: initialize keeps the
 * list once, and isValid accepts null or any listed number.
 */
package com.drarenor.mobile.mobileuibot.api;

import java.util.Arrays;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class EnumIntegerConstraintValidator implements ConstraintValidator<EnumIntegerConstraint, Integer> {

    private int[] values;

    @Override
    public void initialize(EnumIntegerConstraint constraint) {
        this.values = constraint.value();
    }

    @Override
    public boolean isValid(Integer value, ConstraintValidatorContext context) {
        // The Integer unboxes for the int compare, so 3 passes for {1, 3}; an empty list lets only
        // null through.
        return value == null || Arrays.stream(values).anyMatch(v -> v == value);
    }
}
