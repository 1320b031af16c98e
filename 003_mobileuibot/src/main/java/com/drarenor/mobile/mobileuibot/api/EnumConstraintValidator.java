/*
 * Backs @EnumConstraint. initialize collects, by reflection, what valueMethod returns for each
 * constant of enumClass. isValid then checks membership and feeds the value and options into the
 * message.
 */
package com.drarenor.mobile.mobileuibot.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.hibernate.validator.constraintvalidation.HibernateConstraintValidatorContext;

public class EnumConstraintValidator implements ConstraintValidator<EnumConstraint, Object> {

    /**
     * Filled once in initialize, in the enum's constant order.
     */
    private final List<Object> values = new ArrayList<>();

    @Override
    public void initialize(EnumConstraint constraint) {
        try {
            // getMethod finds only public methods, inherited ones included. A missing method fails
            // at initialize, not at validation.
            Method method = constraint.enumClass().getMethod(constraint.valueMethod());
            for (Enum<?> constant : constraint.enumClass().getEnumConstants()) {
                values.add(method.invoke(constant));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(constraint.enumClass().getName() + " has no " + constraint.valueMethod(), e);
        }
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        // contains uses equals, so types must match. For example, an Integer 1 does not match a
        // constant whose method returns Long 1L.
        if (value == null || values.contains(value)) {
            return true;
        }
        // The Hibernate context supplies the {value} and {values} parameters that the default
        // message uses.
        context.unwrap(HibernateConstraintValidatorContext.class)
                .addMessageParameter("value", value)
                .addMessageParameter("values", values);
        return false;
    }
}
