package app.media;

import java.util.Locale;

/**
 * Text helpers for formatted date labels.
 */
public class DateTextFormatter {

    /**
     * Upper-cases the first letter in the default locale, e.g. "lunes 05 mar" gives "Lunes 05 mar".
     * Null and empty text come back unchanged.
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
}
