/*
 * Places a Date's instant in the JVM's system default zone; every other Date-to-java.time
 * conversion in this package except Instants starts here, so the default zone controls their
 * results.
 */
package pl.ixranix.common.time;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class ZonedDateTimes {

    private ZonedDateTimes() {

    }

    public static @NonNull ZonedDateTime from(@NonNull Date date) {
        return Instants.from(date).atZone(ZoneId.systemDefault());
    }

    public static @PolyNull ZonedDateTime fromNullable(@PolyNull Date date) {
        return date == null ? null : from(date);
    }
}
