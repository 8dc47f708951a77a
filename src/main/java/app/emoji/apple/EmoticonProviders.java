package app.emoji.apple;

import com.kevalpatel2106.emoticongifkeyboard.emoticons.EmoticonProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the emoticon provider of the Apple emoji set: each emoji maps to the drawable held in
 * AppleEmojiResources under "emoji_apple_" plus its code points in lower-case hex joined by '_'
 * (e.g. U+1F1EA U+1F1F8 gives emoji_apple_1f1ea_1f1f8).
 */
public final class EmoticonProviders {

    private static final String PREFIX = "emoji_apple_";

    private static EmoticonProvider provider;

    private EmoticonProviders() {
    }

    public static EmoticonProvider getProvider() {
        if (provider == null) {
            provider = new AppleEmoticonProvider();
        }
        return provider;
    }

    static String resourceName(String unicode) {
        StringBuilder name = new StringBuilder(PREFIX);
        for (int i = 0; i < unicode.length(); ) {
            int codePoint = unicode.codePointAt(i);
            if (i > 0) {
                name.append('_');
            }
            name.append(Integer.toHexString(codePoint));
            i += Character.charCount(codePoint);
        }
        return name.toString();
    }

    static int findDrawable(String name) {
        try {
            return AppleEmojiResources.class.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    static class AppleEmoticonProvider implements EmoticonProvider {

        private final Map<String, Integer> icons = new HashMap<>();

        @Override
        public synchronized int getIcon(String unicode) {
            if (unicode == null || unicode.isEmpty()) {
                return 0;
            }
            Integer icon = icons.get(unicode);
            if (icon == null) {
                String name = resourceName(unicode);
                icon = findDrawable(name);
                // The set names most emoji without their variation selector (U+FE0F).
                if (icon == 0 && name.contains("_fe0f")) {
                    icon = findDrawable(name.replace("_fe0f", ""));
                }
                icons.put(unicode, icon);
            }
            return icon;
        }

        @Override
        public boolean hasEmoticonIcon(String unicode) {
            return getIcon(unicode) != 0;
        }
    }
}
