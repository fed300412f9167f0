/*
 * Gives a Date's time of day in the system default zone by taking the time part of
 * LocalDateTimes.from; fromNullable maps null to null.
 */
package pl.ixranix.common.time;

import java.time.LocalTime;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class LocalTimes {

    private LocalTimes() {

    }

    public static @NonNull LocalTime from(@NonNull Date date) {
        return LocalDateTimes.from(date).toLocalTime();
    }

    public static @PolyNull LocalTime fromNullable(@PolyNull Date date) {
        return date == null ? null : from(date);
    }
}
