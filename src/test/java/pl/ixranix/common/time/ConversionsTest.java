/*
 * Tests conversions both ways between Date and the java.time types, with the JVM default zone set
 * to Europe/Warsaw before each test and restored after it. Expected results are UTC instants or
 * local values, so each one shows the offset the conversion used: +01:00 in Warsaw winter and in
 * 1970, +02:00 in summer. Time-only values are expected to land on 1970-01-01, and two tests
 * switch the zone partway through.
 */
package pl.ixranix.common.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConversionsTest {

    /**
     * 23:30Z is already the next day, month and year in Warsaw, so every date-based conversion
     * from it shows whether the zone was applied.
     */
    private static final Date NEW_YEAR_EVE = date("2020-12-31T23:30:00Z");

    private TimeZone savedZone;

    @BeforeEach
    void useWarsaw() {
        // TimeZone.setDefault changes the whole JVM, so the zone in use before each test is kept
        // and put back after it, including after tests that switch zone themselves.
        savedZone = TimeZone.getDefault();
        useZone("Europe/Warsaw");
    }

    @AfterEach
    void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    private static void useZone(String zone) {
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
    }

    private static Date date(String utc) {
        return new Date(Instant.parse(utc).toEpochMilli());
    }

    private static void assertDate(String expectedUtc, Date actual) {
        // Compares instants rather than Dates, so a failure message shows UTC text rather than
        // Date.toString in the default zone.
        assertEquals(Instant.parse(expectedUtc), actual.toInstant());
    }

    // java.time to Date

    @Test
    void datesFromEachAcceptedType() {
        assertDate("2021-06-01T10:00:00Z", Dates.from(Instant.parse("2021-06-01T10:00:00Z")));
        assertDate("2021-06-01T10:00:00Z", Dates.from(OffsetDateTime.parse("2021-06-01T12:00+02:00")));
        assertDate("2021-06-01T10:00:00Z",
                Dates.from(ZonedDateTime.parse("2021-06-01T06:00-04:00[America/New_York]")));
        // Warsaw is at +02:00 in June, so local 12:00 becomes 10:00Z.
        assertDate("2021-06-01T10:00:00Z", Dates.from(LocalDateTime.parse("2021-06-01T12:00")));
        assertDate("1970-01-01T07:00:00Z", Dates.from(OffsetTime.parse("12:00+05:00")));
        // With no date, 1970-01-01 is used, when Warsaw was at +01:00: 12:00 becomes 11:00Z.
        assertDate("1970-01-01T11:00:00Z", Dates.from(LocalTime.parse("12:00")));
        // Midnight of 2021-06-01 at +02:00 is 22:00Z on the day before.
        assertDate("2021-05-31T22:00:00Z", Dates.from(LocalDate.parse("2021-06-01")));
        assertDate("2020-12-31T23:00:00Z", Dates.from(Year.of(2021)));
        // The first day of the month at midnight, 2024-02-01T00:00+01:00, is 23:00Z on 2024-01-31.
        assertDate("2024-01-31T23:00:00Z", Dates.from(YearMonth.of(2024, 2)));
    }

    @Test
    void instantOutsideDateRangeThrowsAndSubMillisecondsAreDropped() {
        assertThrows(IllegalArgumentException.class, () -> Dates.from(Instant.MAX));
        // 1622541600 s plus .123999999 s keeps 123 ms: the nanoseconds are cut off, not rounded to
        // 124.
        assertEquals(1622541600123L, Dates.from(Instant.parse("2021-06-01T10:00:00.123999999Z")).getTime());
    }

    @Test
    void localDateTimeInGapMovesForwardAndInOverlapTakesEarlierOffset() {
        // On 2021-03-28 Warsaw clocks jump from 02:00 to 03:00, so 02:30 does not exist; it moves
        // to 03:30+02:00, which is 01:30Z.
        assertDate("2021-03-28T01:30:00Z", Dates.from(LocalDateTime.parse("2021-03-28T02:30")));
        // On 2021-10-31 the hour 02:00 to 03:00 occurs twice; the earlier offset, +02:00, gives
        // 00:30Z.
        assertDate("2021-10-31T00:30:00Z", Dates.from(LocalDateTime.parse("2021-10-31T02:30")));
    }

    @Test
    void offsetTimeKeepsItsOffsetWhileLocalTimeTakesTheZoneOffsetOf1970() {
        // London kept +01:00 all through 1970.
        useZone("Europe/London");
        // The fixed +05:00 offset gives 07:00Z regardless of the default zone.
        assertDate("1970-01-01T07:00:00Z", Dates.from(OffsetTime.parse("12:00+05:00")));
        assertDate("1970-01-01T11:00:00Z", Dates.from(LocalTime.parse("12:00")));
    }

    // Date to java.time

    @Test
    void instantsFrom() {
        assertEquals(Instant.parse("2020-12-31T23:30:00Z"), Instants.from(NEW_YEAR_EVE));
    }

    @Test
    void instantsFromSqlDate() {
        // 1609457400000 ms is NEW_YEAR_EVE; java.sql.Date.toInstant throws
        // UnsupportedOperationException, so this checks that Instants.from still accepts the
        // subclass.
        assertEquals(Instant.parse("2020-12-31T23:30:00Z"), Instants.from(new java.sql.Date(1609457400000L)));
    }

    @Test
    void zonedDateTimesFrom() {
        assertEquals(ZonedDateTime.parse("2021-01-01T00:30+01:00[Europe/Warsaw]"),
                ZonedDateTimes.from(NEW_YEAR_EVE));
    }

    @Test
    void offsetDateTimesFrom() {
        assertEquals(OffsetDateTime.parse("2021-01-01T00:30+01:00"), OffsetDateTimes.from(NEW_YEAR_EVE));
    }

    @Test
    void localDateTimesFrom() {
        assertEquals(LocalDateTime.parse("2021-01-01T00:30"), LocalDateTimes.from(NEW_YEAR_EVE));
    }

    @Test
    void localDatesFrom() {
        assertEquals(LocalDate.parse("2021-01-01"), LocalDates.from(NEW_YEAR_EVE));
    }

    @Test
    void localTimesFrom() {
        assertEquals(LocalTime.parse("00:30"), LocalTimes.from(NEW_YEAR_EVE));
    }

    @Test
    void offsetTimesFrom() {
        assertEquals(OffsetTime.parse("00:30+01:00"), OffsetTimes.from(NEW_YEAR_EVE));
    }

    @Test
    void offsetTimesKeepTheOffsetOfTheDatesOwnDay() {
        // On 2021-07-01 Warsaw is at +02:00, so the offset comes from the Date's own day rather
        // than from 1970, where it would be +01:00.
        assertEquals(OffsetTime.parse("12:00+02:00"), OffsetTimes.from(date("2021-07-01T10:00:00Z")));
    }

    @Test
    void yearsFrom() {
        assertEquals(Year.of(2021), Years.from(NEW_YEAR_EVE));
    }

    @Test
    void yearMonthsFrom() {
        assertEquals(YearMonth.of(2021, 1), YearMonths.from(NEW_YEAR_EVE));
    }

    @Test
    void defaultZoneIsReadAfreshOnEachCall() {
        // The same Date now stays on 2020-12-31 because UTC adds no offset, which shows the zone
        // is not fixed when a class is loaded.
        useZone("UTC");
        assertEquals(LocalDate.parse("2020-12-31"), LocalDates.from(NEW_YEAR_EVE));
        assertEquals(Year.of(2020), Years.from(NEW_YEAR_EVE));
        assertEquals(YearMonth.of(2020, 12), YearMonths.from(NEW_YEAR_EVE));
    }

    @Test
    void fromNullableGivesNullForNull() {
        // fromNullable is overloaded, so a bare null would be ambiguous; each cast picks one
        // overload.
        assertNull(Dates.fromNullable((Instant) null));
        assertNull(Dates.fromNullable((OffsetDateTime) null));
        assertNull(Dates.fromNullable((ZonedDateTime) null));
        assertNull(Dates.fromNullable((LocalDateTime) null));
        assertNull(Dates.fromNullable((OffsetTime) null));
        assertNull(Dates.fromNullable((LocalTime) null));
        assertNull(Dates.fromNullable((LocalDate) null));
        assertNull(Dates.fromNullable((Year) null));
        assertNull(Dates.fromNullable((YearMonth) null));
        assertNull(Instants.fromNullable(null));
        assertNull(ZonedDateTimes.fromNullable(null));
        assertNull(OffsetDateTimes.fromNullable(null));
        assertNull(LocalDateTimes.fromNullable(null));
        assertNull(LocalDates.fromNullable(null));
        assertNull(LocalTimes.fromNullable(null));
        assertNull(OffsetTimes.fromNullable(null));
        assertNull(Years.fromNullable(null));
        assertNull(YearMonths.fromNullable(null));
    }
}
