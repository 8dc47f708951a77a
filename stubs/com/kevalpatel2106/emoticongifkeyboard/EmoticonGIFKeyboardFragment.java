package com.kevalpatel2106.emoticongifkeyboard;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kevalpatel2106.emoticongifkeyboard.emoticons.Emoticon;
import com.kevalpatel2106.emoticongifkeyboard.emoticons.EmoticonProvider;
import com.kevalpatel2106.emoticongifkeyboard.emoticons.EmoticonSelectListener;

/**
 * Stand-in for EmoticonGIFKeyboard (not served here): a keyboard fragment that shows and hides
 * its container. It shows a plain grid of the Unicode emoticons block, each with the configured
 * provider's icon where it has one, else as text, and a backspace key; a tap tells the configured
 * listener. It brings no GIF search.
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
        Context context = inflater.getContext();
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(8);
        EmoticonProvider provider = emoticonConfig == null ? null : emoticonConfig.emoticonProvider;
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            final Emoticon emoticon = new Emoticon(new String(Character.toChars(codePoint)));
            View key;
            if (provider != null && provider.hasEmoticonIcon(emoticon.getUnicode())) {
                key = new ImageView(context);
                ((ImageView) key).setImageResource(provider.getIcon(emoticon.getUnicode()));
            } else {
                key = new TextView(context);
                ((TextView) key).setText(emoticon.getUnicode());
            }
            key.setContentDescription(emoticon.getUnicode());
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (emoticonConfig != null && emoticonConfig.emoticonSelectListener != null) {
                        emoticonConfig.emoticonSelectListener.emoticonSelected(emoticon);
                    }
                }
            });
            grid.addView(key, key(context));
        }
        TextView backSpace = new TextView(context);
        backSpace.setText("\u232B");
        backSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emoticonConfig != null && emoticonConfig.emoticonSelectListener != null) {
                    emoticonConfig.emoticonSelectListener.onBackSpace();
                }
            }
        });
        grid.addView(backSpace, key(context));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(grid);
        return scroll;
    }

    private static GridLayout.LayoutParams key(Context context) {
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        params.setGravity(Gravity.CENTER);
        return params;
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
