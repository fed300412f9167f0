/*
 * Gives a Date's wall-clock date and time in the system default zone, taken from OffsetDateTimes
 * with the offset dropped; fromNullable maps null to null.
 */
package pl.ixranix.common.time;

import java.time.LocalDateTime;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class LocalDateTimes {

    private LocalDateTimes() {

    }

    public static @NonNull LocalDateTime from(@NonNull Date date) {
        return OffsetDateTimes.from(date).toLocalDateTime();
    }

    public static @PolyNull LocalDateTime fromNullable(@PolyNull Date date) {
        return date == null ? null : from(date);
    }
}
