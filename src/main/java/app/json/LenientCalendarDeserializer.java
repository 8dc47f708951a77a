/*
 * Reads UTC timestamps written as "yyyy-MM-dd HH:mm:ss" with or without a fractional part into a
 * Calendar; ChatParser uses it. The fractional pattern is tried first, then the plain seconds
 * pattern, and if both fail the calendar keeps the current time.
 */
package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class LenientCalendarDeserializer implements JsonDeserializer<Calendar> {

    /**
     * Each call returns a new formatter, so no SimpleDateFormat is shared between calls.
     */
    public static SimpleDateFormat secondsFormat() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        return formatter;
    }

    public static SimpleDateFormat microsFormat() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        return formatter;
    }

    @Override
    public Calendar deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());

        try {
            String value = jsonElement.getAsString();
            // The fraction is cut to three digits because SSSSSS reads the digits as milliseconds:
            // "2018-03-01 13:00:00.123456" has its dot at 19 and length 26 > 23, so "2018-03-01
            // 13:00:00.123" is parsed as 123 ms, whereas the full "123456" would add over two
            // minutes.
            int dot = value.lastIndexOf('.');
            calendar.setTime(microsFormat().parse(dot >= 0 && value.length() > dot + 4 ? value.substring(0, dot + 4) : value));
        } catch (Exception e) {
            // Only a ParseException, such as from a value with no dot, leads to the seconds-only
            // retry; any other exception is printed and the current time is kept.
            if (e instanceof ParseException) {
                try {
                    calendar.setTime(secondsFormat().parse(jsonElement.getAsString()));
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
            } else {
                e.printStackTrace();
            }
        }

        // Holds the current time when neither pattern matched.
        return calendar;
    }

}
