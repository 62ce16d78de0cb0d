/*
 * Formats a timestamp held as seconds or milliseconds into text, using a SimpleDateFormat pattern,
 * a locale and a time zone; formatInDefaultZone supplies the JVM default zone as read at call
 * time.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public interface TimestampFormatter {

    public static String formatInDefaultZone(MillisTimestamp timestamp, String pattern, Locale locale) {
        TimeZone timeZone = TimeZone.getDefault();
        return timestamp.format(pattern, timeZone, locale);
    }

    default String format(String pattern, TimeZone timeZone, Locale locale) {
        long millis;
        // A new SimpleDateFormat is built on every call, so calls share no formatter state.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(timeZone);
        Calendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.clear();
        // SecondsTimestamp values are scaled to milliseconds, so 90 becomes 90000. Any
        // implementation other than these two types goes to WhenErrors.unmatched and gets null
        // back.
        if (this instanceof SecondsTimestamp) {
            millis = ((SecondsTimestamp) this).value * 1000L;
        } else {
            if (!(this instanceof MillisTimestamp)) {
                WhenErrors.unmatched();
                return null;
            }
            millis = ((MillisTimestamp) this).value;
        }
        gregorianCalendar.setTimeInMillis(millis);
        Date time = gregorianCalendar.getTime();
        String formatted = simpleDateFormat.format(time);
        return formatted;
    }

    long getValue();
}
