/*
 * Gives a Date's time of day with the system zone's offset at that instant, taken from
 * OffsetDateTimes; fromNullable maps null to null.
 */
package pl.ixranix.common.time;

import java.time.OffsetTime;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class OffsetTimes {

    private OffsetTimes() {

    }

    public static @NonNull OffsetTime from(@NonNull Date date) {
        return OffsetDateTimes.from(date).toOffsetTime();
    }

    public static @PolyNull OffsetTime fromNullable(@PolyNull Date date) {
        return date == null ? null : from(date);
    }
}
