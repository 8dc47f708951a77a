package it.sauronsoftware.base64;

import java.nio.charset.Charset;

/**
 * Stand-in for sauronsoftware javabase64 (not served here): standard base64 through
 * android.util.Base64; characters outside the alphabet, such as line breaks, are skipped.
 */
public class Base64 {

    public static String decode(String str) {
        byte[] bytes = android.util.Base64.decode(str, android.util.Base64.DEFAULT);
        return new String(bytes, Charset.forName("ISO-8859-1"));
    }
}
