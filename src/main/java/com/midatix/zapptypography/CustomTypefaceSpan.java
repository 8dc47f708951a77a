/*
 * Text span that draws and measures its range with a given Typeface instead of looking one up by
 * family name, plus a helper that builds a two-part string with a different font on each part. The
 * draw and measure passes both go through applyCustomTypeFace, so measured width and rendering
 * agree.
 */
package com.midatix.zapptypography;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    /**
     * The family string passed to the superclass is not used by the overridden draw and measure
     * paths; this typeface is.
     */
    public final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    // Fakes the bold/italic style of the current typeface that the new one lacks
    public static void applyCustomTypeFace(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        // A paint with no typeface counts as NORMAL, so nothing gets faked.
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Keeps only styles the old font had and the new one lacks; for example old BOLD_ITALIC
        // (3) and new ITALIC (2) give 3 & ~2 = 1, so only bold is faked.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs to the right, imitating italic.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }


    public static Spannable getSpannable(Context context, String text, String text2, String fontName1, String fontName2) {
        Spannable spannable = new SpannableString(text + text2);

        CustomTypefaceSpan typeFaceSpan1 = new CustomTypefaceSpan("Helvetica", ZappTypography.getInstance().getTypeface(fontName1, context));
        spannable.setSpan(typeFaceSpan1, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        CustomTypefaceSpan typeFaceSpan2 = new CustomTypefaceSpan("Helvetica",  ZappTypography.getInstance().getTypeface(fontName2, context));
        // The second span starts exactly where the first ends; with SPAN_EXCLUSIVE_EXCLUSIVE
        // neither grows when text is inserted at its edges.
        spannable.setSpan(typeFaceSpan2, text.length(), text.length()+text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

}
