package app.core.data.util.date.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date format of the chat server's dates ("2018-03-05 09:07:03"), in UTC.
 */
public final class DateFormatHolder {

    private DateFormatHolder() {
    }

    /**
     * A new instance on every call, since SimpleDateFormat is not thread-safe.
     */
    public static DateFormat getDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
