/*
 * Gives the year of the date LocalDates.from yields, read in the system default zone; fromNullable
 * maps null to null.
 */
package pl.ixranix.common.time;

import java.time.Year;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class Years {

    private Years() {

    }

    public static @NonNull Year from(@NonNull Date date) {
        return Year.from(LocalDates.from(date));
    }

    public static @PolyNull Year fromNullable(@PolyNull Date date) {
        return date == null ? null : from(date);
    }
}
