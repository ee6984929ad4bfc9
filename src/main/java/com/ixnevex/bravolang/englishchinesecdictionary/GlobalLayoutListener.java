/*
 * Performs one-time sizing and setup for many screens once their views have been measured.
 * onGlobalLayout switches on kind, casts owner to the matching screen or helper, detaches itself
 * from a view tree observer, then reads measured sizes to resize views, rescale bitmaps, attach
 * adapters or wrap items into rows. Most branches detach first, because their resizing requests
 * another layout pass that would otherwise rerun the branch. Several branches write static state
 * in SharedClass, chiefly action_bar_height. Some queue follow-up work as a message to a new
 * AddNote$SharedHandler carrying this listener and a code. Many view steps sit in try blocks that
 * swallow exceptions.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import androidx.core.app.ActivityCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.UiHelpers;
import androidx.core.widget.TextViewCompat;
import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

// Layout listener shared by several screens; kind selects the owner and the work done once its views are measured.
final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The owner's type depends on kind: 0 AddNote; 1 a LayoutHandler whose owner is an AddNote; 2
     * Analyzer; 3 Analyzer3; 4 CameraActivity; 5 CloudBackup; 6
     * DetailsFragment.GlobalLayoutListener; 7 a LayoutRunnable whose owner is a
     * GameActivity; 8 ImageActivity.GlobalLayoutListener; 9
     * ImageTranslator; 10 ImageTranslator.TextTranslateTask; 11
     * ImportActivity; 12 InAppDialog; 13 InAppDialog2; 14 MainFragment; 15
     * MainFragment$UiHandler (its card handler); 16 PopularWord.GlobalLayoutListener; 17
     * SearchFragment.GlobalLayoutListener2; 18 SearchFragment; 19 SelectedWordAnalyzer; any other
     * value SelectedWordAnalyzer2. A mismatched pair fails with a ClassCastException on the first
     * layout pass.
     */
    final Object owner;
    /**
     * Chooses the branch of onGlobalLayout. Because it is final, one instance always runs the same
     * branch, so each screen needs its own instance built with its own code.
     */
    public final int kind;

    /**
     * Nothing is read from the owner here. Every view lookup waits for onGlobalLayout, when
     * measured sizes exist, so this object can be built and registered before the owner's views
     * have been laid out.
     */
    public GlobalLayoutListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Called by the view tree after a layout pass. Each case ends the method through return or
     * break, since no code follows the switch. A branch that has not detached itself runs again on
     * the next pass.
     */
    @Override
    public final void onGlobalLayout() {

        // Cases 4, 11 and 13 to 19 delegate to private helpers, and the rest run inline. Any value
        // without a case of its own, negative values included, falls to default and treats owner
        // as a SelectedWordAnalyzer2.
        switch (this.kind) {
            case 2:
                final Analyzer analyzer = (Analyzer) this.owner;
                // A NoSuchMethodError from removeOnGlobalLayoutListener sends the call to the
                // deprecated removeGlobalOnLayoutListener, and any other exception takes the same
                // fallback. Removing first matters because the setLayoutParams and visibility
                // changes below request layout, and the next global layout would otherwise repeat
                // this work. The same pattern opens most branches below.
                try {
                    analyzer.findViewById(R.id.btn_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    analyzer.findViewById(R.id.btn_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    analyzer.findViewById(R.id.btn_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // The spacer height is the analyzer_height dimension less the scroll view's top
                // and bottom padding and the button bar's measured height, for example 400 - 16 -
                // 16 - 120 = 248 px. If the spacer's parent is not a RelativeLayout, the cast
                // fails and the empty catch leaves both views visible.
                try {
                    RelativeLayout.LayoutParams spacer_lp = (RelativeLayout.LayoutParams) analyzer.findViewById(R.id.input_spacer2).getLayoutParams();
                    spacer_lp.height = analyzer.getResources().getDimensionPixelSize(R.dimen.analyzer_height) - analyzer.findViewById(R.id.input_scroll).getPaddingTop() - analyzer.findViewById(R.id.input_scroll).getPaddingBottom() - analyzer.findViewById(R.id.btn_wrapper).getHeight();
                    analyzer.findViewById(R.id.input_spacer2).setLayoutParams(spacer_lp);
                    // Both views are hidden after the spacer is sized. Its computed height waits
                    // in its layout params and only matters once the spacer is made visible again.
                    analyzer.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.input_spacer2).setVisibility(View.GONE);
                } catch (Exception ex) {

                }
                return;
            case 3:
                final Analyzer3 analyzer3 = (Analyzer3) this.owner;
                try {
                    analyzer3.findViewById(R.id.content_inside).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    analyzer3.findViewById(R.id.content_inside).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    analyzer3.findViewById(R.id.content_inside).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                try {
                    // content_inside's height is only known after layout, so the slide-in distance
                    // is read here. A throw from slideInContent is swallowed, and the content then
                    // stays where the layout put it.
                    final int scrollD = analyzer3.findViewById(R.id.content_inside).getHeight();
                    int contentH = analyzer3.findViewById(R.id.content_area).getHeight() - analyzer3.findViewById(R.id.content_area).getPaddingTop();
                    analyzer3.slideInContent(scrollD);
                } catch (Exception ex) {

                }
                return;
            case 4:
                cameraLayout();
                return;
            case 9:
                final ImageTranslator imageTranslator = (ImageTranslator) this.owner;
                // Detaching happens only inside this check. While adView_wrapper is null the
                // listener stays registered, and the check repeats on each later layout pass.
                if (imageTranslator.adView_wrapper != null) {
                    try {
                        imageTranslator.adView_wrapper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } catch (NoSuchMethodError ex) {
                        imageTranslator.adView_wrapper.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } catch (Exception ex) {
                        imageTranslator.adView_wrapper.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    if (imageTranslator.adView_wrapper != null) {
                        // Work is done only once the wrapper has at least one child. The first
                        // child gets the native_banner_size height, truncated from the float that
                        // getDimension returns. That child must have RelativeLayout params, or the
                        // cast throws into the catch.
                        if (imageTranslator.adView_wrapper.getChildCount() != 0) {
                            try {
                                if (imageTranslator.adView_wrapper.getChildAt(0) != null) {
                                    RelativeLayout.LayoutParams rel_btn = (RelativeLayout.LayoutParams) imageTranslator.adView_wrapper.getChildAt(0).getLayoutParams();
                                    rel_btn.height = (int) imageTranslator.getResources().getDimension(R.dimen.native_banner_size);
                                    imageTranslator.adView_wrapper.getChildAt(0).setLayoutParams(rel_btn);
                                }
                                // Follow-up work is queued as a message to a new
                                // AddNote$SharedHandler built with this listener and the code 9.
                                // The message is sent even when the first child was null and no
                                // height was set.
                                Message msg = new Message();
                                new AddNote$SharedHandler(this, 9).sendMessage(msg);
                            } catch (Exception ex) {
                                // Failures in this branch are written to the log through
                                // SharedClass.appendLog rather than dropped, unlike several other
                                // branches.
                                SharedClass.appendLog(ex);
                            }
                        }
                    }
                }
                return;
            case 10:
                final ImageTranslator$TextTranslateTask task = (ImageTranslator$TextTranslateTask) this.owner;
                // The translator is reached through the task, so one listener per task can compare
                // that task's id with the translator's current_id.
                final ImageTranslator translator = task.owner;
                try {
                    translator.findViewById(R.id.source_text).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    translator.findViewById(R.id.source_text).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    translator.findViewById(R.id.source_text).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // results of older translation tasks are ignored
                if (task.id >= translator.current_id) {
                    // source_text is hidden while its scroller is resized, so an intermediate size
                    // is not drawn. It is shown again right here below when there is no
                    // ttsHandler.
                    translator.findViewById(R.id.source_text).setVisibility(View.INVISIBLE);
                    // text_limit_h is worked out once and cached on the translator, and only while
                    // it is not positive. Twice the hidden container's height is compared with 80%
                    // of result_h and, when too large, divided into equal parts. Example: a hidden
                    // height of 300 with result_h 500 gives 600 against 400, so parts = ceil(1.5)
                    // = 2 and the limit becomes 150. A hidden height of 100 gives 200 < 400, and
                    // the limit stays 100.
                    if (translator.text_limit_h <= 0) {
                        translator.text_limit_h = translator.findViewById(R.id.source_text_container_hidden).getHeight();
                        float double_text_h = translator.text_limit_h * 2.0f;
                        float max_text_h = translator.result_h * 0.8f;
                        if (double_text_h >= max_text_h) {
                            int parts = (int) Math.ceil(double_text_h / max_text_h);
                            translator.text_limit_h /= (float) parts;
                        }
                    }
                    // When the limit is under 90% of the container's height, the scroller is
                    // capped at the limit plus its paddings, for example 150 + 8 + 8 = 166 px
                    // against a 400 px container. Otherwise the hidden container is dropped and
                    // the scroller fits source_text's full measured height plus paddings.
                    if (translator.text_limit_h < translator.findViewById(R.id.source_text_container).getHeight() * 0.9f) {
                        RelativeLayout.LayoutParams scroller_lp = (RelativeLayout.LayoutParams) translator.findViewById(R.id.source_text_scroller).getLayoutParams();
                        scroller_lp.height = (int) translator.text_limit_h + translator.findViewById(R.id.source_text_scroller).getPaddingTop() + translator.findViewById(R.id.source_text_scroller).getPaddingBottom();
                        translator.findViewById(R.id.source_text_scroller).setLayoutParams(scroller_lp);
                    } else {
                        translator.findViewById(R.id.source_text_container_hidden).setVisibility(View.GONE);
                        RelativeLayout.LayoutParams scroller_lp = (RelativeLayout.LayoutParams) translator.findViewById(R.id.source_text_scroller).getLayoutParams();
                        scroller_lp.height = translator.findViewById(R.id.source_text).getHeight() + translator.findViewById(R.id.source_text_scroller).getPaddingTop() + translator.findViewById(R.id.source_text_scroller).getPaddingBottom();
                        translator.findViewById(R.id.source_text_scroller).setLayoutParams(scroller_lp);
                    }
                    // With a ttsHandler, the last step is left to a LayoutRunnable with code 25
                    // posted 50 ms later. Without one, source_text is redrawn and made visible
                    // here.
                    Handler ttsHandler = translator.ttsHandler;
                    if (ttsHandler != null) {
                        ttsHandler.postDelayed(new LayoutRunnable(this, 25), 50L);
                    } else {
                        translator.findViewById(R.id.source_text).invalidate();
                        translator.findViewById(R.id.source_text).setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 8:
                // The owner is cast to ImageActivity$ReadyHandler, and its activity field supplies
                // the views. setImageAdapater is called on that handler only once content_area has
                // a measured size.
                final ImageActivity imageActivity = ((ImageActivity$ReadyHandler) this.owner).activity;
                try {
                    imageActivity.findViewById(R.id.content_area).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    imageActivity.findViewById(R.id.content_area).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    imageActivity.findViewById(R.id.content_area).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                ((ImageActivity$ReadyHandler) this.owner).setImageAdapater();
                return;
            case 7:
                // owner is a LayoutRunnable whose own owner field must be a GameActivity. Both
                // casts must hold, or the first layout pass throws.
                final GameActivity gameActivity = (GameActivity) ((LayoutRunnable) this.owner).owner;

                try {
                    gameActivity.findViewById(R.id.btn_help).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    gameActivity.findViewById(R.id.btn_help).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    gameActivity.findViewById(R.id.btn_help).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // btn_refresh takes btn_help's measured width and height, for example 96 x 96 px,
                // so the two buttons match. btn_refresh must sit in a LinearLayout, and with no
                // try block here a failed cast leaves onGlobalLayout with the exception.
                LinearLayout.LayoutParams btn_lp = (LinearLayout.LayoutParams) gameActivity.findViewById(R.id.btn_refresh).getLayoutParams();
                btn_lp.height = gameActivity.findViewById(R.id.btn_help).getHeight();
                btn_lp.width = gameActivity.findViewById(R.id.btn_help).getWidth();
                gameActivity.findViewById(R.id.btn_refresh).setLayoutParams(btn_lp);
                // The refresh icon is tinted white on the standard theme. Other themes use the
                // color resource behind the word_color3 attribute for both tint arguments.
                if (SharedClass.isStandardTheme)
                    SharedClass.setTint(gameActivity, (ImageView) gameActivity.findViewById(R.id.refresh_img), R.drawable.replay, R.color.white, R.color.white, false);
                else
                    SharedClass.setTint(gameActivity, (ImageView) gameActivity.findViewById(R.id.refresh_img), R.drawable.replay, SharedClass.getThemeColorResource(gameActivity, R.attr.word_color3), SharedClass.getThemeColorResource(gameActivity, R.attr.word_color3), false);


                break;
            case 6:
                // The fragment comes from the owner field of the
                // DetailsFragment.GlobalLayoutListener. While parent_view is null nothing runs,
                // and this listener stays registered for later passes.
                final DetailsFragment details = ((DetailsFragment.GlobalLayoutListener) this.owner).owner;

                if (details.parent_view != null) {
                    try {
                        details.parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } catch (NoSuchMethodError ex) {
                        details.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } catch (Exception ex) {
                        details.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    if (details.adView_wrapper != null) {
                        if (details.adView_wrapper.getChildCount() != 0) {

                            try {
                                // Image details keep their banner height, while for the rest the
                                // first child takes native_banner_size. The message with code 7 is
                                // queued either way, as long as nothing above threw.
                                if (details.adView_wrapper.getChildAt(0) != null && !details.isImage) {
                                    RelativeLayout.LayoutParams rel_btn = (RelativeLayout.LayoutParams) details.adView_wrapper.getChildAt(0).getLayoutParams();
                                    rel_btn.height = (int) details.getResources().getDimension(R.dimen.native_banner_size);
                                    details.adView_wrapper.getChildAt(0).setLayoutParams(rel_btn);
                                }
                                Message msg = new Message();
                                new AddNote$SharedHandler(this, 7).sendMessage(msg);
                            } catch (Exception ex) {
                                SharedClass.appendLog(ex);
                            }
                        }
                    }
                }
                return;

            case 5:
                // Works like importActivityLayout but with the cloud_sync drawable. A scaled,
                // tinted icon is sized from how the button bar's height compares with the scroll
                // area's.
                final CloudBackup cloudBackup = (CloudBackup) this.owner;
                try {
                    cloudBackup.findViewById(R.id.content_area).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    cloudBackup.findViewById(R.id.content_area).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    cloudBackup.findViewById(R.id.content_area).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                try {
                    Drawable drawable = cloudBackup.getDrawable(R.drawable.cloud_sync);
                    int scroller_h = cloudBackup.findViewById(R.id.scroll_wrapper).getHeight();
                    int btn_h = cloudBackup.findViewById(R.id.btn_wrapper).getHeight();
                    int content_h = cloudBackup.findViewById(R.id.content_area).getHeight();
                    // When the buttons fit, paddingH is the height difference rounded down to an
                    // even number, since the integer division by 2 happens before the multiply by
                    // 2.0f. Example: scroll 301 and buttons 200 give 101 / 2 = 50, so paddingH =
                    // 100. The image box then shrinks by 200, and the bitmap edge becomes the
                    // chosen dimension less 200. Equal heights give paddingH 0.
                    if (cloudBackup.findViewById(R.id.btn_wrapper).getHeight() <= cloudBackup.findViewById(R.id.scroll_wrapper).getHeight()) {
                        try {
                            int paddingH = 0;
                            if (cloudBackup.findViewById(R.id.btn_wrapper).getHeight() < cloudBackup.findViewById(R.id.scroll_wrapper).getHeight())
                                paddingH = (int) ((cloudBackup.findViewById(R.id.scroll_wrapper).getHeight() - cloudBackup.findViewById(R.id.btn_wrapper).getHeight()) / 2 * 2.0f);

                            LinearLayout.LayoutParams image_lp = (LinearLayout.LayoutParams) cloudBackup.findViewById(R.id.image).getLayoutParams();
                            image_lp.height -= paddingH * 2;
                            cloudBackup.findViewById(R.id.image).setLayoutParams(image_lp);

                            // The cast needs the drawable to be a BitmapDrawable, and
                            // createScaledBitmap rejects a non-positive size. Either failure lands
                            // in the catch, which shows the unscaled cloud_sync resource instead.
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            Bitmap scaled;
                            // The square bitmap edge comes from brand_height on large portrait
                            // screens, action_bar_height2 on large landscape screens and
                            // suggest_card_height otherwise.
                            if (cloudBackup.isLarge && !cloudBackup.isLandscape())
                                scaled = Bitmap.createScaledBitmap(bitmap, (int) cloudBackup.getResources().getDimension(R.dimen.brand_height) - paddingH * 2, (int) cloudBackup.getResources().getDimension(R.dimen.brand_height) - paddingH * 2, false);
                            else if (cloudBackup.isLarge)
                                scaled = Bitmap.createScaledBitmap(bitmap, (int) cloudBackup.getResources().getDimension(R.dimen.action_bar_height2) - paddingH * 2, (int) cloudBackup.getResources().getDimension(R.dimen.action_bar_height2) - paddingH * 2, false);
                            else
                                scaled = Bitmap.createScaledBitmap(bitmap, (int) cloudBackup.getResources().getDimension(R.dimen.suggest_card_height) - paddingH * 2, (int) cloudBackup.getResources().getDimension(R.dimen.suggest_card_height) - paddingH * 2, false);

                            // Create a new Drawable from Bitmap
                            BitmapDrawable drawableScaled = new BitmapDrawable(cloudBackup.getResources(), scaled);

                            SharedClass.setTint(cloudBackup, ((ImageView) cloudBackup.findViewById(R.id.image)), drawableScaled, SharedClass.getThemeColorResource(cloudBackup, R.attr.title_color3), SharedClass.getThemeColorResource(cloudBackup, R.attr.title_color3));
                        } catch (Exception e) {
                            ((ImageView) cloudBackup.findViewById(R.id.image)).setImageResource(R.drawable.cloud_sync);
                        }

                    } else if (cloudBackup.findViewById(R.id.btn_wrapper).getHeight() > cloudBackup.findViewById(R.id.scroll_wrapper).getHeight()) {
                        // When the buttons are taller than the scroll area, the image box is left
                        // alone and the bitmap takes the full dimension. img_wrapper then gets
                        // content_margin padding above and below.
                        try {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            Bitmap scaled;
                            if (cloudBackup.isLarge && !cloudBackup.isLandscape())
                                scaled = Bitmap.createScaledBitmap(bitmap, (int) cloudBackup.getResources().getDimension(R.dimen.brand_height), (int) cloudBackup.getResources().getDimension(R.dimen.brand_height), false);
                            else if (cloudBackup.isLarge)
                                scaled = Bitmap.createScaledBitmap(bitmap, (int) cloudBackup.getResources().getDimension(R.dimen.action_bar_height2), (int) cloudBackup.getResources().getDimension(R.dimen.action_bar_height2), false);
                            else
                                scaled = Bitmap.createScaledBitmap(bitmap, (int) cloudBackup.getResources().getDimension(R.dimen.suggest_card_height), (int) cloudBackup.getResources().getDimension(R.dimen.suggest_card_height), false);

                            // Create a new Drawable from Bitmap
                            BitmapDrawable drawableScaled = new BitmapDrawable(cloudBackup.getResources(), scaled);

                            SharedClass.setTint(cloudBackup, ((ImageView) cloudBackup.findViewById(R.id.image)), drawableScaled, SharedClass.getThemeColorResource(cloudBackup, R.attr.title_color3), SharedClass.getThemeColorResource(cloudBackup, R.attr.title_color3));
                        } catch (Exception e) {
                            ((ImageView) cloudBackup.findViewById(R.id.image)).setImageResource(R.drawable.cloud_sync);
                        }

                        try {
                            cloudBackup.findViewById(R.id.img_wrapper).setPaddingRelative(0, (int) cloudBackup.getResources().getDimensionPixelSize(R.dimen.content_margin), 0, (int) cloudBackup.getResources().getDimensionPixelSize(R.dimen.content_margin));
                        } catch (Exception ex) {

                        }
                    }


                } catch (Exception ex) {

                }
                return;

            case 16:
                popularWordLayout();
                return;

            case 17:
                searchFragmentAdLayout();
                return;

            case 18:
                searchFragmentLayout();

                return;
            case 14:
                mainFragmentLayout();

                return;
            case 15:
                mainFragmentAdLayout();

                return;
            case 1:
                // owner is an AddNote$SharedHandler whose owner field is the AddNote, and
                // word_wrapper's observer is the one detached.
                final AddNote note = (AddNote) ((AddNote$SharedHandler) this.owner).owner;
                try {
                    note.findViewById(R.id.word_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    note.findViewById(R.id.word_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    note.findViewById(R.id.word_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                try {
                    LinearLayout.LayoutParams word_scroll_lp = (LinearLayout.LayoutParams) note.findViewById(R.id.word_scroll).getLayoutParams();
                    // word_scroll is capped at half the screen when word_wrapper's height plus the
                    // action bar dimension exceeds 60% of screen_h, and otherwise wraps its
                    // content. Example with screen_h 1000: 500 + 112 = 612 > 600 gives 500 px,
                    // while a wrapper of 400 gives 512 and WRAP_CONTENT.
                    if ((note.findViewById(R.id.word_wrapper).getHeight() + note.getResources().getDimension(R.dimen.action_bar_height)) > (note.screen_h * 0.6))
                        word_scroll_lp.height = (int) (note.screen_h * 0.5f);
                    else
                        word_scroll_lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    note.findViewById(R.id.word_scroll).setLayoutParams(word_scroll_lp);
                } catch (Exception ex) {
                }
                // updateMultiWindowsUI sits outside the try, so it runs even when the scroll view
                // could not be resized.
                note.updateMultiWindowsUI();
                return;

            case 13:
                inAppDialog2Layout();
                return;
            case 12:
                final InAppDialog inAppDialog = (InAppDialog) this.owner;
                try {
                    inAppDialog.findViewById(R.id.viewpager).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    inAppDialog.findViewById(R.id.viewpager).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    inAppDialog.findViewById(R.id.viewpager).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // The compact layout is used when the bottom part is taller than the top part. Its
                // bottom padding is cleared, and btn_wrapper's top and bottom padding are
                // quartered with integer division, so 30 becomes 7.
                if (inAppDialog.findViewById(R.id.bottom_wrapper).getHeight() > (float) inAppDialog.findViewById(R.id.top_wrapper).getHeight() * 1.0f) {
                    inAppDialog.findViewById(R.id.bottom_wrapper).setPaddingRelative(0, 0, 0, 0);
                    inAppDialog.findViewById(R.id.btn_wrapper).setPaddingRelative(inAppDialog.findViewById(R.id.btn_wrapper).getPaddingStart(), inAppDialog.findViewById(R.id.btn_wrapper).getPaddingTop() / 4, inAppDialog.findViewById(R.id.btn_wrapper).getPaddingEnd(), inAppDialog.findViewById(R.id.btn_wrapper).getPaddingBottom() / 4);
                    try {
                        // maxSize holds 80% of the title's current autosize minimum and maxSize2
                        // holds 80% of its maximum. They are passed as the new minimum and maximum
                        // in px with a 1 px step, so 20 and 40 become 16 and 32.
                        int maxSize = (int) (TextViewCompat.getAutoSizeMinTextSize((TextView) inAppDialog.findViewById(R.id.iap_title)) * 0.8f);
                        int maxSize2 = (int) (TextViewCompat.getAutoSizeMaxTextSize((TextView) inAppDialog.findViewById(R.id.iap_title)) * 0.8f);

                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(((TextView) inAppDialog.findViewById(R.id.iap_title)), maxSize, maxSize2, 1, TypedValue.COMPLEX_UNIT_PX);
                    } catch (Exception ex) {
                        SharedClass.appendLog(ex);
                    }
                    // array is used when SharedClass.isShowImageTranslate is set, and array2
                    // otherwise. In the compact layout pages get 90% of the pager's height, and
                    // images stay on only for large screens in landscape.
                    if (SharedClass.isShowImageTranslate)
                        inAppDialog.adapter = new ViewPagerAdapter(inAppDialog, inAppDialog.array, inAppDialog.findViewById(R.id.top_wrapper).getWidth(), (inAppDialog.findViewById(R.id.viewpager).getHeight() * 0.9f));
                    else
                        inAppDialog.adapter = new ViewPagerAdapter(inAppDialog, inAppDialog.array2, inAppDialog.findViewById(R.id.top_wrapper).getWidth(), (inAppDialog.findViewById(R.id.viewpager).getHeight() * 0.9f));

                    if (!inAppDialog.isLandscape() || !inAppDialog.isLarge)
                        inAppDialog.adapter.disableImage();

                } else {
                    if (SharedClass.isShowImageTranslate)
                        inAppDialog.adapter = new ViewPagerAdapter(inAppDialog, inAppDialog.array, inAppDialog.findViewById(R.id.top_wrapper).getWidth(), (inAppDialog.findViewById(R.id.viewpager).getHeight()));
                    else
                        inAppDialog.adapter = new ViewPagerAdapter(inAppDialog, inAppDialog.array2, inAppDialog.findViewById(R.id.top_wrapper).getWidth(), (inAppDialog.findViewById(R.id.viewpager).getHeight()));
                }
                // The adapter is attached only after it has been built, since top_wrapper's
                // measured width and the pager's measured height are needed to construct it.
                inAppDialog.pager.setAdapter(inAppDialog.adapter);

                // A "target" extra picks the start page by its index in the same array the adapter
                // was built from. A target missing from that array yields -1, which is passed to
                // setCurrentItem as is. Without the extra the first page is shown, with no scroll
                // animation in either case.
                if (inAppDialog.getIntent().getStringExtra("target") != null) {
                    if (SharedClass.isShowImageTranslate)
                        inAppDialog.pager.setCurrentItem(Arrays.asList(inAppDialog.array).indexOf(inAppDialog.getIntent().getStringExtra("target")), false);
                    else
                        inAppDialog.pager.setCurrentItem(Arrays.asList(inAppDialog.array2).indexOf(inAppDialog.getIntent().getStringExtra("target")), false);
                } else
                    inAppDialog.pager.setCurrentItem(0, false);
                // Window mode hides the top part, footer and main title and shows iap_title2. Full
                // mode does the reverse, so exactly one of the two titles is left visible.
                if (inAppDialog.isWindow) {
                    inAppDialog.findViewById(R.id.top_wrapper).setVisibility(View.GONE);
                    inAppDialog.findViewById(R.id.footer_wrapper).setVisibility(View.GONE);
                    inAppDialog.findViewById(R.id.iap_title).setVisibility(View.GONE);

                    inAppDialog.findViewById(R.id.iap_title2).setVisibility(View.VISIBLE);
                } else {
                    inAppDialog.findViewById(R.id.top_wrapper).setVisibility(View.VISIBLE);
                    inAppDialog.findViewById(R.id.footer_wrapper).setVisibility(View.VISIBLE);
                    inAppDialog.findViewById(R.id.iap_title).setVisibility(View.VISIBLE);
                    inAppDialog.findViewById(R.id.iap_title2).setVisibility(View.GONE);
                }
                return;
            case 11:
                importActivityLayout();
                return;

            case 0:
                // AddNote only needs the action bar height here. The listener is detached from the
                // decor view, and SharedClass.action_bar_height is filled while it is still 0.
                final AddNote addNote = (AddNote) this.owner;
                try {
                    addNote.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    addNote.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    addNote.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // The height is cached in a static shared by all screens, so it is computed only
                // when nothing has set it yet. It comes from the theme's actionBarSize attribute
                // converted to pixels for the current display, or from the action_bar_height
                // dimension when the theme lacks the attribute.
                if (SharedClass.action_bar_height == 0) {
                    TypedValue tv = new TypedValue();
                    if (addNote.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                        SharedClass.action_bar_height = TypedValue.complexToDimensionPixelSize(tv.data, addNote.getResources().getDisplayMetrics());
                    } else {
                        SharedClass.action_bar_height = addNote.getResources().getDimension(R.dimen.action_bar_height);
                    }
                }

                break;
            case 19:
                selectedWordAnalyzerLayout();
                break;
            default:
                // Builds the component rows for SelectedWordAnalyzer2 like
                // selectedWordAnalyzerLayout. The difference is that each component_id_list entry
                // is itself a list whose first element is the id, and no simplified-text
                // conversion is done.
                final SelectedWordAnalyzer2 selectedWordAnalyzer2 = ((SelectedWordAnalyzer2) this.owner);
                try {
                    selectedWordAnalyzer2.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    selectedWordAnalyzer2.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception ex) {
                    selectedWordAnalyzer2.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                if (SharedClass.action_bar_height == 0) {
                    TypedValue tv = new TypedValue();
                    if (selectedWordAnalyzer2.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                        SharedClass.action_bar_height = TypedValue.complexToDimensionPixelSize(tv.data, selectedWordAnalyzer2.getResources().getDisplayMetrics());
                    } else {
                        SharedClass.action_bar_height = selectedWordAnalyzer2.getResources().getDimension(R.dimen.action_bar_height);
                    }
                }
                try {
                    LayoutInflater inflater = ((LayoutInflater) selectedWordAnalyzer2.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                    List<String> component_list = selectedWordAnalyzer2.component_list;

                    LinearLayout flex_box = new LinearLayout(selectedWordAnalyzer2);
                    flex_box.setOrientation(LinearLayout.HORIZONTAL);
                    flex_box.setPaddingRelative(0, (int) selectedWordAnalyzer2.getResources().getDimension(R.dimen.content_margin_half_small), 0, 0);
                    // Rows may use 90% of the screen width left after two content_margin_half
                    // margins, for example (1080 - 2 x 16) x 0.9 = 943.2 px. accH starts at 1.1
                    // times the action_bar_height dimension before any row height is added.
                    float full_w = (selectedWordAnalyzer2.screen_w - selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half) * 2) * 0.9f;
                    float rest_w = full_w;
                    ViewGroup components_wrapper = (ViewGroup) selectedWordAnalyzer2.findViewById(R.id.analyze_wrapper);
                    float accH = selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.action_bar_height) * 1.1f;
                    float accH2 = 0;
                    float characterContainerH = 0;

                    for (int i = 0; i < component_list.size(); i++) {
                        String component = component_list.get(i);
                        // Items are inflated without a parent, so the root layout attributes of
                        // analyze_item are not applied when the item is added to a row.
                        View view = inflater.inflate(R.layout.analyze_item, null);
                        TextView characterView = view.findViewById(R.id.text);
                        TextView pinyinView = view.findViewById(R.id.pinyin);
                        // The padding and text size adjustments come before measuring, so the
                        // bounds below use whatever size they leave.
                        SharedClass.resizePadding(characterView);
                        SharedClass.resizeTextView(characterView, selectedWordAnalyzer2);
                        SharedClass.resizePadding(pinyinView);
                        SharedClass.resizeTextView(pinyinView, selectedWordAnalyzer2);

                        characterView.setText(component);
                        Rect characterTextRect = new Rect();
                        // getTextBounds measures the painted glyphs of the text, so item sizes
                        // follow the actual characters rather than the TextView's full line
                        // height.
                        characterView.getPaint().getTextBounds(characterView.getText().toString(), 0, characterView.getText().length(), characterTextRect);
                        String pinyin = "";
                        if (selectedWordAnalyzer2.component_pinyin_list.get(i).length() > 0)
                            pinyin = selectedWordAnalyzer2.component_pinyin_list.get(i);
                        float characterContainerW;
                        // Without pinyin, an item's height is twice the character height plus one
                        // half margin. With pinyin, the height is the sum of both text heights
                        // plus the margin, and the width is the wider text plus two half margins.
                        if (pinyin.length() == 0) {
                            pinyinView.setVisibility(View.INVISIBLE);
                            // get(0) assumes a non-empty id list; an empty one throws, and the
                            // outer catch abandons the remaining rows. An id of 0 or less gives
                            // the character the word_color5 theme color.
                            if (selectedWordAnalyzer2.component_id_list.get(i).get(0).intValue() <= 0) {
                                characterView.setTextColor(SharedClass.getThemeColor(selectedWordAnalyzer2, R.attr.word_color5));
                            }

                            characterContainerW = (int) characterTextRect.width() + (int) selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half) * 2;
                            characterContainerH = (int) characterTextRect.height() * 2 + (int) selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half);
                        } else {
                            pinyinView.setText(pinyin);

                            Rect pinyinTextRect = new Rect();
                            pinyinView.getPaint().getTextBounds(pinyinView.getText().toString(), 0, pinyinView.getText().length(), pinyinTextRect);
                            characterContainerW = Math.max(characterTextRect.width(), pinyinTextRect.width()) + (int) selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half) * 2;
                            characterContainerH = characterTextRect.height() + pinyinTextRect.height() + (int) selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half);
                        }

                        // wrap the items into rows that fit the available width
                        if (characterContainerW > rest_w && full_w > rest_w) {
                            // An item too wide for the space left in a row that already holds
                            // items closes that row and opens a new one with itself. Example with
                            // 943.2 px: widths 500 and 400 fit with 43.2 px left, and a 200 px
                            // item starts row two with 743.2 px left. accH absorbs the closed
                            // row's tallest item.
                            components_wrapper.addView(flex_box);
                            flex_box = new LinearLayout(selectedWordAnalyzer2);
                            flex_box.setOrientation(LinearLayout.HORIZONTAL);
                            flex_box.setPaddingRelative(0, 0, 0, 0);
                            flex_box.addView(view);
                            accH += accH2;
                            accH2 = Math.max(0, characterContainerH);
                            rest_w = full_w - characterContainerW;
                        } else if (characterContainerW > rest_w && full_w == rest_w) {
                            flex_box.addView(view);
                            components_wrapper.addView(flex_box);
                            flex_box = new LinearLayout(selectedWordAnalyzer2);
                            flex_box.setOrientation(LinearLayout.HORIZONTAL);
                            flex_box.setPaddingRelative((int) selectedWordAnalyzer2.getResources().getDimension(R.dimen.content_margin_half), 0, (int) selectedWordAnalyzer2.getResources().getDimension(R.dimen.content_margin_half), 0);

                            accH += accH2;
                            accH2 = Math.max(0, characterContainerH);

                            rest_w = full_w;
                        } else {
                            // An item that fits joins the open row, whose height stays the tallest
                            // of its items so far.
                            flex_box.addView(view);
                            rest_w -= characterContainerW;

                            accH2 = Math.max(accH2, characterContainerH);
                        }

                        // Components with a positive first id are tagged with the index, as text,
                        // of their id list within component_id_list2, and they get click mode 0.
                        // The rest are tagged with the component text and get mode 1. indexOf
                        // gives "-1" when no equal list exists there.
                        if (selectedWordAnalyzer2.component_id_list.get(i).size() > 0 && selectedWordAnalyzer2.component_id_list.get(i).get(0).intValue() > 0) {
                            view.setTag("" + selectedWordAnalyzer2.component_id_list2.indexOf(selectedWordAnalyzer2.component_id_list.get(i)));
                            view.setOnClickListener(new SelectedWordAnalyzer2ClickListener(this, 0));
                        } else {
                            view.setTag(selectedWordAnalyzer2.component_list.get(i));
                            view.setOnClickListener(new SelectedWordAnalyzer2ClickListener(this, 1));
                        }

                    }
                    // The last open row is added after the loop, even when it is empty. content_h
                    // adds that row's height to accH, and with no components it is just the
                    // starting accH.
                    components_wrapper.addView(flex_box);
                    selectedWordAnalyzer2.content_h = accH + Math.max(accH2, characterContainerH);
                    LinearLayout.LayoutParams word_scroll_lp = (LinearLayout.LayoutParams) selectedWordAnalyzer2.findViewById(R.id.word_scroll).getLayoutParams();
                    // Content taller than 75% of screen_h caps word_scroll at half the screen:
                    // with screen_h 2000, a content height of 1600 > 1500 gives 1000 px. Otherwise
                    // the scroll view wraps its content. updateMultiWindowsUI is inside the try
                    // here, so a failure anywhere above skips it.
                    if (selectedWordAnalyzer2.content_h > (selectedWordAnalyzer2.screen_h * 0.75f))
                        word_scroll_lp.height = (int) (selectedWordAnalyzer2.screen_h * 0.5f);
                    else
                        word_scroll_lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    selectedWordAnalyzer2.findViewById(R.id.word_scroll).setLayoutParams(word_scroll_lp);
                    selectedWordAnalyzer2.updateMultiWindowsUI();
                } catch (Exception ex) {
                }
                break;
        }
    }

    /**
     * Builds SelectedWordAnalyzer's component rows with the same width, wrapping and height rules
     * as the default branch of onGlobalLayout. Here each component_id_list entry is a single
     * number, and Chinese text may be converted to simplified characters before it is measured.
     */
    private void selectedWordAnalyzerLayout() {
        final SelectedWordAnalyzer selectedWordAnalyzer2 = ((SelectedWordAnalyzer) this.owner);
        try {
            selectedWordAnalyzer2.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (NoSuchMethodError ex) {
            selectedWordAnalyzer2.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } catch (Exception ex) {
            selectedWordAnalyzer2.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        if (SharedClass.action_bar_height == 0) {
            TypedValue tv = new TypedValue();
            if (selectedWordAnalyzer2.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                SharedClass.action_bar_height = TypedValue.complexToDimensionPixelSize(tv.data, selectedWordAnalyzer2.getResources().getDisplayMetrics());
            } else {
                SharedClass.action_bar_height = selectedWordAnalyzer2.getResources().getDimension(R.dimen.action_bar_height);
            }
        }
        try {
            LayoutInflater inflater = ((LayoutInflater) selectedWordAnalyzer2.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            List<String> component_list = selectedWordAnalyzer2.component_list;

            LinearLayout flex_box = new LinearLayout(selectedWordAnalyzer2);
            flex_box.setOrientation(LinearLayout.HORIZONTAL);
            flex_box.setPaddingRelative(0, (int) selectedWordAnalyzer2.getResources().getDimension(R.dimen.content_margin_half_small), 0, 0);
            float full_w = (selectedWordAnalyzer2.screen_w - selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half) * 2) * 0.9f;
            float rest_w = full_w;
            ViewGroup components_wrapper = (ViewGroup) selectedWordAnalyzer2.findViewById(R.id.analyze_wrapper);
            float accH = selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.action_bar_height) * 1.1f;
            float accH2 = 0;
            float characterContainerH = 0;
            for (int i = 0; i < component_list.size(); i++) {
                String component = component_list.get(i);
                View view = inflater.inflate(R.layout.analyze_item, null);
                TextView characterView = view.findViewById(R.id.text);
                TextView pinyinView = view.findViewById(R.id.pinyin);
                SharedClass.resizePadding(characterView);
                SharedClass.resizeTextView(characterView, selectedWordAnalyzer2);
                SharedClass.resizePadding(pinyinView);
                SharedClass.resizeTextView(pinyinView, selectedWordAnalyzer2);
                characterView.setText(component);
                // Conversion happens only under all of these conditions: SharedClass.chi_details
                // starts with "s", the id is positive and not English by MyDBHelper.isEnglish, and
                // the shared connection is an open EngChiDBHelper. The converted text is what gets
                // measured and shown.
                if (SharedClass.chi_details.startsWith("s") && !MyDBHelper.isEnglish(selectedWordAnalyzer2.component_id_list.get(i)) && selectedWordAnalyzer2.component_id_list.get(i) > 0) {
                    if (SharedClass.dbConnect != null)
                        if (SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                            characterView.setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(component));
                        }
                }
                Rect characterTextRect = new Rect();
                characterView.getPaint().getTextBounds(characterView.getText().toString(), 0, characterView.getText().length(), characterTextRect);
                String pinyin = "";
                if (selectedWordAnalyzer2.component_pinyin_list.get(i).length() > 0)
                    pinyin = selectedWordAnalyzer2.component_pinyin_list.get(i);

                float characterContainerW;
                if (pinyin.length() == 0) {
                    pinyinView.setVisibility(View.INVISIBLE);
                    // The id is compared as a number directly, and 0 or less colors the character
                    // with word_color5.
                    if (selectedWordAnalyzer2.component_id_list.get(i) <= 0) {
                        characterView.setTextColor(SharedClass.getThemeColor(selectedWordAnalyzer2, R.attr.word_color5));
                    }

                    characterContainerW = (int) characterTextRect.width() + (int) selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half) * 2;
                    characterContainerH = (int) characterTextRect.height() * 2 + (int) selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half);
                } else {
                    pinyinView.setText(pinyin);

                    Rect pinyinTextRect = new Rect();
                    pinyinView.getPaint().getTextBounds(pinyinView.getText().toString(), 0, pinyinView.getText().length(), pinyinTextRect);
                    characterContainerW = Math.max(characterTextRect.width(), pinyinTextRect.width()) + (int) selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half) * 2;
                    characterContainerH = characterTextRect.height() + pinyinTextRect.height() + (int) selectedWordAnalyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half);
                }

                // wrap the items into rows that fit the available width
                if (characterContainerW > rest_w && full_w > rest_w) {
                    components_wrapper.addView(flex_box);
                    flex_box = new LinearLayout(selectedWordAnalyzer2);
                    flex_box.setOrientation(LinearLayout.HORIZONTAL);
                    flex_box.setPaddingRelative(0, 0, 0, 0);
                    flex_box.addView(view);
                    accH += accH2;
                    accH2 = Math.max(0, characterContainerH);
                    rest_w = full_w - characterContainerW;
                } else if (characterContainerW > rest_w && full_w == rest_w) {
                    flex_box.addView(view);
                    components_wrapper.addView(flex_box);
                    flex_box = new LinearLayout(selectedWordAnalyzer2);
                    flex_box.setOrientation(LinearLayout.HORIZONTAL);
                    flex_box.setPaddingRelative((int) selectedWordAnalyzer2.getResources().getDimension(R.dimen.content_margin_half), 0, (int) selectedWordAnalyzer2.getResources().getDimension(R.dimen.content_margin_half), 0);

                    accH += accH2;
                    accH2 = Math.max(0, characterContainerH);

                    rest_w = full_w;
                } else {
                    flex_box.addView(view);
                    rest_w -= characterContainerW;
                    accH2 = Math.max(accH2, characterContainerH);
                }

                // For a non-positive id the tag is the original entry from component_list, not the
                // converted text shown in the view.
                if (((int) selectedWordAnalyzer2.component_id_list.get(i) > 0)) {
                    view.setTag("" + selectedWordAnalyzer2.component_id_list2.indexOf(selectedWordAnalyzer2.component_id_list.get(i)));
                    view.setOnClickListener(new SelectedWordAnalyzerClickListener(this, 0));
                } else {
                    view.setTag(selectedWordAnalyzer2.component_list.get(i));
                    view.setOnClickListener(new SelectedWordAnalyzerClickListener(this, 1));
                }

            }
            components_wrapper.addView(flex_box);
            // The total height and the 75% cap follow the default branch: above 75% of screen_h
            // the scroll view gets half of screen_h, otherwise it wraps its content.
            selectedWordAnalyzer2.content_h = accH + Math.max(accH2, characterContainerH);
            LinearLayout.LayoutParams word_scroll_lp = (LinearLayout.LayoutParams) selectedWordAnalyzer2.findViewById(R.id.word_scroll).getLayoutParams();
            if (selectedWordAnalyzer2.content_h > (selectedWordAnalyzer2.screen_h * 0.75f))
                word_scroll_lp.height = (int) (selectedWordAnalyzer2.screen_h * 0.5f);
            else
                word_scroll_lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            selectedWordAnalyzer2.findViewById(R.id.word_scroll).setLayoutParams(word_scroll_lp);
            selectedWordAnalyzer2.updateMultiWindowsUI();
        } catch (Exception ex) {
        }
    }

    /**
     * Fills InAppDialog2's feature list with four one-line rows sized from top_wrapper's measured
     * height, then shows the title that matches window or full mode.
     */
    private void inAppDialog2Layout() {
        final InAppDialog2 inAppDialog = (InAppDialog2) this.owner;
        try {
            inAppDialog.findViewById(R.id.top_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (NoSuchMethodError ex) {
            inAppDialog.findViewById(R.id.top_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } catch (Exception ex) {
            inAppDialog.findViewById(R.id.top_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // Each row gets a quarter of 90% of top_wrapper's height, so the four rows fill 90% of it;
        // for example, 400 px gives 90 px per row. Text is autosized between the text_size and
        // text_size_headline dimensions in 1 px steps.
        final int textSize = (int) (inAppDialog.findViewById(R.id.top_wrapper).getHeight() * 0.9f / 4.0f);
        final int auto_resize_max_height = inAppDialog.getResources().getDimensionPixelSize(R.dimen.text_size_headline);
        final int auto_resize_min_height = inAppDialog.getResources().getDimensionPixelSize(R.dimen.text_size);

        // Each row is a single-line, vertically centered TextView in word_color3 without font
        // padding. Rows are appended to feature_wrapper, so detaching first keeps this to one set
        // of four.
        TextView text = new TextView(inAppDialog);
        text.setTextColor(SharedClass.getThemeColor(inAppDialog, R.attr.word_color3));
        text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        text.setIncludeFontPadding(false);
        text.setMaxLines(1);

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(text, auto_resize_min_height, auto_resize_max_height, 1, TypedValue.COMPLEX_UNIT_PX);
        String text_string = "- " + inAppDialog.getString(R.string.voice_translator_promo_launch);
        SpannableString text_span_string = new SpannableString(text_string);
        // Where the promo_time string appears in the launch text, it is drawn green, bold and 1.2
        // times larger. If indexOf finds it nowhere, the row stays plain.
        int text_index0 = text_string.indexOf(inAppDialog.getString(R.string.voice_translator_promo_time));
        if (text_index0 > -1) {
            text_span_string.setSpan(new ForegroundColorSpan(Color.GREEN), text_index0, text_index0 + inAppDialog.getString(R.string.voice_translator_promo_time).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text_span_string.setSpan(new StyleSpan(Typeface.BOLD), text_index0, text_index0 + inAppDialog.getString(R.string.voice_translator_promo_time).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UiHelpers.setRelativeSize(1.2f, text_span_string, text_index0, text_index0 + inAppDialog.getString(R.string.voice_translator_promo_time).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setText(text_span_string);
        ((ViewGroup) inAppDialog.findViewById(R.id.feature_wrapper)).addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, textSize));

        text = new TextView(inAppDialog);
        text.setTextColor(SharedClass.getThemeColor(inAppDialog, R.attr.word_color3));
        text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        text.setIncludeFontPadding(false);
        text.setMaxLines(1);

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(text, auto_resize_min_height, auto_resize_max_height, 1, TypedValue.COMPLEX_UNIT_PX);
        text_string = "- " + inAppDialog.getString(R.string.voice_translator_promo_appsize);
        text_span_string = new SpannableString(text_string);
        // The second row highlights promo_size within the app size text in the same way.
        text_index0 = text_string.indexOf(inAppDialog.getString(R.string.voice_translator_promo_size));
        if (text_index0 > -1) {
            text_span_string.setSpan(new ForegroundColorSpan(Color.GREEN), text_index0, text_index0 + inAppDialog.getString(R.string.voice_translator_promo_size).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text_span_string.setSpan(new StyleSpan(Typeface.BOLD), text_index0, text_index0 + inAppDialog.getString(R.string.voice_translator_promo_size).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UiHelpers.setRelativeSize(1.2f, text_span_string, text_index0, text_index0 + inAppDialog.getString(R.string.voice_translator_promo_size).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setText(text_span_string);
        ((ViewGroup) inAppDialog.findViewById(R.id.feature_wrapper)).addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, textSize));

        // The last two rows carry plain text with no highlighted part.
        text = new TextView(inAppDialog);
        text.setTextColor(SharedClass.getThemeColor(inAppDialog, R.attr.word_color3));
        text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        text.setIncludeFontPadding(false);
        text.setMaxLines(1);

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(text, auto_resize_min_height, auto_resize_max_height, 1, TypedValue.COMPLEX_UNIT_PX);
        text.setText("- " + inAppDialog.getString(R.string.voice_translator_promo_ads));
        ((ViewGroup) inAppDialog.findViewById(R.id.feature_wrapper)).addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, textSize));

        text = new TextView(inAppDialog);
        text.setTextColor(SharedClass.getThemeColor(inAppDialog, R.attr.word_color3));
        text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        text.setIncludeFontPadding(false);
        text.setMaxLines(1);

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(text, auto_resize_min_height, auto_resize_max_height, 1, TypedValue.COMPLEX_UNIT_PX);
        text.setText("- " + inAppDialog.getString(R.string.voice_translator_promo_free));
        ((ViewGroup) inAppDialog.findViewById(R.id.feature_wrapper)).addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, textSize));

        // Window mode hides the main title and top part and shows iap_title2, while full mode does
        // the reverse.
        if (inAppDialog.isWindow) {
            inAppDialog.findViewById(R.id.iap_title).setVisibility(View.GONE);
            inAppDialog.findViewById(R.id.top_wrapper).setVisibility(View.GONE);

            inAppDialog.findViewById(R.id.iap_title2).setVisibility(View.VISIBLE);
        } else {
            inAppDialog.findViewById(R.id.iap_title).setVisibility(View.VISIBLE);
            inAppDialog.findViewById(R.id.top_wrapper).setVisibility(View.VISIBLE);
            inAppDialog.findViewById(R.id.iap_title2).setVisibility(View.GONE);
        }
    }

    /**
     * Once MainFragment's root view is laid out, hides the support action bar and resets
     * scroll_view_collapse's top margin. It also sets the short dictionary name as title and
     * refreshes SharedClass.action_bar_height.
     */
    private void mainFragmentLayout() {
        final MainFragment mainFragment = (MainFragment) this.owner;
        if (mainFragment.parent_view != null) {
            // With no activity the method returns before detaching, so the listener stays
            // registered and the work is retried on a later pass.
            if (mainFragment.getActivity() == null) return;
            try {
                mainFragment.parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } catch (NoSuchMethodError ex) {
                mainFragment.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } catch (Exception ex) {
                mainFragment.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            ((AppCompatActivity) mainFragment.getActivity()).getSupportActionBar().hide();
            try {
                ViewGroup.MarginLayoutParams mlp = (CoordinatorLayout.LayoutParams) mainFragment.parent_view.findViewById(R.id.scroll_view_collapse).getLayoutParams();

                // The top margin becomes 0 in both window and full mode, and in both the title is
                // set when LangConfig.current_dict is not empty. The params cast needs
                // scroll_view_collapse's parent to be a CoordinatorLayout, or the catch skips the
                // rest.
                mlp.setMargins(mlp.leftMargin, 0, mlp.rightMargin, mlp.bottomMargin);
                if (mainFragment.isWindow) {
                    mlp.setMargins(mlp.leftMargin, 0, mlp.rightMargin, mlp.bottomMargin);
                    if (!LangConfig.current_dict.equals("")) {
                        mainFragment.setTitle(LangConfig.getDictNameShort(mainFragment.getActivity(), LangConfig.current_dict));
                    }
                } else {
                    if (!LangConfig.current_dict.equals("")) {
                        mainFragment.setTitle(LangConfig.getDictNameShort(mainFragment.getActivity(), LangConfig.current_dict));
                    }
                }
                mainFragment.parent_view.findViewById(R.id.scroll_view_collapse).setLayoutParams(mlp);

                // Unlike the AddNote branch, this overwrites SharedClass.action_bar_height on each
                // call, even when it is already set.
                TypedValue tv = new TypedValue();
                if (mainFragment.getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    SharedClass.action_bar_height = TypedValue.complexToDimensionPixelSize(tv.data, mainFragment.getResources().getDisplayMetrics());
                } else {
                    SharedClass.action_bar_height = mainFragment.getResources().getDimension(R.dimen.action_bar_height);
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Sets the main card's word height from the definition row once def_wrapper is laid out. It
     * then shows the word view and sets the fragment's set_large_card flag.
     */
    private void mainFragmentAdLayout() {
        final MainFragment$UiHandler mainFragment = (MainFragment$UiHandler) this.owner;
        if (mainFragment.fragment.parent_view != null) {
            if (mainFragment.fragment.getActivity() == null) return;

            try {
                mainFragment.fragment.parent_view.findViewById(R.id.def_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } catch (NoSuchMethodError ex) {
                mainFragment.fragment.parent_view.findViewById(R.id.def_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } catch (Exception ex) {
                mainFragment.fragment.parent_view.findViewById(R.id.def_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            try {
                // The word height is def_wrapper's measured height less the definition's text size
                // and four times its top margin, for example 300 - 42 - 4 x 8 = 226 px.
                int default_row_w = mainFragment.fragment.parent_view.findViewById(R.id.def_wrapper).getHeight();
                float default_text_h = ((TextView) mainFragment.fragment.parent_view.findViewById(R.id.def)).getTextSize();
                int default_text_m = (int) ((LinearLayout.LayoutParams) ((TextView) mainFragment.fragment.parent_view.findViewById(R.id.def)).getLayoutParams()).topMargin;

                int word_h = (int) (default_row_w - default_text_h - default_text_m * 4);

                LinearLayout.LayoutParams word_lp = (LinearLayout.LayoutParams) mainFragment.fragment.parent_view.findViewById(R.id.word).getLayoutParams();
                word_lp.height = word_h;
                mainFragment.fragment.parent_view.findViewById(R.id.word).setLayoutParams(word_lp);
            } catch (Exception ex) {

            }
            // These two steps run whether or not the resize succeeded, so the word view is shown
            // even at its old height.
            mainFragment.fragment.parent_view.findViewById(R.id.word).setVisibility(View.VISIBLE);
            mainFragment.fragment.set_large_card = true;
        }
    }

    /**
     * Once PopularWord's window is laid out, reserves a footer for the native banner in its page
     * adapters. It then queues a message to an AddNote$SharedHandler with code 14.
     */
    private void popularWordLayout() {
        final PopularWord popularWord = ((PopularWord.UiHandler) this.owner).owner;
        try {
            popularWord.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (NoSuchMethodError ex) {
            popularWord.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } catch (Exception ex) {
            popularWord.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        if (popularWord.adView_wrapper != null) {
            if (popularWord.adView_wrapper.getChildCount() != 0) {
                // The listener is already detached at this point. Returning when there are no page
                // adapters therefore means the footer is not set on any later pass.
                if (popularWord.page_adapter_list == null || popularWord.page_adapter_list.size() == 0) return;

                try {
                    int native_banner_h = (int) popularWord.getResources().getDimension(R.dimen.native_banner_size);

                    // The footer height is twice content_margin_half_small plus
                    // native_banner_size, for example 2 x 8 + 150 = 166 px. The adapters are told
                    // to redraw only when the wrapper's first child is non-null, but the message
                    // is sent either way.
                    PopularWordAdapter.setFooter(popularWord, (int) popularWord.getResources().getDimension(R.dimen.content_margin_half_small) * 2 + native_banner_h);

                    if (popularWord.adView_wrapper.getChildAt(0) != null) {
                        for (PopularWordAdapter popularWordAdapter : popularWord.page_adapter_list)
                            popularWordAdapter.notifyDataSetChanged();
                    }
                    Message msg = new Message();
                    new AddNote$SharedHandler(this, 14).sendMessage(msg);
                } catch (Exception ex) {

                }
            }
        }
    }

    /**
     * Refreshes SharedClass.action_bar_height and shortens the search app bar once the
     * SearchFragment's root view is laid out.
     */
    private void searchFragmentLayout() {
        final SearchFragment searchFragment = (SearchFragment) this.owner;

        if (searchFragment.parent_view != null) {
            // As in mainFragmentLayout, a missing activity returns before detaching, so the work
            // is retried on a later pass.
            if (searchFragment.getActivity() == null) return;
            try {
                searchFragment.parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } catch (NoSuchMethodError ex) {
                searchFragment.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } catch (Exception ex) {
                searchFragment.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            try {
                TypedValue tv = new TypedValue();
                if (searchFragment.getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    SharedClass.action_bar_height = TypedValue.complexToDimensionPixelSize(tv.data, searchFragment.getResources().getDisplayMetrics());
                } else {
                    SharedClass.action_bar_height = searchFragment.getResources().getDimension(R.dimen.action_bar_height);
                }
            } catch (Exception ex) {

            }

            // appbar_search is set to the action_bar_height dimension less content_margin_half,
            // for example 112 - 16 = 96 px. This step is outside any try, so a parent other than a
            // CoordinatorLayout throws out of the callback.
            ViewGroup.MarginLayoutParams mlp = (CoordinatorLayout.LayoutParams) searchFragment.parent_view.findViewById(R.id.appbar_search).getLayoutParams();
            mlp.height = (int) (searchFragment.getResources().getDimension(R.dimen.action_bar_height) - searchFragment.getResources().getDimension(R.dimen.content_margin_half));
            searchFragment.parent_view.findViewById(R.id.appbar_search).setLayoutParams(mlp);
        }
    }

    /**
     * Reserves a banner footer in the search list and refreshes that list, then queues code 18 to
     * an AddNote$SharedHandler. The fragment comes from the owner field of
     * SearchFragment.GlobalLayoutListener2.
     */
    private void searchFragmentAdLayout() {
        final SearchFragment.GlobalLayoutListener2 searchFragment = (SearchFragment.GlobalLayoutListener2) this.owner;

        if (searchFragment.owner.parent_view != null) {
            try {
                searchFragment.owner.parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } catch (NoSuchMethodError ex) {
                searchFragment.owner.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } catch (Exception ex) {
                searchFragment.owner.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            if (searchFragment.owner.adView_wrapper != null) {
                if (searchFragment.owner.adView_wrapper.getChildCount() != 0) {
                    try {
                        int native_banner_h = 0;
                        native_banner_h = (int) searchFragment.owner.getResources().getDimension(R.dimen.native_banner_size);
                        // The footer height is the same sum as in popularWordLayout, two
                        // content_margin_half_small plus native_banner_size, set through
                        // SearchListAdapter.setFooter with the fragment's activity.
                        SearchListAdapter.setFooter(searchFragment.owner.getActivity(), (int) searchFragment.owner.getResources().getDimension(R.dimen.content_margin_half_small) * 2 + native_banner_h);
                        if (searchFragment.owner.adView_wrapper.getChildAt(0) != null) {
                            searchFragment.owner.mAdapter.notifyDataSetChanged();
                        }
                        Message msg = new Message();
                        new AddNote$SharedHandler(this, 18).sendMessage(msg);
                    } catch (Exception ex) {

                    }
                }
            }
        }
    }

    /**
     * Fills CameraActivity's permission message once message_area is laid out, then makes that
     * area visible.
     */
    private void cameraLayout() {
        final CameraActivity cameraActivity = (CameraActivity) this.owner;
        try {
            cameraActivity.findViewById(R.id.message_area).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (NoSuchMethodError ex) {
            cameraActivity.findViewById(R.id.message_area).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } catch (Exception ex) {
            cameraActivity.findViewById(R.id.message_area).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        try {
            // The texts are set only when message_area is no taller than message_content;
            // otherwise the layout's own texts stay.
            if (cameraActivity.findViewById(R.id.message_area).getHeight() <= cameraActivity.findViewById(R.id.message_content).getHeight()) {
                ((TextView) cameraActivity.findViewById(R.id.title)).setText(R.string.camera_permission_title);
                // shouldShowRequestPermissionRationale is true when camera access was denied
                // before but may still be requested, and then the short message with an
                // allow-access button is used. Otherwise the message lists the steps to grant
                // access in the system settings, and the button reads open settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(cameraActivity, Manifest.permission.CAMERA)) {
                    ((TextView) cameraActivity.findViewById(R.id.text)).setText(cameraActivity.getString(R.string.camera_permission_message));
                    ((TextView) cameraActivity.findViewById(R.id.btn_permission)).setText(R.string.allow_access);
                } else {
                    ((TextView) cameraActivity.findViewById(R.id.text)).setText(
                            cameraActivity.getString(R.string.camera_permission_message) + "\n\n"
                                    + " - " + cameraActivity.getString(R.string.open_settings) + "\n\n"
                                    + " - " + cameraActivity.getString(R.string.enter_permissions) + "\n\n"
                                    + " - " + cameraActivity.getString(R.string.allow_camera_access)
                    );
                    ((TextView) cameraActivity.findViewById(R.id.btn_permission)).setText(R.string.open_settings);
                }
            }
        } catch (Exception ex) {

        }
        // message_area is shown even when setting the texts failed, since this call is outside the
        // try.
        cameraActivity.findViewById(R.id.message_area).setVisibility(View.VISIBLE);
    }

    /**
     * Sizes and tints ImportActivity's sync2 icon from how its button bar compares with its scroll
     * area, using the same rules and fallbacks as the CloudBackup branch.
     */
    private void importActivityLayout() {
        final ImportActivity importActivity = (ImportActivity) this.owner;
        try {
            importActivity.findViewById(R.id.content_area).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (NoSuchMethodError ex) {
            importActivity.findViewById(R.id.content_area).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } catch (Exception ex) {
            importActivity.findViewById(R.id.content_area).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        try {
            Drawable drawable = importActivity.getDrawable(R.drawable.sync2);
            int scroller_h = importActivity.findViewById(R.id.scroll_wrapper).getHeight();
            int btn_h = importActivity.findViewById(R.id.btn_wrapper).getHeight();
            int content_h = importActivity.findViewById(R.id.content_area).getHeight();
            // When the buttons fit, the image box and the square bitmap both lose twice paddingH,
            // the height difference rounded down to an even number. Example: scroll 240 and
            // buttons 200 give paddingH 40, so a 160 px suggest_card_height edge becomes 80 px.
            if (importActivity.findViewById(R.id.btn_wrapper).getHeight() <= importActivity.findViewById(R.id.scroll_wrapper).getHeight()) {
                try {
                    int paddingH = 0;
                    if (importActivity.findViewById(R.id.btn_wrapper).getHeight() < importActivity.findViewById(R.id.scroll_wrapper).getHeight())
                        paddingH = (int) ((importActivity.findViewById(R.id.scroll_wrapper).getHeight() - importActivity.findViewById(R.id.btn_wrapper).getHeight()) / 2 * 2.0f);

                    LinearLayout.LayoutParams image_lp = (LinearLayout.LayoutParams) importActivity.findViewById(R.id.image).getLayoutParams();
                    image_lp.height -= paddingH * 2;
                    importActivity.findViewById(R.id.image).setLayoutParams(image_lp);

                    // A drawable that is not a BitmapDrawable, or a non-positive scaled size,
                    // falls back to the plain sync2 resource.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    Bitmap scaled;
                    if (importActivity.isLarge && !importActivity.isLandscape())
                        scaled = Bitmap.createScaledBitmap(bitmap, (int) importActivity.getResources().getDimension(R.dimen.brand_height) - paddingH * 2, (int) importActivity.getResources().getDimension(R.dimen.brand_height) - paddingH * 2, false);
                    else if (importActivity.isLarge)
                        scaled = Bitmap.createScaledBitmap(bitmap, (int) importActivity.getResources().getDimension(R.dimen.action_bar_height2) - paddingH * 2, (int) importActivity.getResources().getDimension(R.dimen.action_bar_height2) - paddingH * 2, false);
                    else
                        scaled = Bitmap.createScaledBitmap(bitmap, (int) importActivity.getResources().getDimension(R.dimen.suggest_card_height) - paddingH * 2, (int) importActivity.getResources().getDimension(R.dimen.suggest_card_height) - paddingH * 2, false);

                    // Create a new Drawable from Bitmap
                    BitmapDrawable drawableScaled = new BitmapDrawable(importActivity.getResources(), scaled);

                    SharedClass.setTint(importActivity, ((ImageView) importActivity.findViewById(R.id.image)), drawableScaled, SharedClass.getThemeColorResource(importActivity, R.attr.title_color3), SharedClass.getThemeColorResource(importActivity, R.attr.title_color3));
                } catch (Exception e) {
                    ((ImageView) importActivity.findViewById(R.id.image)).setImageResource(R.drawable.sync2);
                }

            } else if (importActivity.findViewById(R.id.btn_wrapper).getHeight() > importActivity.findViewById(R.id.scroll_wrapper).getHeight()) {
                // Taller buttons leave the image box as it is and scale the bitmap to the full
                // dimension. Unlike the CloudBackup branch, no padding is added to an image
                // wrapper here.
                try {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    Bitmap scaled;
                    if (importActivity.isLarge && !importActivity.isLandscape())
                        scaled = Bitmap.createScaledBitmap(bitmap, (int) importActivity.getResources().getDimension(R.dimen.brand_height), (int) importActivity.getResources().getDimension(R.dimen.brand_height), false);
                    else if (importActivity.isLarge)
                        scaled = Bitmap.createScaledBitmap(bitmap, (int) importActivity.getResources().getDimension(R.dimen.action_bar_height2), (int) importActivity.getResources().getDimension(R.dimen.action_bar_height2), false);
                    else
                        scaled = Bitmap.createScaledBitmap(bitmap, (int) importActivity.getResources().getDimension(R.dimen.suggest_card_height), (int) importActivity.getResources().getDimension(R.dimen.suggest_card_height), false);

                    // Create a new Drawable from Bitmap
                    BitmapDrawable drawableScaled = new BitmapDrawable(importActivity.getResources(), scaled);

                    SharedClass.setTint(importActivity, ((ImageView) importActivity.findViewById(R.id.image)), drawableScaled, SharedClass.getThemeColorResource(importActivity, R.attr.title_color3), SharedClass.getThemeColorResource(importActivity, R.attr.title_color3));
                } catch (Exception e) {
                    ((ImageView) importActivity.findViewById(R.id.image)).setImageResource(R.drawable.sync2);
                }
            }
        } catch (Exception ex) {

        }
    }
}
