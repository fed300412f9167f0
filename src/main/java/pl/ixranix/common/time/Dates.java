/*
 * Converts java.time values into legacy java.util.Date objects. Each public from overload reduces
 * its argument step by step to an Instant, which from(Instant) passes to Date.from. Values with no
 * offset or zone are read in the JVM's system default zone, so the same LocalDate or LocalTime can
 * give different instants on different machines. Each public fromNullable overload returns null
 * for null and otherwise delegates to the matching from.
 */
package pl.ixranix.common.time;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class Dates {

    /**
     * Private so this holder of static conversions cannot be instantiated.
     */
    private Dates() {

    }

    public static @NonNull Date from(@NonNull Instant instant) {
        // Date.from throws IllegalArgumentException when the instant is outside the millisecond
        // range a Date can hold.
        return Date.from(instant);
    }

    public static @NonNull Date from(@NonNull OffsetDateTime dateTime) {
        return from(dateTime.toInstant());
    }

    public static @NonNull Date from(@NonNull ZonedDateTime dateTime) {
        return from(dateTime.toInstant());
    }

    public static @NonNull Date from(@NonNull LocalDateTime dateTime) {
        // The system zone is read on every call; a local time skipped by a daylight-saving gap is
        // moved later by atZone.
        return from(dateTime.atZone(ZoneId.systemDefault()));
    }

    // Times without a date are placed on 1970-01-01.
    public static @NonNull Date from(@NonNull OffsetTime time) {
        // The given offset is kept, so the result does not depend on the system zone.
        return from(LocalDate.ofEpochDay(0).atTime(time));
    }

    public static @NonNull Date from(@NonNull LocalTime time) {
        // Unlike the OffsetTime case, this yields a LocalDateTime and so takes the system zone's
        // offset on that day.
        return from(LocalDate.ofEpochDay(0).atTime(time));
    }

    public static @NonNull Date from(@NonNull LocalDate date) {
        // Converted as midnight at the start of that day.
        return from(date.atStartOfDay());
    }

    public static @NonNull Date from(@NonNull Year year) {
        // with(year) replaces only the year, giving January 1 of that year at midnight.
        return from(LocalDate.ofEpochDay(0).with(year));
    }

    public static @NonNull Date from(@NonNull YearMonth yearMonth) {
        // with(yearMonth) sets year and month and leaves day 1, giving the first of that month at
        // midnight.
        return from(LocalDate.ofEpochDay(0).with(yearMonth));
    }

    // Month and MonthDay carry no year, so they cannot be converted.
    @Deprecated
    private static @NonNull Date from(@NonNull Month month) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    private static @NonNull Date from(@NonNull MonthDay monthDay) {
        throw new UnsupportedOperationException();
    }

    public static @PolyNull Date fromNullable(@PolyNull Instant instant) {
        return instant == null ? null : from(instant);
    }

    public static @PolyNull Date fromNullable(@PolyNull OffsetDateTime dateTime) {
        return dateTime == null ? null : from(dateTime);
    }

    public static @PolyNull Date fromNullable(@PolyNull ZonedDateTime dateTime) {
        return dateTime == null ? null : from(dateTime);
    }

    public static @PolyNull Date fromNullable(@PolyNull LocalDateTime dateTime) {
        return dateTime == null ? null : from(dateTime);
    }

    public static @PolyNull Date fromNullable(@PolyNull OffsetTime time) {
        return time == null ? null : from(time);
    }

    public static @PolyNull Date fromNullable(@PolyNull LocalTime time) {
        return time == null ? null : from(time);
    }

    public static @PolyNull Date fromNullable(@PolyNull LocalDate date) {
        return date == null ? null : from(date);
    }

    public static @PolyNull Date fromNullable(@PolyNull Year year) {
        return year == null ? null : from(year);
    }

    public static @PolyNull Date fromNullable(@PolyNull YearMonth yearMonth) {
        return yearMonth == null ? null : from(yearMonth);
    }

    @Deprecated
    private static @PolyNull Date fromNullable(@PolyNull Month month) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    private static @PolyNull Date fromNullable(@PolyNull MonthDay monthDay) {
        throw new UnsupportedOperationException();
    }
}
