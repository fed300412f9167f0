/*
 * Gives a Date as an OffsetDateTime whose offset is the one the system default zone uses at that
 * instant, via ZonedDateTimes; fromNullable maps null to null.
 */
package pl.ixranix.common.time;

import java.time.OffsetDateTime;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class OffsetDateTimes {

    private OffsetDateTimes() {

    }

    public static @NonNull OffsetDateTime from(@NonNull Date date) {
        return ZonedDateTimes.from(date).toOffsetDateTime();
    }

    public static @PolyNull OffsetDateTime fromNullable(@PolyNull Date date) {
        return date == null ? null : from(date);
    }
}
