/*
 * A Jackson serializer for Double that writes each finite value through BigDecimal's plain-string
 * form.
 */
package com.drarenor.mobile.mobileuibot.config;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Writes Double/double values as plain numbers (no exponent form such as 1.0E7).
 */
public class CommonDoubleJsonSerializer extends JsonSerializer<Double> {
    @Override
    public void serialize(Double value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // NaN and the infinities have no BigDecimal form (valueOf throws for them), so the
        // generator writes them as they are.
        if (value.isNaN() || value.isInfinite()) {
            gen.writeNumber(value);
            return;
        }
        // valueOf goes through Double.toString, so 1.0E7 is written as 10000000 and 0.1 stays 0.1.
        gen.writeNumber(BigDecimal.valueOf(value).toPlainString());
    }
}
