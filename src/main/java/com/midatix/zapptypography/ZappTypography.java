/*
 * Process-wide, lazily created cache that maps asset paths to Typeface objects. Each font file is
 * loaded from assets once, and the same instance is shared by every view that names it.
 */
package com.midatix.zapptypography;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class ZappTypography {

    public HashMap<String, Typeface> typefaces = new HashMap<>();
    public static ZappTypography instance;

    public static ZappTypography getInstance() {
        if(instance==null) {
            instance = new ZappTypography();
        }
        return instance;
    }

    public Typeface getTypeface(String typename, Context context) {
        Typeface typeface;
        if(typefaces.containsKey(typename)){
            return typefaces.get(typename);
        }
        // On a cache miss the asset is loaded and stored under the exact name given, so
        // differently spelled paths load separately.
        typeface = Typeface.createFromAsset(context.getAssets(), typename);
        typefaces.put(typename, typeface);
        return typeface;
    }
}
