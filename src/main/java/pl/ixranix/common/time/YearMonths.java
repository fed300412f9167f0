/*
 * Gives the year and month of the date LocalDates.from yields, so the month is the one in the
 * system default zone.
 */
package pl.ixranix.common.time;

import java.time.YearMonth;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.PolyNull;

public final class YearMonths {

    private YearMonths() {

    }

    public static @NonNull YearMonth from(@NonNull Date date) {
        return YearMonth.from(LocalDates.from(date));
    }

    public static @PolyNull YearMonth fromNullable(@PolyNull Date date) {
        return date == null ? null : from(date);
    }
}
