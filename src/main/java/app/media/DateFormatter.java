/*
 * Turns a millisecond timestamp into a short label relative to the current day in the default time
 * zone. It shows the clock time for today, a localized "yesterday" string for the previous day,
 * the weekday name for dates less than a week old, and a day/month/year date otherwise. The single
 * static method compares the day of year and year of two Calendar instances to choose the label.
 */
package app.media;

import android.content.Context;

import com.galsato.eventelling.edprhs.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {
    /**
     * Formatea una fecha a formato de fecha relativa
     * por ejemplo 08:00 para hoy, "ayer" para el día anterior, miércoles para fechas dentro de la semana, 05/01/16 para fechas antiguas
     */
    public static String formatRelativeDate(Context context, long unixTimestamp) {
        String dateToPrint;
        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getDefault());

        Calendar message = Calendar.getInstance();
        message.setTimeZone(TimeZone.getDefault());
        message.setTimeInMillis(unixTimestamp);
        int differenceDaysOfYear = now.get(Calendar.DAY_OF_YEAR) - message.get(Calendar.DAY_OF_YEAR);
        int differenceYears = now.get(Calendar.YEAR) - message.get(Calendar.YEAR);
        if (differenceYears == 1) {
            differenceDaysOfYear += message.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        // Both the day and the year must match, so the same date one year earlier falls to the
        // later branches.
        if (now.get(Calendar.DAY_OF_YEAR) == message.get(Calendar.DAY_OF_YEAR) && now.get(Calendar.YEAR) == message.get(Calendar.YEAR)) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            format.setTimeZone(TimeZone.getDefault());
            dateToPrint = format.format(message.getTime());
        } else if (differenceDaysOfYear == 1 && (differenceYears == 0 || differenceYears == 1)) {
            dateToPrint = context.getString(R.string.ayer);
        } else if (differenceDaysOfYear < 7 && (differenceYears == 0 || differenceYears == 1)) {
            // For example, a message 3 days old shows the full weekday name in the default locale.
            SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.getDefault());
            format.setTimeZone(TimeZone.getDefault());
            dateToPrint = format.format(message.getTime());
        } else {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
            format.setTimeZone(TimeZone.getDefault());
            dateToPrint = format.format(message.getTime());
        }
        return dateToPrint;
    }
}
