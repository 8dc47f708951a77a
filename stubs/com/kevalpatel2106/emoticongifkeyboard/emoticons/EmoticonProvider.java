package com.kevalpatel2106.emoticongifkeyboard.emoticons;

/**
 * Stand-in for EmoticonGIFKeyboard (not served here): gives the drawable shown for an emoticon.
 */
public interface EmoticonProvider {
    int getIcon(String unicode);

    boolean hasEmoticonIcon(String unicode);
}
