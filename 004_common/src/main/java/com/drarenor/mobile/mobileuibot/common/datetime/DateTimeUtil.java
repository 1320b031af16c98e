/*
 * Parses, formats and compares dates and date-times written as text in the default yyyy-MM-dd and
 * yyyy-MM-dd HH:mm:ss patterns, and renders them in the dotted yyyy.MM.dd display style. Most
 * methods parse through parseUseDefaultPattern or parseLocalDateUseDefaultPattern. These turn null
 * or blank input into LocalDateTime.MIN or LocalDate.MIN instead of failing, so comparisons treat
 * missing input as a very early time. The zero-padding helpers getFullMonth, getFullDate,
 * getFullHour and getFullMinute build the display strings. The class holds only static final
 * constants, and every method that reads the current time uses the system default clock and time
 * zone.
 */
package com.drarenor.mobile.mobileuibot.common.datetime;

import com.drarenor.mobile.mobileuibot.common.string.StringUtil;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日期时间工具类.
 */
public final class DateTimeUtil {

    /**
     * Written to only by getWorkingDaysBetweenDates, which logs its parse failures here.
     */
    private static final Logger log = LoggerFactory.getLogger(DateTimeUtil.class);


    /**
     * 默认日期表达风格
     */
    public final static String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 默认日期表达
     */
    public final static DateTimeFormatter DEFAULT_DATE_FORMATTER = DateTimeFormatter.ofPattern(DEFAULT_DATE_PATTERN);

    /**
     * 默认日期时间表达风格
     */
    public final static String DEFAULT_DATETIME_PATTERN = DEFAULT_DATE_PATTERN + " HH:mm:ss";

    /**
     * 默认日期时间表达
     */
    public final static DateTimeFormatter DEFAULT_DATETIME_FORMATTER = DateTimeFormatter.ofPattern(DEFAULT_DATETIME_PATTERN);

    /**
     * 最小日期时间(默认表达风格)
     */
    public final static String MIN_DATETIME_USE_DEFAULT_PATTERN = "1970-01-01 00:00:00";

    /**
     * 手机端展示专用的日期表达风格
     */
    public final static String MOBILE_SHOW_DEFAULT_DATE_PATTERN = "yyyy.MM.dd";

    /**
     * 手机端展示专用的日期表达
     */
    public final static DateTimeFormatter MOBILE_SHOW_DEFAULT_DATE_FORMATTER = DateTimeFormatter.ofPattern(MOBILE_SHOW_DEFAULT_DATE_PATTERN);

    /**
     * 将参数字符串表达的日期时间(默认的日期时间风格)转换为LocalDateTime
     *
     * @param dateTime 字符串表达的日期时间(默认的日期时间风格)
     * @return 如果给定字符串，返回LocalDateTime。如果不给定字符串，则返回非常小的日期时间LocalDateTime.MIN
     */
    public static LocalDateTime parseUseDefaultPattern(String dateTime) {

        // The trim check also treats whitespace-only text as missing. Non-blank text that does not
        // match yyyy-MM-dd HH:mm:ss, such as 2021-02-12, throws DateTimeParseException to the
        // caller.
        if (null != dateTime && !dateTime.trim().isEmpty()) {

            return LocalDateTime.parse(dateTime, DEFAULT_DATETIME_FORMATTER);

        }

        // LocalDateTime.MIN sorts before any real time, so callers such as isBeforeNowDateTime
        // answer true for missing input.
        return LocalDateTime.MIN;

    }



    /**
     *
     * @param date 按照默认格式yyyy-MM-dd表达的日期，如果给定了该参数，则表达为LocalDate，否则返回LocalDate.MIN
     * @return 解析后的LocalDate
     */
    public static LocalDate parseLocalDateUseDefaultPattern(String date) {

        if (null != date && !date.trim().isEmpty()) {

            // Non-blank text in any other shape throws DateTimeParseException. The text is not
            // trimmed before parsing, so " 2021-02-12" fails.
            return LocalDate.parse(date, DateTimeUtil.DEFAULT_DATE_FORMATTER);

        }

        return LocalDate.MIN;

    }

    /**
     * 返回今天的日期(手机端展示的风格, 例如:2021.02.12)
     *
     * @return 手机端展示的风格
     */
    public static String getTodayDateTextInMobileShowDefaultPattern() {

        // Today is taken in the system default time zone.
        LocalDate localDate = LocalDate.now();

        // Builds the text from zero-padded parts, e.g. 12 February 2021 becomes 2021.02.12.
        return String.format("%s.%s.%s", localDate.getYear(),
                DateTimeUtil.getFullMonth(localDate.getMonthValue()),
                DateTimeUtil.getFullDate(localDate.getDayOfMonth()));

    }

    /**
     * 返回给定日期文本(默认格式，例如：yyyy-MM-dd)的手机端展示风格(例如：yyyy.MM.dd)
     *
     * @param defaultDatePatternText 给定的日期文本
     * @return 返回mobile展示风格的文本。空文本返回空文本，不能解析的文本原样返回。
     */
    public static String getDateTextInMobileShowDefaultPattern(String defaultDatePatternText) {

        // Unlike the parse helpers, this check does not trim, so whitespace-only text reaches the
        // parser, fails, and comes back unchanged.
        if (null != defaultDatePatternText && !defaultDatePatternText.isEmpty()) {

            LocalDate localDate;

            try {
                localDate = LocalDate.parse(defaultDatePatternText, DateTimeUtil.DEFAULT_DATE_FORMATTER);
            } catch (Exception e) {
                // Any parse failure, e.g. 2021/02/12, returns the input as it was instead of
                // throwing.
                return defaultDatePatternText;
            }

            return String.format("%s.%s.%s", localDate.getYear(),
                    DateTimeUtil.getFullMonth(localDate.getMonthValue()),
                    DateTimeUtil.getFullDate(localDate.getDayOfMonth()));

        } else {

            return "";
        }
    }

    /**
     * 获取时间距离(手机端展示风格)
     *
     * @param startTime 开始时间(默认的日期时间风格)
     * @param endTime   结束时间(默认的日期时间风格)
     * @return 日期在今年时表达为MM.DD，否则表达为YYYY.MM.DD;<br/>如果开始时间和结束时间是同一天，则只返回开始日期;<br/>否则返回 开始日期-结束日期
     */
    public static String getTimeDistanceFromStartToEnd(String startTime, String endTime) {

        // Both ends go through parseUseDefaultPattern, so a missing time becomes LocalDateTime.MIN
        // and text without a time part throws.
        final LocalDateTime start = parseUseDefaultPattern(startTime);
        final LocalDateTime end = parseUseDefaultPattern(endTime);

        final String dateThisYearFormat = "%s.%s";
        final String dateNotThisYearFormat = "%s.%s.%s";

        final LocalDate startDate = start.toLocalDate();
        final LocalDate endDate = end.toLocalDate();

        final LocalDate today = LocalDate.now();

        final String startDateString;

        // Only dates in the current year drop the year, e.g. in 2021, 2021-02-12 10:00:00 gives
        // 02.12 while 2020-12-31 gives 2020.12.31.
        if (startDate.getYear() == today.getYear()) {
            startDateString = String.format(dateThisYearFormat, getFullMonth(startDate.getMonthValue()), getFullDate(startDate.getDayOfMonth()));
        } else {
            startDateString = String.format(dateNotThisYearFormat, startDate.getYear(), getFullMonth(startDate.getMonthValue()), getFullDate(startDate.getDayOfMonth()));
        }

        final String endDateString;

        if (endDate.getYear() == today.getYear()) {
            endDateString = String.format(dateThisYearFormat, getFullMonth(endDate.getMonthValue()), getFullDate(endDate.getDayOfMonth()));
        } else {
            endDateString = String.format(dateNotThisYearFormat, endDate.getYear(), getFullMonth(endDate.getMonthValue()), getFullDate(endDate.getDayOfMonth()));
        }

        // Equal strings mean the same calendar day whatever the hours, so 08:00 and 18:00 on
        // 2021-02-12 give 02.12, while 02.12 to 02.14 gives 02.12-02.14. The end is not checked to
        // be after the start.
        if (startDateString.trim().equalsIgnoreCase(endDateString.trim())) {
            return startDateString;
        } else {
            return String.format("%s-%s", startDateString, endDateString);
        }

    }

    /**
     * 获取日期距离(手机端展示风格)
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return 日期在今年时表达为MM.DD，否则表达为YYYY.MM.DD;<br/>如果开始日期和结束日期是同一天，则只返回开始日期;<br/>否则返回 开始日期-结束日期
     * @see DateTimeUtil#getTimeDistanceFromStartToEnd(java.lang.String, java.lang.String)
     */
    public static String getDateDistanceFromStartToEnd(String startDate, String endDate) {

        // Appending midnight makes plain yyyy-MM-dd dates fit the date-time pattern. A null date
        // becomes the text "null 00:00:00", which fails to parse instead of falling back to MIN.
        return getTimeDistanceFromStartToEnd(startDate + " 00:00:00", endDate + " 00:00:00");

    }

    /**
     * 获取四位的年份文本
     *
     * @param year 年份
     * @return 四位的年份文本
     */
    public static String getFullYear(Integer year) {

        // Pads with leading zeros to at least four digits, e.g. 21 gives 0021.
        return String.format("%04d", year);

    }

    /**
     * 获取两位的月份文本
     *
     * @param month 月份
     * @return 两位的月份文本
     */
    public static String getFullMonth(Integer month) {

        // Pads to at least two digits, e.g. 2 gives 02. Longer values are not cut, so 2021 stays
        // 2021.
        return String.format("%02d", month);

    }

    /**
     * 获取两位的日期文本
     *
     * @param day 日期
     * @return 两位的日期文本
     */
    public static String getFullDate(Integer day) {

        // Same two-digit padding as getFullMonth, e.g. 5 gives 05.
        return String.format("%02d", day);

    }

    /**
     * 获取两位的小时文本
     *
     * @param hour 小时
     * @return 两位的小时文本
     */
    public static String getFullHour(Integer hour) {

        // Same two-digit padding, so a zero-padded HH:mm text sorts in time order.
        return String.format("%02d", hour);

    }

    /**
     * 获取两位的分钟文本
     *
     * @param minute 分钟
     * @return 两位的分钟文本
     */
    public static String getFullMinute(Integer minute) {
        return String.format("%02d", minute);
    }

    /**
     * 将默认表达的时间字符串转换为日期LocalDate,并判读是否与今天是同一天
     *
     * @param otherTimeStringUseDefaultPattern 除了时分秒之外，年月日与给定的日期相同
     * @return 返回是否是今天
     */
    public static Boolean isTodayTime(String otherTimeStringUseDefaultPattern) {

        // Blank input becomes LocalDateTime.MIN and returns false. Only the date part is compared,
        // so any time of day today gives true.
        LocalDateTime otherTime = DateTimeUtil.parseUseDefaultPattern(otherTimeStringUseDefaultPattern);

        LocalDate otherDate = otherTime.toLocalDate();

        return otherDate.equals(LocalDate.now());

    }

    /**
     * 与当前时间比较
     *
     * @param otherDateTimeStr 其他时间
     * @return 如果参数中的时间较早，则返回true，否则返回false
     */
    public static Boolean isBeforeNowDateTime(String otherDateTimeStr) {

        // Blank input becomes LocalDateTime.MIN and therefore counts as before now.
        LocalDateTime localDateTime = DateTimeUtil.parseUseDefaultPattern(otherDateTimeStr);

        return localDateTime.isBefore(LocalDateTime.now());

    }

    /**
     * 与当前时间比较
     *
     * @param otherDateTimeStr 其他时间
     * @return 如果参数中的时间较晚，则返回true，否则返回false
     */
    public static Boolean isAfterNowDatetime(String otherDateTimeStr) {

        // Blank input becomes LocalDateTime.MIN, so it is never after now.
        LocalDateTime localDateTime = DateTimeUtil.parseUseDefaultPattern(otherDateTimeStr);

        return localDateTime.isAfter(LocalDateTime.now());

    }

    /**
     * 与当前时间进行比较
     *
     * @param otherDateTimeStr 其他时间
     * @return 如果时间相当, 返回true，否则返回false
     */
    public static Boolean isEqualNowDatetime(String otherDateTimeStr) {

        LocalDateTime localDateTime = DateTimeUtil.parseUseDefaultPattern(otherDateTimeStr);

        // Parsed values have whole seconds, so now() is compared without its sub-second part.
        return localDateTime.isEqual(LocalDateTime.now().withNano(0));

    }

    /**
     * 比较日期与当前时间
     *
     * @param otherDateStr 其他日期
     * @return 如果参数中的日期较早, 返回true，否则返回false
     */
    public static Boolean isBeforeNowDate(final String otherDateStr) {
        // Compares calendar dates only. Blank input becomes LocalDate.MIN and is reported as
        // before today.
        LocalDate otherDate = parseLocalDateUseDefaultPattern(otherDateStr);
        return otherDate.isBefore(LocalDate.now());
    }

    /**
     * 比较日期与当前时间
     *
     * @param otherDateStr 其他日期
     * @return 如果参数中的日期较晚, 返回true，否则返回false
     */
    public static Boolean isAfterNowDate(final String otherDateStr) {
        LocalDate otherDate = parseLocalDateUseDefaultPattern(otherDateStr);
        return otherDate.isAfter(LocalDate.now());
    }

    /**
     * 比较日期与当前时间
     *
     * @param otherDateStr 其他日期
     * @return 如果相等, 返回true，否则返回false
     */
    public static Boolean isEqualNowDate(final String otherDateStr) {
        // Blank input becomes LocalDate.MIN and never equals today.
        LocalDate otherDate = parseLocalDateUseDefaultPattern(otherDateStr);
        return otherDate.isEqual(LocalDate.now());
    }

    /**
     * 获取时间中的月.日部分(手机端展示风格，例如：02.03)
     *
     * @param otherTimeStringUseDefaultPattern 默认格式的时间文本
     * @return 手机端展示风格的月.日
     */
    public static String getMonthDateOfTime(String otherTimeStringUseDefaultPattern) {

        // Blank input yields the month and day of LocalDateTime.MIN, i.e. 01.01.
        LocalDateTime localDateTime = DateTimeUtil.parseUseDefaultPattern(otherTimeStringUseDefaultPattern);

        return String.format("%s.%s", getFullMonth(localDateTime.getMonthValue()), getFullDate(localDateTime.getDayOfMonth()));

    }

    /**
     * 获取时间中的 年-月 部分
     *
     * @param otherTimeStringUseDefaultPattern 默认格式的时间文本
     * @return 获取时间中的 年-月 部分
     */
    public static String getYearMonthOfTime(String otherTimeStringUseDefaultPattern) {

        LocalDateTime localDateTime = DateTimeUtil.parseUseDefaultPattern(otherTimeStringUseDefaultPattern);

        // getFullDate pads only to two digits, so a four-digit year passes through unchanged, e.g.
        // 2021-02-12 10:00:00 gives 2021-02.
        return String.format("%s-%s", getFullDate(localDateTime.getYear()), getFullDate(localDateTime.getMonthValue()));

    }

    /**
     * 获取今天的日期文本
     *
     * @param pattern 日期风格
     * @return 按照给定的风格，返回今天的日期文本
     */
    public static String getTodayUseSpecifiedPattern(String pattern) {

        // A new formatter is compiled on every call, and an invalid pattern throws
        // IllegalArgumentException with no fallback. Because a LocalDate is formatted, time
        // letters such as HH make format throw.
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(pattern);

        LocalDate localDate = LocalDate.now();

        return localDate.format(dateFormatter);

    }

    /**
     * 使用默认的日期时间风格返回今天的日期时间文本
     *
     * @return 今天的日期时间文本
     */
    public static String getTodayTimeUseDefaultPattern() {

        LocalDateTime localDateTime = LocalDateTime.now();

        return localDateTime.format(DEFAULT_DATETIME_FORMATTER);

    }

    /**
     * 使用默认的日期风格返回今天的日期文本
     *
     * @return 今天的日期文本
     */
    public static String getTodayUseDefaultPattern() {

        LocalDate localDate = LocalDate.now();

        return localDate.format(DEFAULT_DATE_FORMATTER);

    }

    /**
     * 使用给定的日期风格返回今天的日期文本，未给定风格时使用默认的日期风格
     *
     * @param pattern 日期风格
     * @return 今天的日期文本
     */
    public static String getTodayByPattern(String pattern) {

        // Null, empty or whitespace-only patterns fall back to yyyy-MM-dd.
        if (StringUtils.isBlank(pattern)) {
            pattern = DateTimeUtil.DEFAULT_DATE_PATTERN;
        }

        // This local formatter shadows the class constant of the same name, so the chosen pattern,
        // not always the default, is used below.
        DateTimeFormatter DEFAULT_DATE_FORMATTER = DateTimeFormatter.ofPattern(pattern);
        LocalDate localDate = LocalDate.now();

        return localDate.format(DEFAULT_DATE_FORMATTER);

    }

    /**
     * 将输入的日历类组件的时间(年-月-日)转换为默认的日期风格文本
     *
     * @param year  年
     * @param month 月
     * @param date  日
     * @return 默认日期风格的日期文本
     */
    public static String getInputCalendarDateUseDefaultPattern(@NotNull(message = "年份不能为空")
                                                               @Pattern(regexp = "^\\d{4}$", message = "年份格式不符合") String year,
                                                               @NotNull(message = "月份不能为空")
                                                               @Pattern(regexp = "^0\\d[1-9]|\\d[10-12]$", message = "月份格式不符合") String month,
                                                               @NotNull(message = "日期不能为空")
                                                               @Pattern(regexp = "^0\\d[1-9]|\\d[10-31]$", message = "日期格式不符合") String date) {

        // Nothing inside this method enforces the annotations. Integer.parseInt throws
        // NumberFormatException for non-numeric text, and LocalDate.of throws DateTimeException
        // for an impossible date such as month 13. Leading zeros are fine, so 2021, 02, 09 gives
        // 2021-02-09.
        LocalDate localDate = LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(date));

        return DateTimeUtil.DEFAULT_DATE_FORMATTER.format(localDate);
    }

    /**
     * 将输入的日历类组件的时间(年-月-日)转换为默认的日期风格文本
     *
     * @param inputCalendarDate 日期(类似 2017.08.16 00:00:00.000 )
     * @return 默认日期风格的日期文本
     */
    public static String getInputCalendarDateUseDefaultPattern(@NotNull(message = "日期不能为空")
                                                               @Pattern(regexp = "^\\d{4}-\\d{2}-\\d{2}\\s00:00:00.000$", message = "日期格式不符合") String inputCalendarDate) {

        // Takes the first ten characters and turns dots into dashes, e.g. 2017.08.16 00:00:00.000
        // gives 2017-08-16. Shorter text throws StringIndexOutOfBoundsException, and null throws
        // NullPointerException.
        return inputCalendarDate.substring(0, 10).replace(".", "-");

    }

    /**
     * 验证日期格式是否满足规范
     *
     * @param dateToTest 待验证的字符串
     * @return 是否满足规范
     */
    public static boolean isDateUseDefaultPattern(final String dateToTest) {

        // Accepts any four-digit year except 0000 and limits the day by month: up to 31 for 01,
        // 03, 05, 07, 08, 10 and 12, up to 30 for 04, 06, 09 and 11, and up to 29 for 02 in any
        // year. The pattern is compiled on each call.
        final java.util.regex.Pattern p = java.util.regex.Pattern.compile("([0-9]{3}[1-9]|[0-9]{2}[1-9][0-9]{1}|[0-9]{1}[1-9][0-9]{2}"
                + "|[1-9][0-9]{3})-(((0[13578]|1[02])-(0[1-9]|[12][0-9]"
                + "|3[01]))|((0[469]|11)-(0[1-9]|[12][0-9]|30))|(02-(0[1-9]|[1][0-9]|2[0-9])))");

        // find() looks for a date anywhere in the text, so a full date-time such as 2021-02-12
        // 10:00:00 also passes, which compareTime and getDateTimePeriod rely on. Null input throws
        // NullPointerException.
        return p.matcher(dateToTest).find();

    }

    /**
     * 计算时间相差的天数
     *
     * @param startDateStringUseDefaultPattern 用默认格式表达的起始时间
     * @param endDateStringUseDefaultPattern   用默认格式表达的结束时间
     * @return 相差的天数, 测试如果是以下情况，则返回-1
     * <ul>
     *     <li>如果startDateStringUseDefaultPattern或者endDateStringUseDefaultPattern不是按照默认日期格式表达，则返回-1</li>
     *     <li>如果startDateStringUseDefaultPattern或者endDateStringUseDefaultPattern为null或者空串，则返回-1</li>
     * </ul>
     */
    public static long getDatePeriod(String startDateStringUseDefaultPattern, String endDateStringUseDefaultPattern) {

        // The int is widened to long on return. Since a real result is an absolute value, -1
        // cannot be confused with a period.
        int errorResult = -1;

        if (StringUtil.isEmpty(startDateStringUseDefaultPattern) ||
                StringUtil.isEmpty(endDateStringUseDefaultPattern)) {
            return errorResult;
        }

        if (!isDateUseDefaultPattern(startDateStringUseDefaultPattern) ||
                !isDateUseDefaultPattern(endDateStringUseDefaultPattern)) {
            return errorResult;
        }

        LocalDate startDate;
        LocalDate endDate;
        try {
            startDate = parseLocalDateUseDefaultPattern(startDateStringUseDefaultPattern);
            endDate = parseLocalDateUseDefaultPattern(endDateStringUseDefaultPattern);
        } catch (DateTimeParseException e) {
            return errorResult;
        }

        // This is an absolute difference of epoch days, so argument order does not matter:
        // 2021-02-12 and 2021-02-10 give 2 either way, and equal dates give 0.
        return Math.abs(endDate.toEpochDay() - startDate.toEpochDay());

    }

    /**
     * 日期比较
     *
     * @param dateTimeStr1 用默认格式表达的时间
     * @param dateTimeStr2 用默认格式表达的时间
     * @return dateTimeStr1是否比dateTimeStr2更早
     */
    public static Boolean compareTime(String dateTimeStr1, String dateTimeStr2) {

        // Full date-times pass this date check through find(). Text holding only a date passes
        // too, but then fails the date-time parse and gives false.
        if (isDateUseDefaultPattern(dateTimeStr1) &&
                isDateUseDefaultPattern(dateTimeStr2)) {

            LocalDateTime dateTime1;
            LocalDateTime dateTime2;
            try {
                dateTime1 = parseUseDefaultPattern(dateTimeStr1);
                dateTime2 = parseUseDefaultPattern(dateTimeStr2);
            } catch (DateTimeParseException e) {
                return false;
            }

            // Equal times give false, as does a later first time.
            return dateTime1.isBefore(dateTime2);
        }

        return false;
    }

    /**
     * 计算时间相差的天数
     *
     * @return 相差的天数, 测试如果是以下情况，则返回0
     * <ul>
     *     <li>如果startDateTimeStr或者endDateTimeStr不是按照默认日期格式表达，则返回0</li>
     *     <li>如果startDateTimeStr晚于endDateTimeStr，则返回0</li>
     * </ul>
     */
    public static int getDateTimePeriod(String startDateTimeStr, String endDateTimeStr) {

        if (isDateUseDefaultPattern(startDateTimeStr) &&
                isDateUseDefaultPattern(endDateTimeStr)) {

            LocalDateTime startDateTime;
            LocalDateTime endDateTime;
            try {
                startDateTime = parseUseDefaultPattern(startDateTimeStr);
                endDateTime = parseUseDefaultPattern(endDateTimeStr);
            } catch (DateTimeParseException e) {
                return 0;
            }

            // Reversed order returns 0 rather than a negative count.
            if (startDateTime.isAfter(endDateTime)) {
                return 0;
            }

            // Both ends use the same fixed +8 offset, so it cancels out and the result equals the
            // plain local difference in seconds.
            long secondPeriod = endDateTime.toEpochSecond(ZoneOffset.of("+8")) - startDateTime.toEpochSecond(ZoneOffset.of("+8"));
            // Integer division truncates to whole days, e.g. 2021-02-10 12:00:00 to 2021-02-12
            // 11:59:59 is 172799 seconds, which gives 1.
            return (int) ((secondPeriod / 60 / 60 / 24));
        }

        return 0;

    }


    /**
     * 获取七天后的日期
     *
     * @param pattern 日期格式
     * @return 七天后的日期文本
     */

    public static String getOneWeekDate(String pattern) {

        if (StringUtils.isBlank(pattern)) {
            pattern = DateTimeUtil.DEFAULT_DATE_PATTERN;
        }

        // A fresh SimpleDateFormat per call means no formatter instance is shared between threads.
        // An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Adds seven days to the current instant in the default time zone, so a date-time pattern
        // keeps the current time of day.
        Date date = DateUtils.addDays(new Date(), 7);
        return sdf.format(date);
    }

    /**
     * 获取30天后的日期
     *
     * @param pattern 日期格式
     * @return 30天后的日期文本
     */
    public static String getOneMonthDate(String pattern) {

        if (StringUtils.isBlank(pattern)) {
            pattern = DateTimeUtil.DEFAULT_DATE_PATTERN;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Adds 30 days, not one calendar month, e.g. from 2021-01-31 this gives 2021-03-02.
        Date date = DateUtils.addDays(new Date(), 30);
        return sdf.format(date);
    }

    /**
     * 当前日期增加指定的年
     *
     * @param pattern 时间日期格式
     * @param years   累加的年
     * @return String
     */
    public static String currentDateAddYears(String pattern, int years) {
        if (StringUtils.isBlank(pattern)) {
            pattern = DateTimeUtil.DEFAULT_DATE_PATTERN;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Moves by calendar years, and a negative count goes back. From 29 February the Calendar
        // lands on 28 February in a non-leap year.
        Date date = DateUtils.addYears(new Date(), years);
        return sdf.format(date);
    }

    /**
     * 获取n个月前所在月份第一天的起始时间
     *
     * @param pattern          日期格式
     * @param monthsToSubtract 多少个月前 (0 表示当前月份)
     * @return 按给定格式表达的起始时间
     */
    public static String firstDayOfPreviousMonth(String pattern, int monthsToSubtract) {
        // A negative count moves forward, e.g. -1 gives next month.
        LocalDate date = monthsToSubtract == 0 ? LocalDate.now() : LocalDate.now().minusMonths(monthsToSubtract);

        // 获取该月的第一天的日期
        LocalDate firstDay = LocalDate.of(date.getYear(), date.getMonth(), 1);

        // 将日期设置为该月的起始时间
        LocalDateTime startTime = LocalDateTime.of(firstDay, LocalTime.MIN);

        // There is no blank fallback here. Time letters work because a LocalDateTime at midnight
        // is formatted, e.g. pattern yyyy-MM-dd HH:mm:ss with 1 during March 2021 gives 2021-02-01
        // 00:00:00.
        return startTime.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 获取前n个月的当天日期
     *
     * @param dateTimeFormatter 时间格式化对象
     * @param monthsToSubtract  n个月前
     * @return 按给定格式化对象表达的日期
     */
    public static String dateOfPreviousMonth(DateTimeFormatter dateTimeFormatter, int monthsToSubtract) {
        // 获取n个月前的日期
        LocalDate date = monthsToSubtract == 0 ? LocalDate.now() : LocalDate.now().minusMonths(monthsToSubtract);
        // minusMonths clamps to the month's last valid day, e.g. two months before 2021-04-30 is
        // 2021-02-28.
        return date.format(dateTimeFormatter);
    }


    /**
     * 转换时间
     */
    public static String convert(String time, String defaultDatePattern) {
        StringBuffer newTime = new StringBuffer();
        // Splits on literal dots, e.g. 2021.02.12 gives 2021-02-12. Text with fewer than two dots
        // throws ArrayIndexOutOfBoundsException, parts after the third are dropped, and null
        // throws NullPointerException.
        if (time.contains(".")) {
            String[] times = time.split("\\.");
            newTime.append(times[0]).append("-").append(times[1]).append("-").append(times[2]);
            return newTime.toString();
        }
        // Text without any dot, such as 2021-02-12, is returned as it is.
        return time;
    }


    /**
     * 获取当前年月日
     *
     * @return Map<String, Object>
     */
    public static Map<String, Object> getNowDateMap() {
        // Values are unpadded strings, e.g. 2021-02-05 gives year 2021, month 2, date 5, unlike
        // the zero-padded helpers.
        Map<String, Object> dateMap = new HashMap<>(3);
        final LocalDate localDate = LocalDate.now();
        dateMap.put("year", String.valueOf(localDate.getYear()));
        dateMap.put("month", String.valueOf(localDate.getMonthValue()));
        dateMap.put("date", String.valueOf(localDate.getDayOfMonth()));
        return dateMap;
    }

    /**
     * 比较起始时间的时分是否不早于结束时间的时分
     * @param startTime 起始时间(默认的日期时间风格)
     * @param endTime   结束时间(默认的日期时间风格)
     * @return 起始时间的时分不早于结束时间的时分时返回true
     */
    public static Boolean compareTimeHourMinute(String startTime, String endTime) {
        final LocalDateTime start = parseUseDefaultPattern(startTime);
        final LocalDateTime end = parseUseDefaultPattern(endTime);
        // Only hour and minute count, and the date and seconds are ignored. Blank input becomes
        // MIN, i.e. 00:00.
        final String startTimeText = String.format("%s:%s", getFullHour(start.getHour()), getFullMinute(start.getMinute()));
        final String endTimeText = String.format("%s:%s", getFullHour(end.getHour()), getFullMinute(end.getMinute()));
        // Zero-padded HH:mm text sorts in time order, so 09:30 against 10:00 is negative and gives
        // false, while equal times give true.
        final int i = startTimeText.compareTo(endTimeText);
        return i >= 0;
    }

    /**
     * 获取两个日期之间的工作日
     * @param startDateStr 起始日期(yyyy-MM-dd)
     * @param endDateStr   结束日期(yyyy-MM-dd)
     * @return 工作日天数(包含首尾两天)
     */
    public static int getWorkingDaysBetweenDates(String startDateStr,String endDateStr){

        int workingDays = 0;

        try {
            // 定义日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            // 将字符串转换为日期对象
            Date startDate = sdf.parse(startDateStr);
            // SimpleDateFormat is lenient by default, so 2021-02-30 is read as 2021-03-02 rather
            // than failing.
            Date endDate = sdf.parse(endDateStr);

            // 创建Calendar对象并设置日期
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(startDate);
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endDate);

            // Both ends are counted, stepping one day at a time. Friday 2021-02-12 to Monday
            // 2021-02-15 gives 2, and a start after the end gives 0.
            while (startCal.before(endCal) || startCal.equals(endCal)){
                if (startCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && startCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY){
                    workingDays ++;
                }
                startCal.add(Calendar.DAY_OF_MONTH, 1);
            }

        } catch (Exception e) {
            // A parse failure, including null input, is logged and 0 is returned instead of
            // throwing.
            log.error("getWorkingDaysBetweenDates error ",e);
        }

        return workingDays;

    }


}
