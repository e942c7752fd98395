/*
 * Converts wall-clock hours and minutes to LocalTime, LocalDateTime and epoch milliseconds in the
 * system default zone. It also formats epoch milliseconds as locale-adjusted text. Hours passed in
 * are reduced modulo 24, and formatting failures are logged through Logger2 and returned as an
 * empty string.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;

import android.icu.text.SimpleDateFormat;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Locale;

public final class TimeUtils {
    public static final String TAG;

    static {
        TAG = Reflection.getOrCreateKotlinClass(TimeUtils.class).getSimpleName();
    }

    public static LocalTime localTimeOf(int i, int i2, int i3) {
        // When bit 2 of i3 is set, the given minute is ignored and 0 is used. localTimeOf(25, 30,
        // 0) gives 01:30, while localTimeOf(25, 30, 2) gives 01:00.
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        LocalTime localTimeOf = LocalTime.of(i % 24, i2, 0, 0);
        Intrinsics.checkNotNullExpressionValue(localTimeOf, "of(...)");
        return localTimeOf;
    }

    /**
     * Reads the pair as hour, then minute. A negative hour stays negative after % 24, so
     * LocalTime.of throws DateTimeException.
     */
    public static LocalTime toLocalTime(Pair<Integer, Integer> hourToMin) {
        Intrinsics.checkNotNullParameter(hourToMin, "hourToMin");
        LocalTime localTime = LocalTime.of(hourToMin.getFirst().intValue() % 24, hourToMin.getSecond().intValue(), 0, 0);
        Intrinsics.checkNotNullExpressionValue(localTime, "of(...)");
        return localTime;
    }

    public static String formatTime(long millis, String pattern) {
        return getTimeString(millis, pattern);
    }

    public static String getTimeString(long millis, String pattern) {
        String timeString;
        try {
            // lets the compiler accept the ParseException handler below
            if (false) {
                throw (ParseException) null;
            }
            // getBestDateTimePattern adapts the skeleton to the default locale, so the same
            // pattern can render differently per locale.
            timeString = new SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern), Locale.getDefault())
                    .format(Long.valueOf(millis));
            Intrinsics.checkNotNull(timeString);
        } catch (ParseException e) {
            Logger2.logError(TAG, "getTimeString", "error : " + e);
            timeString = "";
        }
        return timeString;
    }

    public static String getTimeRangeString(long start, long end) {
        return getTimeString(start, "yyyy-MM-dd HH:mm:ss.SSS") + " - " + getTimeString(end, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static long toEpochMillis(LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(localDateTime, "dateTime");
        // The result depends on the device time zone, and atZone shifts a local time that falls in
        // a daylight-saving gap forward.
        return localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static long todayAtEpochMillis(int i, int i2, int i3) {
        // Follows the same bit 2 rule as localTimeOf, applied to today's date in the default zone.
        int minute = (i3 & 2) != 0 ? 0 : i2;
        LocalDateTime dateTime = LocalDate.now().atTime(i % 24, minute, 0, 0);
        Intrinsics.checkNotNullExpressionValue(dateTime, "atTime(...)");
        return toEpochMillis(dateTime);
    }

    public static void performancePrint(long startMillis, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        long elapsed = System.currentTimeMillis() - startMillis;
        // Seconds and minutes are each whole totals of the same elapsed time, so 125,000 ms prints
        // "125 sec, 2 min".
        long seconds = elapsed / 1000L;
        long minutes = elapsed / 60000L;
        String message = "[" + msg + "] " + seconds + " sec, " + minutes + " min";
        Logger2.logInfo(TAG, "performancePrint", message);
    }
}
