/*
 * Gives the calendar date a Date falls on in the system default zone, via ZonedDateTimes; near
 * midnight this differs between zones.
 */
package pl.ixranix.common.time;

import java.time.LocalDate;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class LocalDates {

    private LocalDates() {

    }

    public static @NonNull LocalDate from(@NonNull Date date) {
        return ZonedDateTimes.from(date).toLocalDate();
    }

    public static @PolyNull LocalDate fromNullable(@PolyNull Date date) {
        return date == null ? null : from(date);
    }
}
