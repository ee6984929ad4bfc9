package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import android.view.View;

import t5.t_2;

final class TitleBarRightListener implements i6.f_2 {
    final DetailsFragment detailsFragment;

    public TitleBarRightListener(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }


    @Override
    public boolean onLoadFailed(t_2 e) {
        View parent_view = this.detailsFragment.parent_view;
        if (parent_view != null) {
            parent_view.findViewById(R.id_2.title_bar_right).setVisibility(8);
        }
        return true;
    }

    @Override
    public void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        this.detailsFragment.onLogoLoaded();
    }
}
