/*
 * Checks a String against the texts listed in its EnumStringConstraint: initialize keeps them as a
 * list, and isValid accepts null or a listed text.
 */
package com.drarenor.mobile.mobileuibot.api;

import java.util.Arrays;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class EnumStringConstraintValidator implements ConstraintValidator<EnumStringConstraint, String> {

    private List<String> values;

    @Override
    public void initialize(EnumStringConstraint constraint) {
        this.values = Arrays.asList(constraint.value());
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        // contains uses equals, so matching is exact and case-sensitive: "Yes" fails for {"yes"}.
        return value == null || values.contains(value);
    }
}
