/*
 * Glide listener for an image load on the image screen. On either outcome it hides the progress
 * view. On failure it also hides the target view. On success it registers a Zoomy builder on the
 * target with tap, long-press, double-tap and zoom listeners. Either view may be null and is then
 * left untouched.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.Zoomy;


public final class ImageActivity$CustomRequestListener implements RequestListener<Drawable> {
    final ImageActivity activity;
    final View progress_v;
    final View target_v;

    public ImageActivity$CustomRequestListener(ImageActivity activity, View progress_v, View target_v) {
        this.activity = activity;
        this.progress_v = progress_v;
        this.target_v = target_v;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (this.progress_v != null) {
            this.progress_v.setVisibility(View.GONE);
        }
        if (this.target_v != null) {
            this.target_v.setVisibility(View.GONE);
        }
        // Returning false lets Glide carry on with its usual failure handling for the target
        // instead of treating the failure as consumed.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.progress_v != null) {
            this.progress_v.setVisibility(View.GONE);
        }
        if (this.target_v != null) {
            try {
                // Zoom gestures are attached only once the image has arrived; any exception during
                // setup is swallowed, so the loaded image still shows.
                Zoomy.Builder builder = new Zoomy.Builder(this.activity);
                builder.target(this.target_v);
                builder.interpolator(new AccelerateDecelerateInterpolator());
                builder.tapListener(new PopularWord.SharedListener(6));
                builder.longPressListener(new PopularWord.SharedListener(5));
                builder.doubleTapListener(new PopularWord.SharedListener(4));
                builder.zoomListener(new PopularWord.SharedListener(3));
                builder.register();
            } catch (Exception e) {
            }
        }
        // Returning false lets Glide still put the resource into its target as normal.
        return false;
    }
}
