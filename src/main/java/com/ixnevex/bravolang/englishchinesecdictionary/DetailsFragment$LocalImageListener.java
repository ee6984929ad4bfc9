/*
 * Listens to Glide's load of the fragment's local image. A failed load makes the owner fetch the
 * image online, and a successful load calls the owner's onLogoLoaded.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class DetailsFragment$LocalImageListener implements RequestListener<Drawable> {
    final DetailsFragment owner;

    public DetailsFragment$LocalImageListener(DetailsFragment fragment) {
        owner = fragment;
    }

    @Override // RequestListener
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is skipped.
        owner.loadImageOnline();
        return true;
    }

    @Override // RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide still set the drawable on the target.
        owner.onLogoLoaded();
        return false;
    }
}
