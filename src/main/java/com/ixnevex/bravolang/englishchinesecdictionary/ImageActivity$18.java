package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;


/**
 * Logo listener that tints the loaded drawable to match the theme.
 */
final class ImageActivity$18 implements RequestListener<Drawable> {
    final ImageActivity activity;

    public ImageActivity$18(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failure is ignored.
        boolean from_google = SharedClass.from_google;
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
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
        return false;
    }
}
