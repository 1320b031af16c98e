package com.drarenor.mobile.mobileuibot.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The value must equal what valueMethod returns for one of the constants of enumClass (a null
 * value passes; use @NotNull to require it). The message may name the value as {value} and the
 * valid options as {values}.
 */
@Documented
@Constraint(validatedBy = EnumConstraintValidator.class)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface EnumConstraint {

    Class<? extends Enum<?>> enumClass();

    String valueMethod() default "getValue";

    String message() default "'{value}' is not one of {values}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
