/*
 * Turns a Date into an Instant through its epoch milliseconds, so the result never has
 * sub-millisecond digits; fromNullable maps null to null.
 */
package pl.ixranix.common.time;

import java.time.Instant;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class Instants {

    private Instants() {

    }

    public static @NonNull Instant from(@NonNull Date date) {
        return Instant.ofEpochMilli(date.getTime());
    }

    public static @PolyNull Instant fromNullable(@PolyNull Date date) {
        return date == null ? null : from(date);
    }
}
