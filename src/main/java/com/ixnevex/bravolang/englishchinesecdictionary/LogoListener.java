/*
 * Glide listener for the details logo drawable: on failure it asks the fragment to show its
 * default logo in img_logo, and on success it calls onLogoLoaded.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class LogoListener implements RequestListener<Drawable> {
    final DetailsFragment detailsFragment;

    public LogoListener(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }


    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // parent_view is checked because the load can finish after the fragment's view is gone.
        View parent_view = detailsFragment.parent_view;
        if (parent_view != null) {
            detailsFragment.showDefaultLogo(detailsFragment.word, parent_view.findViewById(R.id.img_logo));
        }
        // Returning false keeps Glide's normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.detailsFragment.onLogoLoaded();

        // false lets Glide place the drawable into its target.
        return false;
    }
}
