/*
 * Prints one instant, then each java.time value converted from it under the default zone, each
 * next to the Date converted back from that value. Types that keep only part of the instant, such
 * as LocalTime or Year, show a different instant on the way back.
 */
import java.time.Instant;
import java.util.Date;
import java.util.function.Function;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.Instants;
import pl.ixranix.common.time.LocalDateTimes;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.common.time.LocalTimes;
import pl.ixranix.common.time.OffsetDateTimes;
import pl.ixranix.common.time.OffsetTimes;
import pl.ixranix.common.time.YearMonths;
import pl.ixranix.common.time.Years;
import pl.ixranix.common.time.ZonedDateTimes;

/**
 * Turns the ISO-8601 instant given on the command line into a Date, converts it to each java.time
 * type and back to a Date. The default zone is set with -Duser.timezone=...
 */
public final class Example {

    public static void main(String[] args) {
        // args[0] must be an ISO-8601 instant such as 2020-12-31T23:30:00Z; Instant.parse throws
        // on text it cannot read.
        Date date = Date.from(Instant.parse(args[0]));
        System.out.println("Date            " + date.toInstant());
        print("Instants", Instants.from(date), Dates::from);
        print("ZonedDateTimes", ZonedDateTimes.from(date), Dates::from);
        print("OffsetDateTimes", OffsetDateTimes.from(date), Dates::from);
        print("LocalDateTimes", LocalDateTimes.from(date), Dates::from);
        print("LocalDates", LocalDates.from(date), Dates::from);
        print("LocalTimes", LocalTimes.from(date), Dates::from);
        print("OffsetTimes", OffsetTimes.from(date), Dates::from);
        print("Years", Years.from(date), Dates::from);
        print("YearMonths", YearMonths.from(date), Dates::from);
    }

    private static <T> void print(String name, T value, Function<T, Date> back) {
        // Pads the name to 15 and the value to 40 characters, and prints the Date as an Instant so
        // it reads in UTC in every zone.
        System.out.printf("%-15s %-40s -> %s%n", name, value, back.apply(value).toInstant());
    }
}
