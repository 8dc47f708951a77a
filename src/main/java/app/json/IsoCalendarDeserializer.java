package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Deserializes date JSON string, in ISO format, to {@link Calendar}.
 *
 * Date format: 2018-03-01T13:00:00Z
 *
 */
public class IsoCalendarDeserializer implements JsonDeserializer<Calendar> {

    /**
     * Returns a new formatter on every call, because SimpleDateFormat instances are not safe to
     * share across threads.
     */
    public static SimpleDateFormat isoFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
    }

    @Override
    public Calendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Calendar date = Calendar.getInstance(Locale.getDefault());
        try {
            // The 'Z' is matched as literal text, and the formatter reads the time in UTC. On
            // a parse failure the calendar keeps the current time.
            SimpleDateFormat format = isoFormat();
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            date.setTime(format.parse(json.getAsString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

}
