/*
 * Styles spanned text with a fixed text colour and always underlines it. On Android Q and later,
 * the underline also gets its own colour and a thick stroke through InsetsCompatHelper.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.util.InsetsCompatHelper;

public final class ColorCustomSpan extends CharacterStyle implements UpdateAppearance {
    private final int textColor;
    private final int underline;

    public ColorCustomSpan(int textColor, int underline) {
        super();
        this.textColor = textColor;
        this.underline = underline;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setColor(textColor);
        // 0x000000 has zero alpha, so no background highlight is painted.
        paint.bgColor = 0x000000;
        paint.setUnderlineText(true);
        // Below Q only the text colour and the plain underline apply, and the underline field goes
        // unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            InsetsCompatHelper.setUnderlineColor(paint, underline);
            InsetsCompatHelper.setThickUnderline(paint);
        }
    }
}
