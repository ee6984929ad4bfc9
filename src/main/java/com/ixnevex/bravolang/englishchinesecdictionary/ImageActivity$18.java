package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imageload.LoadListener;
import loadengine.LoadException;

/**
 * Logo listener that tints the loaded drawable to match the theme.
 */
final class ImageActivity$18 implements LoadListener {
    final ImageActivity activity;

    public ImageActivity$18(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception) {
        // Failure is ignored.
        boolean from_google = SharedClass.from_google;
        return true;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable resource_ori = (Drawable) resource;
        if (!this.activity.isFinishing()) {
            // The standard theme tints black. Other themes use the theme colour resource for both
            // tint states.
            if (SharedClass.isStandardTheme) {
                SharedClass.setTint(this.activity, (ImageView) this.activity.findViewById(R.id.img_logo), resource_ori, R.color.black, R.color.black);
            } else {
                SharedClass.getThemeColorResource(this.activity, R.attr.theme_color);
                SharedClass.setTint(this.activity, (ImageView) this.activity.findViewById(R.id.img_logo), resource_ori, SharedClass.getThemeColorResource(this.activity, R.attr.theme_color), SharedClass.getThemeColorResource(this.activity, R.attr.theme_color));
            }
        }
    }
}
