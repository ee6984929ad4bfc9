package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import android.view.View;

import t5.t_2;

final class LogoListener implements i6.f_2 {
    final DetailsFragment detailsFragment;

    public LogoListener(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }


    @Override
    public boolean onLoadFailed(t_2 e) {
        DetailsFragment fragment = this.detailsFragment;
        View parent_view = fragment.parent_view;
        if (parent_view != null) {
            fragment.showDefaultLogo(fragment.word, parent_view.findViewById(R.id_2.img_logo));
        }
        return false;
    }

    @Override
    public void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        this.detailsFragment.onLogoLoaded();

    }
}
