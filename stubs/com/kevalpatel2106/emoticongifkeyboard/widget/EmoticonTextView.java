package com.kevalpatel2106.emoticongifkeyboard.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.kevalpatel2106.emoticongifkeyboard.emoticons.EmoticonProvider;

/**
 * Stand-in for EmoticonGIFKeyboard (not served here): a text view that keeps its emoticon
 * provider; emoticons show as their unicode text.
 */
public class EmoticonTextView extends AppCompatTextView {

    private EmoticonProvider emoticonProvider;

    public EmoticonTextView(Context context) {
        super(context);
    }

    public EmoticonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmoticonProvider(EmoticonProvider emoticonProvider) {
        this.emoticonProvider = emoticonProvider;
    }
}
