/*
 * Runs one-time layout work for InAppDialog3 once its views have sizes. Type 0 waits for
 * content_wrapper and compresses the header when the bottom area outgrows the top. It then derives
 * three column widths and one row height from top_wrapper, puts the "target" feature first, and
 * fills feature_wrapper with one comparison row per feature. Other types wait for option_wrapper
 * and size the yearly, monthly and life option boxes. Both branches remove the listener before any
 * work, so later layout passes, including those caused by the added rows, do not run them again.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import androidx.core.widget.TextViewCompat;

final class InAppDialog3$WrapperLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout: 0 builds the table, and any other value sizes the
     * option boxes.
     */
    public final int type;
    final InAppDialog3 dialog;

    public InAppDialog3$WrapperLayoutListener(InAppDialog3 dialog, int i) {
        type = i;
        this.dialog = dialog;
    }



    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {

        switch (type) {
            case 0:
            {
                InAppDialog3 dlg = dialog;

                try {
                    // The listener must be removed first; otherwise each relayout would append the
                    // whole set of rows again.
                    dlg.findViewById(R.id.content_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError | Exception e) {
                    // Fallback for older platforms that only have the deprecated removal method.
                    dlg.findViewById(R.id.content_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // A bottom area taller than the top means too little room above. The bottom
                // padding is removed, the button wrapper's top and bottom padding drop to a
                // quarter (e.g. 40 px to 10 px), and the title text and its autosize range shrink
                // to 80%.
                if (dlg.findViewById(R.id.bottom_wrapper).getHeight() > dlg.findViewById(R.id.top_wrapper).getHeight() * 1.0f) {
                    dlg.findViewById(R.id.bottom_wrapper).setPaddingRelative(0 , 0 , 0 , 0);
                    dlg.findViewById(R.id.btn_wrapper).setPaddingRelative(dlg.findViewById(R.id.btn_wrapper).getPaddingStart(), dlg.findViewById(R.id.btn_wrapper).getPaddingTop() / 4, dlg.findViewById(R.id.btn_wrapper).getPaddingEnd(), dlg.findViewById(R.id.btn_wrapper).getPaddingBottom() / 4);

                    try {
                        TextView textView = (TextView) dlg.findViewById(R.id.iap_title);
                        textView.setTextSize(0, (((TextView) dlg.findViewById(R.id.iap_title)).getTextSize() * 0.8f));
                        // For example, an autosize range of 20 to 60 px becomes 16 to 48 px with a
                        // 1 px step; the values are truncated to int.
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration((TextView) dlg.findViewById(R.id.iap_title), (int) (TextViewCompat.getAutoSizeMinTextSize((TextView) dlg.findViewById(R.id.iap_title)) * 0.8f), (int) (TextViewCompat.getAutoSizeMaxTextSize((TextView) dlg.findViewById(R.id.iap_title)) * 0.8f), 1, android.util.TypedValue.COMPLEX_UNIT_PX);
                    } catch (Exception ex) {
                        SharedClass.appendLog(ex);
                    }
                }

                // TaskRunnable kind 2 runs 100 ms later, after this pass has changed the title's
                // size.
                dlg.findViewById(R.id.iap_title).postDelayed(new TaskRunnable(this, 2), 100L);

                // The columns take 40%, 30% and 30% of top_wrapper's width, the first minus 2 dp.
                // With a 1000 px width and density 3 they are 394, 300 and 300 px.
                float bg_col1_width = (dlg.findViewById(R.id.top_wrapper).getWidth() * 0.40f) - (dlg.screenDensity * 2);
                float bg_col2_width = dlg.findViewById(R.id.top_wrapper).getWidth() * 0.30f;
                float bg_col3_width = dlg.findViewById(R.id.top_wrapper).getWidth() * 0.30f;
                // The row height starts at a fifth of top_wrapper's height, becomes a seventh once
                // that height exceeds 40% of screen_h, and a ninth past 50%. Large screens
                // override this with a seventh in landscape and a ninth otherwise. For example,
                // height 900, screen_h 2000 and density 3 give 900/7 ≈ 128 px.
                float pro_h = dlg.findViewById(R.id.top_wrapper).getHeight() / 5f;
                if (dlg.findViewById(R.id.top_wrapper).getHeight() > (dlg.screen_h * 0.40f)) {
                    pro_h = dlg.findViewById(R.id.top_wrapper).getHeight() / 7f;
                }
                if (dlg.findViewById(R.id.top_wrapper).getHeight() > (dlg.screen_h * 0.50f)) {
                    pro_h = dlg.findViewById(R.id.top_wrapper).getHeight() / 9f;
                }
                if (dlg.isLarge && dlg.isLandscape()) {
                    pro_h = dlg.findViewById(R.id.top_wrapper).getHeight() / 7f;
                } else if (dlg.isLarge) {
                    pro_h = dlg.findViewById(R.id.top_wrapper).getHeight() / 9f;
                }
                // The row height never falls below 60 dp; the 128 px of the example is raised to
                // 180 px.
                if (pro_h < (60f * dlg.screenDensity)) {
                    pro_h = 60f * dlg.screenDensity;
                }

                // Weights are zeroed so the explicit widths take effect. The header cells get the
                // same widths and height as every row, so the columns line up.
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) dlg.findViewById(R.id.bg_col1).getLayoutParams();
                params1.weight = 0f;
                params1.width = (int) bg_col1_width;
                dlg.findViewById(R.id.bg_col1).setLayoutParams(params1);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) dlg.findViewById(R.id.bg_col2).getLayoutParams();
                params2.weight = 0f;
                params2.width = (int) bg_col2_width;
                dlg.findViewById(R.id.bg_col2).setLayoutParams(params2);
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) dlg.findViewById(R.id.bg_col3).getLayoutParams();
                params3.weight = 0f;
                params3.width = (int) bg_col3_width;
                dlg.findViewById(R.id.bg_col3).setLayoutParams(params3);
                LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) dlg.findViewById(R.id.privilege).getLayoutParams();
                params4.weight = 0f;
                params4.width = (int) bg_col1_width;
                params4.height = (int) pro_h;
                dlg.findViewById(R.id.privilege).setLayoutParams(params4);
                ((TextView) dlg.findViewById(R.id.privilege).findViewById(R.id.text)).setText(R.string.privileges);
                LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) dlg.findViewById(R.id.nonmember).getLayoutParams();
                params5.weight = 0f;
                params5.width = (int) bg_col2_width;
                params5.height = (int) pro_h;
                dlg.findViewById(R.id.nonmember).setLayoutParams(params5);
                ((TextView) dlg.findViewById(R.id.nonmember).findViewById(R.id.text)).setText(R.string.nonmember);
                LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) dlg.findViewById(R.id.member).getLayoutParams();
                params6.weight = 0f;
                params6.width = (int) bg_col3_width;
                params6.height = (int) pro_h;
                dlg.findViewById(R.id.member).setLayoutParams(params6);
                ((TextView) dlg.findViewById(R.id.member).findViewById(R.id.text)).setText(R.string.member);

                ViewGroup col;
                int iii;

                // When a "target" extra names a feature, that feature is listed first.
                if (dlg.getIntent().getStringExtra("target") != null) {
                    // move the requested feature to the top of the list
                    ArrayList<String> actions = new ArrayList<>(Arrays.asList(dlg.array));
                    int iii2 = actions.indexOf(dlg.getIntent().getStringExtra("target"));
                    // Index 0 is already first and -1 means the key is absent; both leave the
                    // order alone. For "note" at index 3 the order becomes note, cloud, group,
                    // bookmark, and the rest is unchanged.
                    if (iii2 > 0) {
                        actions.add(0, actions.remove(iii2));
                        // The list has the same length as the array, so toArray writes back into
                        // the existing array.
                        dlg.array = actions.toArray(dlg.array);
                    }
                    actions.clear();

                    // An "ads" target for a non-pro user opens the ads view at once, with the
                    // close button hidden.
                    if (dlg.getIntent().getStringExtra("target").equals("ads") && !SharedClass.pro) {
                        dlg.isShowAdsView = true;
                        dlg.findViewById(R.id.btn_close).setVisibility(View.INVISIBLE);
                        dlg.show_ads_view();
                    }
                }

                // i walks the array, while iii counts only the rows actually added, so skipped
                // keys do not break the alternating shading.
                int i = 0;
                iii = 0;

                while (i < dlg.array.length) {
                    String iapid2 = dlg.array[i];

                    // The image translation row is left out while isShowImageTranslate is off; iii
                    // does not advance for it.
                    if ((iapid2.equals("image") && !SharedClass.isShowImageTranslate)) {
                        ++i ;
                        continue;
                    }

                    col = (ViewGroup) dlg.getLayoutInflater().inflate(R.layout.iap_col, null);

                    // Every second added row is shaded; with "image" skipped, the row after it
                    // still gets the right shade.
                    if (iii % 2 == 1) {
                        col.setBackgroundColor(dlg.getResources().getColor(R.color.bg_click));
                    }

                    // Each row's border view is hidden.
                    col.findViewById(R.id.border).setVisibility(View.GONE);

                    // Each row's three cells use the same widths and height as the header cells.
                    LinearLayout.LayoutParams params10 = (LinearLayout.LayoutParams) col.findViewById(R.id.title).getLayoutParams();
                    params10.weight = 0f;
                    params10.width = (int) bg_col1_width;
                    params10.height = (int) pro_h;
                    col.findViewById(R.id.title).setLayoutParams(params10);
                    LinearLayout.LayoutParams params11 = (LinearLayout.LayoutParams) col.findViewById(R.id.feature_nonmember).getLayoutParams();
                    params11.weight = 0f;
                    params11.width = (int) bg_col2_width;
                    params11.height = (int) pro_h;
                    col.findViewById(R.id.feature_nonmember).setLayoutParams(params11);
                    LinearLayout.LayoutParams params12 = (LinearLayout.LayoutParams) col.findViewById(R.id.feature_member).getLayoutParams();
                    params12.weight = 0f;
                    params12.width = (int) bg_col3_width;
                    params12.height = (int) pro_h;
                    col.findViewById(R.id.feature_member).setLayoutParams(params12);

                    // Counts are formatted for the default locale, e.g. 10000 as "10,000" in
                    // English.
                    NumberFormat n_f = NumberFormat.getInstance();
                    String locales_language = Locale.getDefault().getLanguage();

                    String title = "";
                    String text1 = "";
                    String text2 = "";

                    // Defaults: the title may wrap, both text cells keep one line, and text is
                    // shown rather than icons; the branches below change these per key.
                    boolean isTitleSingleLine = false;

                    boolean isIconMode = false;

                    boolean isText1SingleLine = true;

                    boolean isText2SingleLine = true;
                    
                    if (iapid2.equals("cloud")) {
                        title = dlg.getString(R.string.restore_bookmarks);
                        text1 = dlg.getString(R.string.same_device);
                        text2 = dlg.getString(R.string.any_device);

                        // For "cloud" the cell texts stay on one line only in Chinese; other
                        // languages may wrap them.
                        if (locales_language.startsWith("zh")) {
                            isText1SingleLine = true;
                            isText2SingleLine = true;
                        } else {
                            isText1SingleLine = false;
                            isText2SingleLine = false;
                        }
                    } else if (iapid2.equals("group")) {
                        title = dlg.getString(R.string.bookmarks_groups);
                        text1 = n_f.format(3L);
                        text2 = n_f.format(100L);
                    } else if (iapid2.equals("bookmark")) {
                        title = dlg.getString(R.string.bookmarks_per_groups);
                        text1 = n_f.format(500L);
                        text2 = n_f.format(10000L);
                    } else if (iapid2.equals("note")) {
                        title = dlg.getString(R.string.word_notes);
                        text1 = n_f.format(100L);
                        text2 = n_f.format(10000L);
                    } else if (iapid2.equals("translator")) {
                        title = dlg.getString(R.string.word_translate);
                        // Every "%" in the string is replaced by the formatted count.
                        text1 = dlg.getString(R.string.times_per_day).replace("%", n_f.format(20L));
                        text2 = dlg.getString(R.string.unlimited);

                        isText1SingleLine = false;
                    } else if (iapid2.equals("character")) {
                        title = dlg.getString(R.string.input_characters);
                        n_f.format(1000L);
                        text1 = dlg.getString(R.string.per_time).replace("%", n_f.format(1000L));
                        text2 = dlg.getString(R.string.per_time).replace("%", n_f.format(2000L));

                        isText1SingleLine = false;
                        isText2SingleLine = false;
                    } else if (iapid2.equals("search")) {
                        title = dlg.getString(R.string.search_preview_def);
                        text1 = dlg.getString(R.string.no);
                        text2 = dlg.getString(R.string.yes);

                        isIconMode = true;

                        // Only the "search" title gets a click listener,
                        // Analyzer2$MessageHandler$SharedClickListener kind 10.
                        col.findViewById(R.id.title).findViewById(R.id.text).setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 10));
                    } else if (iapid2.equals("image")) {
                        title = dlg.getString(R.string.image_translate);
                        text1 = dlg.getString(R.string.times_per_day).replace("%", n_f.format(5));
                        text2 = dlg.getString(R.string.unlimited);

                        isText1SingleLine = false;
                    } else if (iapid2.equals("ads")) {
                        title = dlg.getString(R.string.no_ads);
                        text1 = dlg.getString(R.string.no);
                        text2 = dlg.getString(R.string.yes);

                        isTitleSingleLine = true;
                        isIconMode = true;
                    }

                    // A title without a space is a single word and is kept on one line.
                    if (!title.contains(" ")) {
                        isTitleSingleLine = true;
                    }

                    ((TextView) col.findViewById(R.id.title).findViewById(R.id.text)).setText(title);
                    // The "search" title is underlined and drawn in the brand color, matching its
                    // click listener.
                    if (iapid2.equals("search")) {
                        SpannableString content = new SpannableString(title);
                        content.setSpan(new UnderlineSpan(), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView) col.findViewById(R.id.title).findViewById(R.id.text)).setText(content);
                        ((TextView) col.findViewById(R.id.title).findViewById(R.id.text)).setTextColor(dlg.getResources().getColor(R.color.brand_color));
                    }

                    // Titles in Chinese are always one line, ellipsized at the end.
                    if (locales_language.startsWith("zh") || isTitleSingleLine) {
                        ((TextView) col.findViewById(R.id.title).findViewById(R.id.text)).setMaxLines(1);
                        ((TextView) col.findViewById(R.id.title).findViewById(R.id.text)).setEllipsize(TextUtils.TruncateAt.END);
                    }

                    // For "search" and "ads", yes/no icons replace the text cells. Icons are
                    // scaled to fab_icon_size, or to half the row height on large screens. If
                    // scaling fails, through lack of memory or a drawable that is not a
                    // BitmapDrawable, the plain resource is used. After both cells are set, the
                    // icons are shown and the texts hidden.
                    if (isIconMode) {
                        try {
                            Bitmap bm = ((BitmapDrawable) dlg.getDrawable(R.drawable.img_no)).getBitmap();
                            float iconsize = dlg.getResources().getDimensionPixelSize(R.dimen.fab_icon_size);
                            if (dlg.isLarge) {
                                iconsize = pro_h / 2f;
                            }
                            Bitmap bm1 = Bitmap.createScaledBitmap(bm, (int) iconsize, (int) iconsize, false);
                            Drawable bg = new BitmapDrawable(dlg.getResources(), bm1);
                            ((ImageView) col.findViewById(R.id.feature_nonmember).findViewById(R.id.icon)).setImageDrawable(bg);
                        } catch (OutOfMemoryError ex) {
                            ((ImageView) col.findViewById(R.id.feature_nonmember).findViewById(R.id.icon)).setImageResource(R.drawable.img_no);
                        } catch (Exception ex) {
                            ((ImageView) col.findViewById(R.id.feature_nonmember).findViewById(R.id.icon)).setImageResource(R.drawable.img_no);
                        }

                        // On large screens the icon view is a third of the row height: 60 px for a
                        // 180 px row, while the bitmap is 90 px.
                        if (dlg.isLarge) {
                            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) col.findViewById(R.id.feature_nonmember).findViewById(R.id.icon).getLayoutParams();
                            p.width = (int) (pro_h  / 3f);
                            p.height = (int) (pro_h  / 3f);
                            col.findViewById(R.id.feature_nonmember).findViewById(R.id.icon).setLayoutParams(p);
                        }

                        try {
                            Bitmap bm = ((BitmapDrawable) dlg.getDrawable(R.drawable.img_yes)).getBitmap();
                            float iconsize = dlg.getResources().getDimensionPixelSize(R.dimen.fab_icon_size);
                            if (dlg.isLarge) {
                                iconsize = pro_h / 2f;
                            }
                            Bitmap bm1 = Bitmap.createScaledBitmap(bm, (int) iconsize, (int) iconsize, false);
                            Drawable bg = new BitmapDrawable(dlg.getResources(), bm1);
                            ((ImageView) col.findViewById(R.id.feature_member).findViewById(R.id.icon)).setImageDrawable(bg);
                        } catch (OutOfMemoryError ex) {
                            ((ImageView) col.findViewById(R.id.feature_member).findViewById(R.id.icon)).setImageResource(R.drawable.img_yes);
                        } catch (Exception ex) {
                            ((ImageView) col.findViewById(R.id.feature_member).findViewById(R.id.icon)).setImageResource(R.drawable.img_yes);
                        }

                        if (dlg.isLarge) {
                            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) col.findViewById(R.id.feature_member).findViewById(R.id.icon).getLayoutParams();
                            p.width = (int) (pro_h  / 3f);
                            p.height = (int) (pro_h  / 3f);
                            col.findViewById(R.id.feature_member).findViewById(R.id.icon).setLayoutParams(p);
                        }

                        ((ImageView) col.findViewById(R.id.feature_nonmember).findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                        ((ImageView) col.findViewById(R.id.feature_member).findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                        ((TextView) col.findViewById(R.id.feature_nonmember).findViewById(R.id.text)).setVisibility(View.GONE);
                        ((TextView) col.findViewById(R.id.feature_member).findViewById(R.id.text)).setVisibility(View.GONE);
                    } else {
                        ((TextView) col.findViewById(R.id.feature_nonmember).findViewById(R.id.text)).setText(text1);
                        // With the flag set, the text is cut to one line with an ellipsis;
                        // otherwise it may wrap.
                        if (isText1SingleLine) {
                            ((TextView) col.findViewById(R.id.feature_nonmember).findViewById(R.id.text)).setMaxLines(1);
                            ((TextView) col.findViewById(R.id.feature_nonmember).findViewById(R.id.text)).setEllipsize(TextUtils.TruncateAt.END);
                        }

                        ((TextView) col.findViewById(R.id.feature_member).findViewById(R.id.text)).setText(text2);
                        if (isText2SingleLine) {
                            ((TextView) col.findViewById(R.id.feature_member).findViewById(R.id.text)).setMaxLines(1);
                            ((TextView) col.findViewById(R.id.feature_member).findViewById(R.id.text)).setEllipsize(TextUtils.TruncateAt.END);
                        }
                    }

                    ((LinearLayout) dlg.findViewById(R.id.feature_wrapper)).addView(col);
                    // The row has just been appended to feature_wrapper. i advances for every key,
                    // and iii only for added rows.
                    ++i ;

                    ++iii ;
                }

                // Called only after all rows are in place.
                dlg.updateMultiWindowsUI();
                break;
            }
            // Every type other than 0 sizes the purchase options instead.
            default:
            {
                InAppDialog3 dlg = dialog;

                try {
                    // Removed first so the boxes are sized only once.
                    dlg.findViewById(R.id.option_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError | Exception e) {
                    dlg.findViewById(R.id.option_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // Each of the three option boxes gets the same sizing call.
                dlg. set_option_box_size(dlg.findViewById(R.id.yearly));
                dlg.set_option_box_size(dlg.findViewById(R.id.monthly));
                dlg.set_option_box_size(dlg.findViewById(R.id.life));
                break;
            }
        }
    }
}
