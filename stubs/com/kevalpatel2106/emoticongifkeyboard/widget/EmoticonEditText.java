package com.kevalpatel2106.emoticongifkeyboard.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.kevalpatel2106.emoticongifkeyboard.emoticons.EmoticonProvider;

/**
 * Stand-in for EmoticonGIFKeyboard (not served here): an edit text that keeps its emoticon
 * provider; emoticons show as their unicode text.
 */
public class EmoticonEditText extends AppCompatEditText {

    private EmoticonProvider emoticonProvider;

    public EmoticonEditText(Context context) {
        super(context);
    }

    public EmoticonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmoticonProvider(EmoticonProvider emoticonProvider) {
        this.emoticonProvider = emoticonProvider;
    }
}
