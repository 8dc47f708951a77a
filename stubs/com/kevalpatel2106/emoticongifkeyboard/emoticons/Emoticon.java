package com.kevalpatel2106.emoticongifkeyboard.emoticons;

/**
 * Stand-in for EmoticonGIFKeyboard (not served here): one emoticon, by its unicode text.
 */
public class Emoticon {

    private final String unicode;

    public Emoticon(String unicode) {
        this.unicode = unicode;
    }

    public String getUnicode() {
        return unicode;
    }
}
