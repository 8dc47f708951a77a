package com.kevalpatel2106.emoticongifkeyboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kevalpatel2106.emoticongifkeyboard.emoticons.EmoticonProvider;
import com.kevalpatel2106.emoticongifkeyboard.emoticons.EmoticonSelectListener;

/**
 * Stand-in for EmoticonGIFKeyboard (not served here): a keyboard fragment that shows and hides
 * its container; it brings no emoticon set or GIF search of its own.
 */
public class EmoticonGIFKeyboardFragment extends Fragment {

    private View container;
    private EmoticonConfig emoticonConfig;
    private boolean open = true;

    public static EmoticonGIFKeyboardFragment getNewInstance(View container, EmoticonConfig emoticonConfig,
                                                             GifConfig gifConfig) {
        EmoticonGIFKeyboardFragment fragment = new EmoticonGIFKeyboardFragment();
        fragment.container = container;
        fragment.emoticonConfig = emoticonConfig;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        open = true;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void close() {
        open = false;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the keyboard if it is open; true when the press was used that way.
     */
    public boolean handleBackPressed() {
        if (isOpen()) {
            close();
            return true;
        }
        return false;
    }

    public static final class EmoticonConfig {
        private EmoticonProvider emoticonProvider;
        private EmoticonSelectListener emoticonSelectListener;

        public EmoticonConfig setEmoticonProvider(EmoticonProvider emoticonProvider) {
            this.emoticonProvider = emoticonProvider;
            return this;
        }

        public EmoticonConfig setEmoticonSelectListener(EmoticonSelectListener emoticonSelectListener) {
            this.emoticonSelectListener = emoticonSelectListener;
            return this;
        }
    }

    public static final class GifConfig {
    }
}
