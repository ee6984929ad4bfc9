/*
 * Glide listener for the title bar image: a failed load hides the title_bar_right view, and a
 * successful one calls the fragment's onLogoLoaded.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class TitleBarRightListener implements RequestListener<Drawable> {
    final DetailsFragment detailsFragment;

    public TitleBarRightListener(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }


    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        View parent_view = this.detailsFragment.parent_view;
        if (parent_view != null) {
            parent_view.findViewById(R.id.title_bar_right).setVisibility(View.GONE);
        }
        // true marks the failure as handled, so Glide does not apply its own failure handling to
        // the target of a view that is now gone.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.detailsFragment.onLogoLoaded();
        // false lets Glide set the loaded drawable into its target as usual.
        return false;
    }
}
