/*
 * Handler run on the image screen once its data is ready, doing nothing if the activity is
 * finishing. It first loads the word's round logo, either from a hash-named file on disk or
 * through ImageActivity.loadImageUrl with the first image URL, and frames it in a bordered oval.
 * When URLs exist, setImageAdapater builds the large and small list adapters from the content
 * area's measured width and height. While that width is still zero, the call waits for a global
 * layout listener. With no URLs it shows an error if the device is offline and hides the loading
 * state.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;


final class ImageActivity$ReadyHandler extends Handler {
    final ImageActivity activity;
    final ImageActivity owner;

    public ImageActivity$ReadyHandler(ImageActivity activity) {
        this.activity = activity;
        this.owner = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        String logo_url;
        // Checking for a finishing activity avoids touching views and starting loads on a screen
        // that is being torn down.
        if (!this.activity.isFinishing()) {
            this.activity.img_url_list.size();
            ImageActivity.loadFullAds(this.activity);
            // Memory and disk caching are both off, so the logo is read afresh each time this
            // runs; circleCrop makes it round to fit the oval background.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).circleCrop();
            String logo_file_name = SharedClass.generateHashFilename(this.activity, this.activity.word);
            File file = new File(logo_file_name);
            // logo_url falls back to an empty string when the list is null or empty, and is passed
            // on in both branches below.
            if (this.activity.img_url_list == null || this.activity.img_url_list.size() <= 0) {
                logo_url = "";
            } else {
                logo_url = this.activity.img_url_list.get(0);
            }
            // A zero-length file counts as missing, so an empty cached logo is fetched again
            // through loadImageUrl.
            if (file.exists() && file.length() > 0) {
                Glide.with(this.activity).load(file).apply(requestOptions).listener(new ImageLoadListener(this, logo_url)).into((ImageView) this.activity.findViewById(R.id.img_logo));
            } else {
                ImageActivity.loadImageUrl(this.activity, this.activity.word, this.activity.findViewById(R.id.img_logo), logo_url);
            }
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // Stroke width and padding are 2dp turned into pixels; at density 3.0 that gives 6 px,
            // with the int cast dropping any fraction.
            gradientDrawable.setStroke((int) (2.0f * this.activity.screenDensity), Color.BLACK);
            // Non-standard themes replace the black border with the theme colour at the same
            // width.
            if (!SharedClass.isStandardTheme) {
                gradientDrawable.setStroke((int) (this.activity.screenDensity * 2.0f), SharedClass.getThemeColor(this.activity, R.attr.theme_color));
            }
            // mutate keeps this drawable's state from being shared with other drawables built from
            // the same constant state.
            gradientDrawable.mutate();
            this.activity.findViewById(R.id.img_logo).setBackground(gradientDrawable);
            int padding = (int) (this.activity.screenDensity * 2.0f);
            this.activity.findViewById(R.id.img_logo).setPadding(padding, padding, padding, padding);
            if (this.activity.img_url_list != null && this.activity.img_url_list.size() > 0) {
                this.activity.img_url_list.size();
                this.activity.findViewById(R.id.content_area).getWidth();
                // the content area has not been laid out yet, wait for its size
                if (this.activity.findViewById(R.id.content_area).getWidth() == 0) {
                    this.activity.findViewById(R.id.content_area).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 8));
                } else {
                    setImageAdapater();
                }
            } else {
                // The error panel appears only when offline; with a connection but no URLs, the
                // list stays as it is once loading is hidden.
                if (!SharedClass.checkInternetConnection(this.activity)) {
                    this.activity.findViewById(R.id.list).setVisibility(View.GONE);
                    this.activity.findViewById(R.id.error_container).setVisibility(View.VISIBLE);
                    ((TextView) this.activity.findViewById(R.id.error_word)).setText(R.string.fail_load_image);
                }
                ImageActivity.hideLoading(this.activity);
            }
        }
    }

    /**
     * Both adapters are sized from content_area, so this must run after layout. Each adapter is
     * built in its own try block, so a failure in the large list still lets the small list and the
     * progress fade-out go ahead.
     */
    final void setImageAdapater() {
        try {
            this.activity.listAdapter2 = new ImageActivity$ImageListAdapter2(this.activity, this.activity, this.activity.img_url_list, this.activity.img_url_list2, this.activity.img_title_list, this.activity.img_list, (float) this.activity.findViewById(R.id.content_area).getWidth(), (float) this.activity.findViewById(R.id.content_area).getHeight());
            ((RecyclerView) this.activity.findViewById(R.id.list_large)).setAdapter(this.activity.listAdapter2);
            ((RecyclerView) this.activity.findViewById(R.id.list_large)).scrollToPosition(0);
        } catch (Exception e2) {
            SharedClass.appendLog(e2);
        }
        try {
            float width = (float) this.activity.findViewById(R.id.content_area).getWidth();
            float height = (float) this.activity.findViewById(R.id.content_area).getHeight();
            this.activity.listAdapter = new ImageActivity$ImageListAdapter(this.activity, this.activity, width, this.activity.img_list, this.activity.img_url_list, this.activity.img_title_list);
            // An already loaded first ad replaces the adapter's own ad view, whose children are
            // cleared first; pro users never get this swap.
            if (this.activity.load_first_ads && this.activity.first_ads != null && !SharedClass.pro) {
                if (!(this.activity.listAdapter.ads_view == null || !(this.activity.listAdapter.ads_view instanceof ViewGroup) || this.activity.listAdapter == null || this.activity.listAdapter.ads_view == null)) {
                    ((ViewGroup) this.activity.listAdapter.ads_view).removeAllViews();
                }
                this.activity.listAdapter.ads_view = this.activity.first_ads;
            }
            ((RecyclerView) this.activity.findViewById(R.id.list)).setAdapter(this.activity.listAdapter);
            ((RecyclerView) this.activity.findViewById(R.id.list)).scrollToPosition(0);
            this.activity.img_url_list.size();
            // The progress wrapper slides out over 300 ms, and setFillBefore makes it start from
            // the animation's first frame.
            Animation anim_out = AnimationUtils.loadAnimation(this.activity, R.anim.anim_tran_out);
            anim_out.setDuration(300);
            anim_out.setFillBefore(true);
            anim_out.setAnimationListener(new ViewVisibilityAnimationListener(this, 4));
            this.activity.findViewById(R.id.progress_wrapper).startAnimation(anim_out);
            // Large screens go back to SCREEN_ORIENTATION_USER.
            if (this.activity.isLarge) {
                this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        } catch (Exception e3) {
            SharedClass.appendLog(e3);
        }
    }
}
