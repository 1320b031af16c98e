/*
 * Spring Data reading converter that turns a java.sql.Timestamp back into a java.util.Date with
 * the same millisecond value; null input returns null.
 */
package com.drarenor.mobile.mobileuibot.common.converter;

import java.sql.Timestamp;
import java.util.Date;

import org.springframework.core.convert.converter.Converter;
import org.springframework.data.convert.ReadingConverter;

/**
 * Timestamp转Date.
 *
 */
@ReadingConverter
public class TimestampToDateConverter implements Converter<Timestamp, Date> {
    @Override
    public Date convert(Timestamp source) {
        return source != null ? new Date(source.getTime()) : null;
    }
}
