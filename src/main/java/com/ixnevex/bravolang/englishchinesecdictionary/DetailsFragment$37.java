package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;

import t5.t_2;

final class DetailsFragment$37 implements i6.f_2 {
    final DetailsFragment owner;

    public DetailsFragment$37(DetailsFragment fragment) {
        owner = fragment;
    }

    @Override // i6.f_2
    public final boolean onLoadFailed(t_2 e) {
        owner.loadImageOnline();
        return true;
    }

    @Override // i6.f_2
    public final void onResourceReady(Object resource) {
        // The resource must be a Drawable, or this cast throws.
        Drawable drawable = (Drawable) resource;
        DetailsFragment._access$100(owner);
    }
}
