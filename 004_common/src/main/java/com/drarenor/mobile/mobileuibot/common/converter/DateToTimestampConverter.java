/*
 * Spring Data writing converter that turns a java.util.Date into a java.sql.Timestamp carrying the
 * same millisecond time; null input returns null.
 */
package com.drarenor.mobile.mobileuibot.common.converter;

import java.sql.Timestamp;
import java.util.Date;

import org.springframework.core.convert.converter.Converter;
import org.springframework.data.convert.WritingConverter;

/**
 * Date转Timestamp.
 *
 */
@WritingConverter
public class DateToTimestampConverter implements Converter<Date, Timestamp> {

    @Override
    public Timestamp convert(Date source) {
        return source != null ? new Timestamp(source.getTime()) : null;
    }
}
