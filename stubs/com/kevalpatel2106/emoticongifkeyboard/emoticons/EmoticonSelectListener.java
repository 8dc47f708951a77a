package com.kevalpatel2106.emoticongifkeyboard.emoticons;

/**
 * Stand-in for EmoticonGIFKeyboard (not served here): told when an emoticon or backspace is
 * pressed on the keyboard.
 */
public interface EmoticonSelectListener {
    void emoticonSelected(Emoticon emoticon);

    void onBackSpace();
}
