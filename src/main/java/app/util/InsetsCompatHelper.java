/*
 * Thin static wrappers that forward to Android platform objects. They set each category of insets
 * on a WindowInsets.Builder, create builders either empty or seeded from existing insets, set an
 * audio capture policy, change underline thickness and color on a TextPaint, and switch on session
 * tickets for an SSL socket. No state is kept; each call acts only on the object passed in. To get
 * insets, a caller first creates a builder here, then applies the setters, then builds.
 */
package app.util;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.text.TextPaint;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class InsetsCompatHelper {

    public static void setSystemWindowInsets(final WindowInsets.Builder windowInsetsBuilder, final Insets systemWindowInsets) {
        windowInsetsBuilder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void setStableInsets(final WindowInsets.Builder windowInsetsBuilder, final Insets insets) {
        windowInsetsBuilder.setStableInsets(insets);
    }

    /**
     * The method name says mandatory gesture insets; the call it forwards to is
     * setMandatorySystemGestureInsets.
     */
    public static void setMandatoryGestureInsets(final WindowInsets.Builder windowInsetsBuilder, final Insets mandatoryGestureInsets) {
        windowInsetsBuilder.setMandatorySystemGestureInsets(mandatoryGestureInsets);
    }

    public static void setSystemGestureInsets(final WindowInsets.Builder windowInsetsBuilder, final Insets systemGestureInsets) {
        windowInsetsBuilder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void setTappableElementInsets(final WindowInsets.Builder windowInsetsBuilder, final Insets tappableElementInsets) {
        windowInsetsBuilder.setTappableElementInsets(tappableElementInsets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts with all values copied from the given insets, so setters called
     * afterwards override only the categories they touch.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(final WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setAllowedCapturePolicy(final AudioAttributes.Builder builder, final int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }

    /**
     * Writes a fixed thickness of 4.0 over whatever the paint held before, whatever the paint's
     * text size is.
     */
    public static void setThickUnderline(final TextPaint paint) {
        paint.underlineThickness = 4.0f;
    }

    /**
     * underlineColor is a packed color int, the same form that Color.rgb produces.
     */
    public static void setUnderlineColor(final TextPaint textPaint, final int underlineColor) {
        textPaint.underlineColor = underlineColor;
    }

    public static void enableSessionTickets(final SSLSocket socket) {
        // The flag is set on the socket passed in, so it must be applied before that socket's
        // handshake to affect the session it negotiates.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
