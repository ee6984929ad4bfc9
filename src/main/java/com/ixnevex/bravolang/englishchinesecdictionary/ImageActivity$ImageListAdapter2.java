/*
 * Binds the image rows of ImageActivity's list, each for the activity's current word. A row shows
 * a circle-cropped logo, a large image from a bitmap, an http URL or a data URL, a second image
 * with a progress view, and a title. The logo is taken from the saved hashed file, then from the
 * row's own image, then from a cached hashed file, each step running only after the previous one
 * fails. The save button asks for confirmation, writes the shown image as the word's logo PNG and
 * then triggers a back press. One ad view can be held and moved into an ad row or into the ad
 * container of the row whose index equals ads_index; hideAdView and clear detach it.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.Zoomy;
import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;

import app.ui.UiHelpers;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import java.io.FileOutputStream;
import com.google.android.material.snackbar.Snackbar;

public final class ImageActivity$ImageListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set to null by clear(); the logo loaders, the set-as-icon dialog and the save listener check
     * for null and then do nothing.
     */
    Context mContext;
    /**
     * Parallel lists read at the same index, taken from map. The constructor keeps the lists it is
     * given, and only url_list sets the item count, so the other three need at least as many
     * entries.
     */
    final ArrayList<Bitmap> bitmap_list;
    final ArrayList<String> title_list;
    final ArrayList<String> url_list;
    final ArrayList<String> url_list2;
    /**
     * Bounds for the large image: w is the widest it may be, and 0.7 times h is the tallest.
     */
    final float w, h;
    final ImageActivity imageActivity;
    /**
     * Maps an adapter position to an index into the lists; a value of -1 marks an ad row, as
     * getItemViewType reads it.
     */
    final int[] map;
    View ads_view;
    /**
     * List index whose row hosts the ad in its own container; -1 means no such row, and hideAdView
     * resets it to that value.
     */
    int ads_index = -1;
    /**
     * Container that now holds the ad view; setAdView fills it at once when it is set, and
     * hideAdView clears it.
     */
    View ads_parent;

    public ImageActivity$ImageListAdapter2(final ImageActivity imageActivity, Context context,
            ArrayList urlList, ArrayList urlList2, ArrayList titleList,
            ArrayList bitmapList, float w, float h) {
        this.imageActivity = imageActivity;
        mContext = context;
        url_list = urlList;
        url_list2 = urlList2;
        title_list = titleList;
        bitmap_list = bitmapList;
        this.w = w;
        this.h = h;
        // getItemCount reads url_list, so url_list must be assigned before this line or the map
        // would be sized to zero.
        map = new int[getItemCount()];
        getItemCount();
        urlList.size();
        int i = 0;
        int position = 0;
        // Fills the map with the identity, so position i reads list index i; with three URLs the
        // map is {0, 1, 2}.
        while (true) {
            int[] slots = this.map;
            if (i >= slots.length) {
                break;
            }
            slots[i] = position;
            position++;
            i++;
        }
    }

    /**
     * Nothing happens without an image view or a context, and any exception while building or
     * showing the dialog is swallowed. Confirming runs SaveLogoClickListener on the given image
     * view.
     */
    public static void showSetAsIconDialog(ImageActivity$ImageListAdapter2 adapter, ImageView view) {
        if (view != null) {
            Context context = adapter.mContext;
            if (context != null) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    builder.setMessage(R.string.set_as_icon);
                    builder.setNegativeButton(adapter.mContext.getResources().getString(R.string.cancel), new History.CloseDialogClickListener(24));
                    builder.setPositiveButton(adapter.mContext.getResources().getString(R.string.confirm),
                            new SaveLogoClickListener(adapter, view));
                    builder.create().show();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Dropping the context makes later logo loads, dialogs and saves return early. The ad view is
     * emptied and forgotten, but ads_parent and ads_index are left as they are.
     */
    public final void clear() {
        mContext = null;
        View view = ads_view;
        if (view != null && (view instanceof ViewGroup)) {
            ((ViewGroup) view).removeAllViews();
        }
        ads_view = null;
    }

    @Override
    public final int getItemCount() {
        // A null URL list counts as an empty list, so the adapter shows no rows.
        ArrayList<String> urls = url_list;
        if (urls == null) {
            return 0;
        }
        return urls.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 2 is an ad row and type 1 an image row; onCreateViewHolder and onBindViewHolder
        // branch on the same two numbers.
        return this.map[i] == -1 ? 2 : 1;
    }

    /**
     * The animated path runs only when the host is a ViewGroup, animate is true and the activity
     * is not finishing. It fades the activity's ad wrapper from alpha 1 to 0 and animates the
     * host's height from its current value to 0, both over 200 ms.
     */
    public final void hideAdView(boolean animate) {
        View view = ads_parent;
        if (view != null) {
            if ((view instanceof ViewGroup) && animate) {
                final ViewGroup viewGroup = (ViewGroup) view;
                final ImageActivity imageActivity = this.imageActivity;
                if (!imageActivity.isFinishing()) {
                    ObjectAnimator alphaAnimator = ObjectAnimator
                            .ofFloat(imageActivity, "alpha", new float[]{1.0f, 0.0f}).setDuration(200);
                    alphaAnimator.setTarget(imageActivity.adView_wrapper);
                    alphaAnimator.start();
                    ObjectAnimator heightAnimator = ObjectAnimator
                            .ofInt(imageActivity, "height", new int[]{viewGroup.getHeight(), 0})
                            .setDuration(200);
                    heightAnimator.setTarget(viewGroup);
                    // Listeners handle each frame and the end of the height animation; the host's
                    // children are not removed on this path here.
                    heightAnimator.addUpdateListener(new Analyzer3$HeightUpdateListener(viewGroup, 3));
                    heightAnimator.addListener(new Analyzer2$AnimationEndListener(viewGroup, 3));
                    heightAnimator.start();
                }
            } else {
                // Without animation the host is hidden at once. Its children are
                // removed; a host that is not a FrameLayout is only logged.
                view.setVisibility(View.GONE);
                try {
                    ((FrameLayout) ads_parent).removeAllViews();
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
            }
        }
        // The host is forgotten whichever path ran, even when a finishing activity skipped the
        // animation.
        ads_parent = null;
        View adView = ads_view;
        if (adView != null) {
            adView.setVisibility(View.GONE);
            View currentAdView = ads_view;
            if (currentAdView instanceof ViewGroup) {
                ((ViewGroup) currentAdView).removeAllViews();
            }
        }
        ads_view = null;
        // Resetting the index stops the next bind of that row from claiming the ad container
        // again.
        ads_index = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        View view = holder.itemView;
        int itemViewType = getItemViewType(i);
        ImageActivity imageActivity = this.imageActivity;
        // Ad rows take this branch; they set up the shared ad view and return before any image
        // work.
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                View adView = ads_view;
                if (adView != null) {
                    // An ad view that already has a parent is not moved, but the row is still made
                    // visible.
                    if (adView.getParent() == null) {
                        try {
                            ads_view.setBackgroundResource(R.drawable.ads_bg);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The bottom margin is one dp, found by scaling by the screen density,
                            // and gravity 17 centers the ad in the FrameLayout.
                            layoutParams.bottomMargin = (int) (imageActivity.screenDensity * 1.0f);
                            layoutParams.gravity = 17;
                            ((FrameLayout) view).removeAllViews();
                            ((FrameLayout) view).addView(ads_view, layoutParams);
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                    }
                    view.setVisibility(View.VISIBLE);
                    ads_view.setVisibility(View.VISIBLE);
                } else {
                    // With no ad view set, the ad row is hidden rather than left empty.
                    view.setVisibility(View.GONE);
                }
                // The row is recorded as host, so a later setAdView call can place the ad here at
                // once.
                ads_parent = view;
                ((AdsHolder) holder).itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return;
        }
        int index = this.map[i];
        if (index != -1) {
            // The tag holds the adapter position as text, not the list index.
            view.setTag("" + i);
            String url = url_list.get(index);
            String url2 = url_list2.get(index);
            String title = title_list.get(index);
            Bitmap bitmap = bitmap_list.get(index);
            ((TextView) view.findViewById(R.id.img_title2)).setText(imageActivity.word);
            // Disk and memory caching are skipped, so each bind reads the saved logo file as it
            // now is on disk.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).circleCrop();
            File file = new File(SharedClass.generateHashFilename(mContext, imageActivity.word));
            // A missing or empty saved logo goes straight to loadImageOnline; a failed load of an
            // existing file reaches the same method through SavedLogoListener.
            if (file.exists() && file.length() > 0) {
                com.bumptech.glide.Glide.with(mContext).load(file).apply(options)
                        .listener(new SavedLogoListener(this, view, url, bitmap))
                        .into((ImageView) view.findViewById(R.id.img_logo2));
            } else {
                loadImageOnline(imageActivity.word, view, url, bitmap);
            }
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // The stroke is 2 dp, and the same value is used as padding so the logo sits inside
            // the ring. The fill is white, the shape an oval, and the stroke is black unless a
            // non-standard theme sets its color.
            int strokeWidth = (int) (imageActivity.screenDensity * 2.0f);
            gradientDrawable.setStroke(strokeWidth, Color.BLACK);
            if (!SharedClass.isStandardTheme) {
                gradientDrawable.setStroke(strokeWidth, SharedClass.getThemeColor(mContext, R.attr.theme_color));
            }
            gradientDrawable.mutate();
            ((ImageView) view.findViewById(R.id.img_logo2)).setBackground(gradientDrawable);
            ((ImageView) view.findViewById(R.id.img_logo2)).setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            view.findViewById(R.id.img_progress).setVisibility(View.VISIBLE);
            view.findViewById(R.id.img_progress).setOnTouchListener(new Analyzer3$TouchBlocker(3));
            ImageView imageView = (ImageView) view.findViewById(R.id.img_display);
            // Both bounds start at the display limits and one is shrunk to keep the aspect ratio;
            // small images are scaled up the same way. Example: a bitmap 400 wide and 800 tall
            // with w = 1000 and h = 1000 gives a height bound of 700. The ratio is 0.5, and 700 ×
            // 0.5 = 350 fits in 1000, so the area becomes 350 × 700.
            if (bitmap != null) {
                // Fit the image into the display area while keeping its aspect ratio
                float height = this.h * 0.7f;
                int bitmapHeight = bitmap.getHeight();
                float width = this.w;
                if (bitmapHeight <= height && bitmap.getWidth() <= width) {
                    if (bitmap.getHeight() > bitmap.getWidth()) {
                        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                        if (height * ratio > width) {
                            bitmap.getHeight();
                            bitmap.getWidth();
                            height = width / ratio;
                        } else {
                            bitmap.getHeight();
                            bitmap.getWidth();
                            width = ratio * height;
                        }
                    } else if (bitmap.getHeight() < bitmap.getWidth()) {
                        float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
                        if (ratio * width > height) {
                            bitmap.getHeight();
                            bitmap.getWidth();
                            width = height / ratio;
                        } else {
                            bitmap.getHeight();
                            bitmap.getWidth();
                            height = ratio * width;
                        }
                    } else if (bitmap.getHeight() == bitmap.getWidth()) {
                        if (height > width) {
                            bitmap.getHeight();
                            bitmap.getWidth();
                            height = width;
                        } else if (height < width) {
                            bitmap.getHeight();
                            bitmap.getWidth();
                            width = height;
                        } else if (height == width) {
                            bitmap.getHeight();
                            bitmap.getWidth();
                        }
                    }
                } else if (bitmap.getHeight() > bitmap.getWidth()) {
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    if (height * ratio > width) {
                        bitmap.getHeight();
                        bitmap.getWidth();
                        height = width / ratio;
                    } else {
                        bitmap.getHeight();
                        bitmap.getWidth();
                        width = ratio * height;
                    }
                } else if (bitmap.getHeight() < bitmap.getWidth()) {
                    float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
                    if (ratio * width > height) {
                        bitmap.getHeight();
                        bitmap.getWidth();
                        width = height / ratio;
                    } else {
                        bitmap.getHeight();
                        bitmap.getWidth();
                        height = ratio * width;
                    }
                } else if (bitmap.getHeight() == bitmap.getWidth()) {
                    if (height > width) {
                        if (bitmap.getWidth() > width) {
                            bitmap.getHeight();
                            bitmap.getWidth();
                            height = width;
                        }
                    } else if (height < width) {
                        if (bitmap.getHeight() > height) {
                            bitmap.getHeight();
                            bitmap.getWidth();
                            width = height;
                        }
                    } else if (height == width) {
                        bitmap.getHeight();
                        bitmap.getWidth();
                    }
                }
                RelativeLayout.LayoutParams displayParams = (RelativeLayout.LayoutParams) view.
                        findViewById(R.id.img_display_area2).getLayoutParams();
                // The float sizes are truncated to whole pixels when applied to the display area.
                displayParams.height = (int) height;
                displayParams.width = (int) width;
                view.findViewById(R.id.img_display_area2).setLayoutParams(displayParams);
                // Zoom support is registered on the large image. Failures, including a context
                // that is not an Activity, are ignored, and the image is still shown.
                try {
                    Zoomy.Builder zoomyBuilder = new Zoomy.Builder((Activity) mContext);
                    zoomyBuilder.target(view.findViewById(R.id.img_display));
                    zoomyBuilder.interpolator(new AccelerateDecelerateInterpolator());
                    zoomyBuilder.tapListener(new PopularWord.SharedListener(10));
                    zoomyBuilder.longPressListener(new PopularWord.SharedListener(9));
                    zoomyBuilder.doubleTapListener(new PopularWord.SharedListener(8));
                    zoomyBuilder.zoomListener(new PopularWord.SharedListener(7));
                    zoomyBuilder.register();
                } catch (Exception e2) {
                }
                // Clearing first cancels any Glide request still bound to this recycled view, so
                // it cannot later replace the bitmap set on the next line.
                com.bumptech.glide.Glide.with(mContext).clear(imageView);
                ((ImageView) view.findViewById(R.id.img_display)).setImageBitmap(bitmap);
            } else if (url.startsWith("http")) {
                com.bumptech.glide.Glide.with(mContext)
                        .load(url)
                        .listener(new ImageActivity$CustomRequestListener(imageActivity, null, view.findViewById(R.id.img_display)))
                        .into((ImageView) view.findViewById(R.id.img_display));
            } else if (url.indexOf(",") >= 0) {
                byte[] decode = Base64.decode(url.substring(url.indexOf(",") + 1), Base64.DEFAULT);
                com.bumptech.glide.Glide.with(mContext)
                        .load(decode)
                        .listener(new ImageActivity$CustomRequestListener(imageActivity, null, view.findViewById(R.id.img_display)))
                        .into((ImageView) view.findViewById(R.id.img_display));
            }
            // The second image follows the same URL rules, and its listener also gets the progress
            // view.
            if (url2.startsWith("http")) {
                com.bumptech.glide.Glide.with(mContext)
                        .load(url2)
                        .listener(new ImageActivity$CustomRequestListener(imageActivity,
                                view.findViewById(R.id.img_progress), view.findViewById(R.id.img_display2)))
                        .into((ImageView) view.findViewById(R.id.img_display2));
            } else if (url2.indexOf(",") >= 0) {
                byte[] decode2 = Base64.decode(url2.substring(url2.indexOf(",") + 1), Base64.DEFAULT);
                com.bumptech.glide.Glide.with(mContext)
                        .load(decode2)
                        .listener(new ImageActivity$CustomRequestListener(imageActivity,
                                view.findViewById(R.id.img_progress), view.findViewById(R.id.img_display2)))
                        .into((ImageView) view.findViewById(R.id.img_display2));
            }
            ((TextView) view.findViewById(R.id.text)).setText(title);
            // The save icon is tinted black in the standard theme and with the theme color
            // otherwise.
            if (SharedClass.isStandardTheme) {
                SharedClass.setTint(mContext, (ImageView) view.findViewById(R.id.btn_save),
                        R.drawable.choose, R.color.black, R.color.black, false);
            } else {
                ImageView saveButton = (ImageView) view.findViewById(R.id.btn_save);
                SharedClass.getThemeColorResource(mContext, R.attr.theme_color);
                SharedClass.setTint(mContext, saveButton, R.drawable.choose, SharedClass.getThemeColorResource(mContext, R.attr.theme_color), SharedClass.getThemeColorResource(mContext, R.attr.theme_color), false);
            }
            // The button acts on the large image view of this row, whatever it shows when clicked.
            view.findViewById(R.id.btn_save).setOnClickListener(new SetAsIconClickListener(this, imageView));
            view.setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 9));
            view.setVisibility(View.VISIBLE);
            // Only the row whose list index equals ads_index hosts the ad. Every other row empties
            // and hides its container, so a recycled row does not keep showing the ad.
            if (ads_index == index) {
                View adsContainer = view.findViewById(R.id.ads_view);
                ads_parent = adsContainer;
                adsContainer.setBackgroundResource(R.drawable.ads_bg);
                if (ads_view != null) {
                    // The container becomes the host even with no ad view yet, so setAdView can
                    // fill it later.
                    displayAds();
                }
            } else {
                ((FrameLayout) view.findViewById(R.id.ads_view)).removeAllViews();
                ((FrameLayout) view.findViewById(R.id.ads_view)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // An ad row is a bare FrameLayout created in code; every other type inflates the image row
        // layout.
        if (i == 2) {
            FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
            AdsHolder adsHolder = new AdsHolder(frameLayout);
            ((ProgressBar) frameLayout.findViewById(R.id.img_loading)).setIndeterminateDrawable(UiHelpers.copyIndeterminateDrawable((ProgressBar) frameLayout.findViewById(R.id.img_loading)));
            return adsHolder;
        }
        return new ImageHolder(UiHelpers.inflateLayout(viewGroup, R.layout.image_view_item2, viewGroup, false));
    }

    /**
     * The old ad view is emptied before being replaced. With no host recorded, the new view waits
     * until an ad row or the ad-index row is bound.
     */
    public final void setAdView(View view) {
        View oldAdView = ads_view;
        if (oldAdView != null && (oldAdView instanceof ViewGroup)) {
            ((ViewGroup) oldAdView).removeAllViews();
        }
        ads_view = view;
        if (ads_parent != null) {
            displayAds();
        }
    }

    /**
     * The host is emptied before the ad is added, and the ad is added only if it has no parent.
     * Any exception, such as a host that is not a FrameLayout, is logged and the remaining steps
     * are skipped.
     */
    private void displayAds() {
        ImageActivity imageActivity = this.imageActivity;
        try {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Same layout as for ad rows: full width, wrapped height, a one-dp bottom margin and
            // centered.
            layoutParams.bottomMargin = (int) (imageActivity.screenDensity * 1.0f);
            layoutParams.gravity = 17;
            ((FrameLayout) ads_parent).removeAllViews();
            if (ads_view.getParent() == null) {
                ((FrameLayout) ads_parent).addView(ads_view, layoutParams);
            }
            ((FrameLayout) ads_parent).setVisibility(View.VISIBLE);
            ads_view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Last logo fallback: it reads the cached hashed filename for the word and loads it only when
     * the file exists and is not empty. Failures go only to the log or to CachedLogoListener.
     */
    final void loadImageCache(String word, View view) {
        if (mContext == null || view == null) {
            return;
        }
        try {
            RequestOptions imageRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).circleCrop();
            String generateHashFilenameCache = SharedClass.generateHashFilenameCache(mContext, word);
            File file = new File(generateHashFilenameCache);
            if (file.exists() && file.length() > 0) {
                com.bumptech.glide.Glide.with(mContext).load(file).apply(imageRequestOptions).listener(new CachedLogoListener()).into((ImageView) view.findViewById(R.id.img_logo2));
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Second logo step, tried in order. A non-null bitmap loads the first entry of bitmap_list.
     * Otherwise an http URL is loaded, or a data URL is decoded from the text after its first
     * comma. Anything else, and any exception here, falls back to loadImageCache.
     */
    final void loadImageOnline(String word, View view, String logoUrl, Bitmap bitmap) {
        if (mContext == null || view == null) {
            return;
        }
        try {
            RequestOptions imageRequestOptions = new RequestOptions().circleCrop();
            if (bitmap != null) {
                // Each branch has its own listener, and every one of them logs a failed load and
                // calls loadImageCache with the same word and view.
                com.bumptech.glide.Glide.with(mContext)
                        .as(Drawable.class)
                        .load(bitmap_list.get(0))
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .apply(imageRequestOptions)
                        .listener(new BitmapLogoListener(this, word, view))
                        .into((ImageView) view.findViewById(R.id.img_logo2));
            } else if (logoUrl.startsWith("http")) {
                com.bumptech.glide.Glide.with(mContext).load(logoUrl).apply(imageRequestOptions).listener(new UrlLogoListener(this, word, view)).into((ImageView) view.findViewById(R.id.img_logo2));
            } else if (logoUrl.indexOf(",") >= 0) {
                byte[] decode = Base64.decode(logoUrl.substring(logoUrl.indexOf(",") + 1), Base64.DEFAULT);
                com.bumptech.glide.Glide.with(mContext).load(decode).apply(imageRequestOptions).listener(new DataUrlLogoListener(this, word, view)).into((ImageView) view.findViewById(R.id.img_logo2));
            } else {
                loadImageCache(word, view);
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            loadImageCache(word, view);
        }
    }

    /**
     * Handles loading the saved logo file: a failure retries through loadImageOnline with the
     * row's URL and bitmap, without logging.
     */
    static final class SavedLogoListener implements RequestListener<Drawable> {
        final ImageActivity$ImageListAdapter2 adapter;
        final Bitmap bitmap;
        final View view;
        final String url;

        public SavedLogoListener(ImageActivity$ImageListAdapter2 adapter, View view, String url, Bitmap bitmap) {
            this.adapter = adapter;
            this.view = view;
            this.url = url;
            this.bitmap = bitmap;
        }

        @Override
        public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (this.view != null) {
                this.adapter.loadImageOnline(this.adapter.imageActivity.word, this.view, this.url, this.bitmap);
            }
            // Returning true marks the failure as handled, so Glide does not show an error
            // drawable on the target.
            return true;
        }

        @Override
        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide put the loaded drawable into the logo view as usual.
            return false;
        }
    }

    /** "Set as icon" button of a large image: asks before saving the image as the word's logo. */
    static final class SetAsIconClickListener implements View.OnClickListener {
        final ImageActivity$ImageListAdapter2 adapter;
        final ImageView imageView;

        public SetAsIconClickListener(ImageActivity$ImageListAdapter2 adapter, ImageView imageView) {
            this.adapter = adapter;
            this.imageView = imageView;
        }

        @Override
        public void onClick(View view) {
            // The image view captured at bind time is passed on, not the clicked button.
            ImageActivity$ImageListAdapter2.showSetAsIconDialog(this.adapter, this.imageView);
        }
    }

    /**
     * Listens to the bitmap-based logo load started by loadImageOnline.
     */
    static final class BitmapLogoListener implements RequestListener<Drawable> {
        final ImageActivity$ImageListAdapter2 adapter;
        final String word;
        final View view;

        public BitmapLogoListener(ImageActivity$ImageListAdapter2 adapter, String word, View view) {
            this.adapter = adapter;
            this.word = word;
            this.view = view;
        }

        @Override
        public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
            SharedClass.appendLog(exception);
            this.adapter.loadImageCache(this.word, this.view);
            return true;
        }

        @Override
        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }

    /**
     * Listens to the http logo load; it behaves the same as the bitmap and data-URL listeners.
     */
    static final class UrlLogoListener implements RequestListener<Drawable> {
        final ImageActivity$ImageListAdapter2 adapter;
        final String word;
        final View view;

        public UrlLogoListener(ImageActivity$ImageListAdapter2 adapter, String word, View view) {
            this.adapter = adapter;
            this.word = word;
            this.view = view;
        }

        @Override
        public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
            SharedClass.appendLog(exception);
            this.adapter.loadImageCache(this.word, this.view);
            return true;
        }

        @Override
        public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }

    /**
     * Listens to the logo load decoded from a data URL.
     */
    static final class DataUrlLogoListener implements RequestListener<Drawable> {
        final ImageActivity$ImageListAdapter2 adapter;
        final String word;
        final View view;

        public DataUrlLogoListener(ImageActivity$ImageListAdapter2 adapter, String word, View view) {
            this.adapter = adapter;
            this.word = word;
            this.view = view;
        }

        @Override
        public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
            SharedClass.appendLog(exception);
            this.adapter.loadImageCache(this.word, this.view);
            return true;
        }

        @Override
        public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }

    /**
     * End of the logo fallback chain: a failure is swallowed with no further attempt, and success
     * is left to Glide.
     */
    static final class CachedLogoListener implements RequestListener<Drawable> {
        public CachedLogoListener() {
        }

        @Override
        public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
            return true;
        }

        @Override
        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }

    /**
     * Confirm action of the set-as-icon dialog: it writes the shown image to the word's logo file.
     */
    static final class SaveLogoClickListener implements android.content.DialogInterface.OnClickListener {
        final ImageActivity$ImageListAdapter2 adapter;
        final ImageView view;

        public SaveLogoClickListener(ImageActivity$ImageListAdapter2 adapter, ImageView imageView) {
            this.adapter = adapter;
            this.view = imageView;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            ImageActivity activity = this.adapter.imageActivity;
            // A cleared adapter, with its context set to null, makes confirming do nothing.
            if (this.view == null || this.adapter.mContext == null) {
                return;
            }
            // An empty image view is skipped silently. A drawable that is not a BitmapDrawable
            // throws, which shows the error snackbar.
            if (this.view.getDrawable() != null) {
                try {
                    Bitmap bitmap = ((BitmapDrawable) this.view.getDrawable()).getBitmap();
                    // This is the same hashed filename that ImageActivity$ReadyHandler reads as the logo file.
                    File logo_file = new File(SharedClass.generateHashFilename(this.adapter.mContext, activity.word));
                    // Opening the stream overwrites any existing logo file, and the finally block
                    // closes it even if compressing fails.
                    FileOutputStream os = new FileOutputStream(logo_file);
                    try {
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                        os.flush();
                    } finally {
                        os.close();
                    }
                    // The flag is set before the back press, so it is in place when the activity
                    // leaves.
                    activity.save_image = true;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                } catch (Exception e) {
                    // Any failure while saving shows a short general-error snackbar on the content
                    // area and is logged.
                    Snackbar.make(activity.findViewById(R.id.content_area), activity.getString(R.string.error_general), Snackbar.LENGTH_SHORT).show();
                    SharedClass.appendLog(e);
                }
            }
        }
    }

    /** Holder of an ad row of ImageActivity$ImageListAdapter2. */
    static final class AdsHolder extends RecyclerView.ViewHolder {
        public AdsHolder(View view) {
            super(view);
        }
    }

    /** Holder of an image row of ImageActivity$ImageListAdapter2. */
    static final class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(View view) {
            super(view);
        }
    }
}
