package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import app.ui.UiHelpers;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentActivity;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import javax.net.ssl.HttpsURLConnection;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import org.json.JSONObject;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import androidx.appcompat.app.AlertDialog;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import java.util.Timer;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.ActionMode;
import android.widget.AdapterView;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.util.Locale;

/**
 * Detail screen for a single dictionary entry. The static helpers take the fragment as an argument
 * and work on its fields and its parent_view.
 */
public class DetailsFragment extends AdsFragment2 {

    ViewPager2 viewPager;

    public int id = -1;
    String word = "";
    String translate_def = "";

    ArrayList<SearchResultList> similar_list;

    int wordList_index;

    boolean examples = false;
    boolean related = false;
    boolean translate_to_eng = true;

    boolean requestStandardRectangle;
    boolean standardMeasurePending;

    boolean requestStandardBanner;
    boolean recreate;

    /**
     * Builds the hint pager's page list. "0" is always present, and "1" is put in front of it when
     * the intent carries a word list with two or more entries. Any failure, including
     * NoSuchMethodError, turns off swiping.
     */
    public static void setUpWordListSwipe(DetailsFragment fragment) {
        ArrayList<String> pages = new ArrayList<>();
        pages.add("0");
        // Visibility 0 is View.VISIBLE, so the word list is only read when the swipe layout is
        // shown.
        if (fragment.parent_view.findViewById(R.id.swipyrefreshlayout).getVisibility() == View.VISIBLE) {
            try {
                ArrayList<?> wordList = (ArrayList<?>) fragment.getActivity().getIntent()
                        .getSerializableExtra("word_list");
                if (wordList == null) {
                    ((SwipyRefreshLayout2) fragment.parent_view.findViewById(R.id.swipyrefreshlayout))
                            .setCanScroll(false);
                } else if (wordList.size() == 0) {
                    ((SwipyRefreshLayout2) fragment.parent_view.findViewById(R.id.swipyrefreshlayout))
                            .setCanScroll(false);
                } else if (wordList.size() == 1) {
                    ((SwipyRefreshLayout2) fragment.parent_view.findViewById(R.id.swipyrefreshlayout))
                            .setCanScroll(false);
                } else {
                    // Entries of the word list are Base64 keys of either the id or "id|word"
                    if (fragment.id > 0) {
                        // Flag 0 is Base64.DEFAULT, which can end the output with line breaks, so
                        // they are stripped before matching. For example, id 42 becomes the bytes
                        // of "42" and encodes as "NDI=".
                        fragment.wordList_index = wordList.indexOf(Base64.encodeToString(("" + fragment.id)
                                .getBytes("UTF-8"), 0).replace("\n", ""));
                    } else {
                        // An id of 0 or below, such as the default -1, makes the key include the
                        // word. For example, id -1 with the word "cat" is encoded from "-1|cat".
                        fragment.wordList_index = wordList.indexOf(Base64.encodeToString((fragment.id + "|"
                                + fragment.word).getBytes("UTF-8"), 0).replace("\n", ""));
                    }
                    wordList.size();
                    boolean fromGoogle = SharedClass.from_google;
                    // indexOf gives -1 when the current entry is not in the list, so swiping is
                    // turned off.
                    if (fragment.wordList_index == -1) {
                        ((SwipyRefreshLayout2) fragment.parent_view.findViewById(R.id.swipyrefreshlayout))
                                .setCanScroll(false);
                    } else {
                        ((SwipyRefreshLayout2) fragment.parent_view.findViewById(R.id.swipyrefreshlayout))
                                .setCanScroll(true);
                        int index = fragment.wordList_index;
                        // Lists of 0 or 1 entries were handled above, so the first and last index
                        // never coincide here. The first entry can only swipe BOTTOM, the last
                        // only TOP, and any middle entry both ways.
                        if (index == 0) {
                            ((SwipyRefreshLayout2) fragment.parent_view.findViewById(R.id.swipyrefreshlayout))
                                    .setDirection(SwipyRefreshLayoutDirection.BOTTOM);
                        } else if (index == wordList.size() - 1) {
                            ((SwipyRefreshLayout2) fragment.parent_view.findViewById(R.id.swipyrefreshlayout))
                                    .setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            ((SwipyRefreshLayout2) fragment.parent_view.findViewById(R.id.swipyrefreshlayout))
                                    .setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                    }
                    // This runs even when the entry was not found, so any list of two or more
                    // entries gives two pages and can trigger the hint.
                    pages.add(0, "1");
                }
            } catch (Exception | NoSuchMethodError e) {
                ((SwipyRefreshLayout2) fragment.parent_view.findViewById(R.id.swipyrefreshlayout)).setCanScroll(false);
            }
        }
        ViewPager2 pager = fragment.viewPager;
        // The adapter is only attached when the pager exists; the hint check below still runs
        // either way.
        if (pager != null) {
            DetailsFragment$HintViewPagerAdapter adapter = new DetailsFragment$HintViewPagerAdapter(fragment, pager,
                    pages);
            fragment.viewPager.setAdapter(adapter);
        }
        // The swipe hint is shown once, only when there is more than one page
        if (!SharedClass.show_hint && pages.size() > 1) {
            fragment.showHint();
            // Both the stored SHOW_HINT preference and the static flag are set, so the hint is not
            // shown again in this process or in later launches. commit() writes synchronously.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity())
                    .edit();
            editor.putBoolean("SHOW_HINT", true);
            editor.commit();
            SharedClass.show_hint = true;
        }
    }

    public static void clearStandardMeasurePending(DetailsFragment fragment) {
        fragment.standardMeasurePending = false;
    }

    /**
     * A plain entry scrolls in R.id.scrollview, while examples or related mode uses R.id.list.
     */
    public static View getContentView(DetailsFragment fragment) {
        return fragment.parent_view.findViewById(!fragment.examples && !fragment.related ? R.id.scrollview
                : R.id.list);
    }

    public static void clearRequestStandardBanner(DetailsFragment fragment) {
        fragment.requestStandardBanner = false;
    }

    public static void clearRequestStandardRectangle(DetailsFragment fragment) {
        fragment.requestStandardRectangle = false;
    }

    /**
     * Fills the basic block with the online translation, then fades out the progress overlay. The
     * direction flag picks the task code (5 or 6) and swaps the voices: the headword uses voice1
     * and the translation voice2 when not translating to English, and the reverse otherwise.
     */
    public static void showTranslation(DetailsFragment fragment) {
        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService("layout_inflater");
        if (!fragment.translate_to_eng) {
            new DetailsFragment$Worker(fragment, 5).start();
        } else {
            new DetailsFragment$Worker(fragment, 6).start();
        }
        if (!fragment.translate_to_eng) {
            fragment.setUpSound(fragment.word, fragment.parent_view.findViewById(R.id.btn_sound), SharedClass.voice1,
                    0);
        } else {
            fragment.setUpSound(fragment.word, fragment.parent_view.findViewById(R.id.btn_sound), SharedClass.voice2,
                    0);
        }
        ViewGroup group = (ViewGroup) fragment.parent_view.findViewById(R.id.basic_block).findViewById(R.id.content);
        fragment.parent_view.findViewById(R.id.basic_block).findViewById(R.id.content)
                .setPaddingRelative(0, (int) fragment.getResources().getDimension(R.dimen.content_margin_small), 0,
                (int) fragment.getResources().getDimension(R.dimen.content_margin_half));
        // A translation is only shown when it is non-empty and differs from the word, ignoring
        // case. Otherwise a no-results title and a search-the-internet item are added instead.
        if (fragment.translate_def.length() > 0 && !fragment.translate_def.equalsIgnoreCase(fragment.word)) {
            View view = inflater.inflate(R.layout.word_list_item_translate, null);
            String translation = fragment.translate_def;
            MyDBHelper dbConnect = SharedClass.dbConnect;
            // Convert to simplified Chinese when the user prefers it
            String text = dbConnect != null && dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper
                    && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s")
                    ? ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(translation) : translation;
            ((TextView) view.findViewById(R.id.word)).setText(text);
            ((TextView) view.findViewById(R.id.word))
                    .setTextColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.title_color3));
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Text selection is avoided on Xiaomi devices; a click listener is used there instead
            if (!manufacturer.toLowerCase().contains("xiaomi") && !model.toLowerCase().contains("xiaomi")) {
                ((TextView) view.findViewById(R.id.word)).setTextIsSelectable(true);
                // Language type 1 gets a selection callback without a voice. Otherwise the
                // callback's voice is the opposite of the one used for the headword.
                if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                    ((TextView) view.findViewById(R.id.word))
                            .setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(fragment,
                            (TextView) view.findViewById(R.id.word)));
                } else if (!fragment.translate_to_eng) {
                    ((TextView) view.findViewById(R.id.word))
                            .setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(fragment,
                            (TextView) view.findViewById(R.id.word), SharedClass.voice2, 0));
                } else {
                    ((TextView) view.findViewById(R.id.word))
                            .setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(fragment,
                            (TextView) view.findViewById(R.id.word), SharedClass.voice1, 0));
                }
            } else {
                view.findViewById(R.id.word).setOnClickListener(new DetailsFragment$TranslationClickListener(fragment));
            }
            SharedClass.resizeTextView((TextView) view.findViewById(R.id.word), fragment.getActivity());
            if (!fragment.translate_to_eng) {
                fragment.setUpSound(fragment.translate_def, view.findViewById(R.id.btn_sound), SharedClass.voice2, -1);
            } else {
                fragment.setUpSound(fragment.translate_def, view.findViewById(R.id.btn_sound), SharedClass.voice1, -1);
            }
            SharedClass.setTint(fragment.getActivity(),
                    (ImageView) view.findViewById(R.id.btn_sound).findViewById(R.id.icon), R.drawable.ic_speaker,
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.title_color3),
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.theme_color3), true);
            Drawable drawable = UiHelpers.copyIndeterminateDrawable(
                    (ProgressBar) view.findViewById(R.id.btn_sound).findViewById(R.id.progress));
            ((ProgressBar) view.findViewById(R.id.btn_sound).findViewById(R.id.progress))
                    .setIndeterminateDrawable(drawable);
            SharedClass.setTint(fragment.getActivity(),
                    (ImageView) view.findViewById(R.id.btn_copy).findViewById(R.id.icon), R.drawable.ic_copy,
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.title_color3),
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.theme_color3), true);
            SharedClass.setTint(fragment.getActivity(),
                    (ImageView) view.findViewById(R.id.btn_flashcard).findViewById(R.id.icon), R.drawable.ic_flashcard,
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.title_color3),
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.theme_color3), true);
            // One listener class serves all three actions; codes 17, 18 and 19 select copy,
            // flashcard and internet search.
            view.findViewById(R.id.btn_copy).setOnClickListener(new DetailsFragment$ButtonClickListener(fragment, 17));
            view.findViewById(R.id.btn_flashcard).setOnClickListener(new DetailsFragment$ButtonClickListener(fragment, 18));
            group.addView(view);
            view.findViewById(R.id.btn_sound)
                    .setPaddingRelative((int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin));
            view.findViewById(R.id.btn_copy)
                    .setPaddingRelative((int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin));
            view.findViewById(R.id.btn_flashcard)
                    .setPaddingRelative((int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin));
            // Visibility 0 shows online_msg, marking the text as an online translation.
            view.findViewById(R.id.online_msg).setVisibility(View.VISIBLE);
        } else {
            fragment.sendTrackerEvent(1L, "Word translation", "Unable to get the translation", fragment.word);
            View titleView = inflater.inflate(R.layout.word_list_title2, null);
            ((TextView) titleView.findViewById(R.id.title)).setSingleLine(false);
            // With a connection the message is no_results, without one it is no_results3.
            if (fragment.checkInternetConnection()) {
                ((TextView) titleView.findViewById(R.id.title)).setText(R.string.no_results);
            } else {
                ((TextView) titleView.findViewById(R.id.title)).setText(R.string.no_results3);
            }
            ((TextView) titleView.findViewById(R.id.title))
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) titleView.findViewById(R.id.title)).getTextSize() * 0.9F);
            SharedClass.resizeTextView((TextView) titleView.findViewById(R.id.title), fragment.getActivity());
            titleView.setPaddingRelative((int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin), 0);
            group.addView(titleView);
            View searchView = inflater.inflate(R.layout.word_list_item_translate, null);
            ((TextView) searchView.findViewById(R.id.word)).setText(R.string.search_internet);
            ((TextView) searchView.findViewById(R.id.word))
                    .setTextColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.title_color3));
            ((TextView) searchView.findViewById(R.id.word))
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) searchView.findViewById(R.id.word)).getTextSize() * 0.8F);
            searchView.findViewById(R.id.word)
                    .setPaddingRelative((int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin));
            // Visibility 8 is View.GONE, which hides the sound, copy and flashcard buttons on the
            // search item.
            searchView.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
            group.addView(searchView);
            searchView.setOnClickListener(new DetailsFragment$ButtonClickListener(fragment, 19));
        }
        // The block is made visible only after its content has been added.
        fragment.parent_view.findViewById(R.id.basic_block).setVisibility(View.VISIBLE);
        if (fragment.getActivity() != null) {
            fragment.getActivity().invalidateOptionsMenu();
        }
        // setFillBefore keeps the start state applied before the 300 ms fade begins. The listener
        // with code 2 handles its end.
        Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.anim_tran_out);
        animation.setDuration(300L);
        animation.setFillBefore(true);
        animation.setAnimationListener(new DetailsFragment$RevealAnimationListener(fragment, 2));
        fragment.parent_view.findViewById(R.id.progress_wrapper).startAnimation(animation);
        // Cleared after the translation has been laid out.
        fragment.recreate = false;
    }

    /**
     * Does nothing when similar_list is null or empty, so related_block2 stays in its current
     * visibility.
     */
    public static void showSimilarList(DetailsFragment fragment) {
        ArrayList<SearchResultList> similarList = fragment.similar_list;
        if (similarList != null && similarList.size() > 0) {
            LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService("layout_inflater");
            ViewGroup group = (ViewGroup) fragment.parent_view.findViewById(R.id.related_block2)
                    .findViewById(R.id.content);
            group.setPaddingRelative(0, 0, 0,
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half_small));
            View view = inflater.inflate(R.layout.word_list_title2, null);
            ((TextView) view.findViewById(R.id.title)).setText(R.string.similar_title);
            ((TextView) view.findViewById(R.id.title))
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ((TextView) view.findViewById(R.id.title)).getTextSize()
                    * SharedClass.font_size_values[SharedClass.font_size_index]);
            view.setPaddingRelative((int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half));
            group.addView(view);
            // The similar words are added once the block has been laid out
            group.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new DetailsFragment$SimilarListLayoutListener(fragment, group, inflater));
            // Shown only after the title has been added; the rows themselves are added by the
            // layout listener.
            fragment.parent_view.findViewById(R.id.related_block2).setVisibility(View.VISIBLE);
        }
    }

    ArrayList<View> speakerList;
    HashMap<String, String> basic_info_map;
    final Handler readyHandler = new ImageHandler(this);
    float word_height;

    boolean eng_def = false;
    ObjectAnimator drag_up;

    private void generateEngDef(ViewGroup parent_view, String title, ArrayList<String> arrayList) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View titleView2 = inflater.inflate(R.layout.word_list_title2, null);

        int index = 0;
        // The first title pads its text child at the top, and later titles have their outer top
        // padding cleared.
        if (!eng_def) {
            titleView2.findViewById(R.id.title).setPaddingRelative(titleView2.findViewById(R.id.title).getPaddingStart(), (int) (getResources().getDimension(R.dimen.content_margin_small)), titleView2.findViewById(R.id.title).getPaddingEnd(), titleView2.findViewById(R.id.title).getPaddingBottom());
        } else {
            titleView2.setPaddingRelative(titleView2.getPaddingStart(), 0, titleView2.getPaddingEnd(), titleView2.getPaddingBottom());
        }
        ((TextView) titleView2.findViewById(R.id.title)).setText(title);
        SharedClass.resizeTextView(((TextView) titleView2.findViewById(R.id.title)), getActivity());
        SharedClass.resizePadding(titleView2);
        parent_view.addView(titleView2);

        // index counts only items actually added. Without English definitions it stops the list at
        // two, and with them every item is shown.
        for (String item : arrayList) {
            // Without English definitions only the first two items are shown
            if (eng_def || index < 2) {
                View titleView = inflater.inflate(R.layout.word_list_item2, null);

                titleView.setPaddingRelative(titleView.getPaddingStart(), titleView.getPaddingTop() + (int) getResources().getDimension(R.dimen.content_margin_half_small), titleView.getPaddingEnd(), titleView.getPaddingBottom());

                ((TextView) titleView.findViewById(R.id.word)).setText(item);
                setUpSound(item, titleView.findViewById(R.id.btn_sound), SharedClass.voice1, 3);
                SharedClass.setTint(getActivity(), (ImageView) titleView.findViewById(R.id.btn_sound).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                Drawable drawable = UiHelpers.copyIndeterminateDrawable(((ProgressBar) titleView.findViewById(R.id.btn_sound).findViewById(R.id.progress)));
                ((ProgressBar) titleView.findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(drawable);
                titleView.findViewById(R.id.btn_sound).setPaddingRelative((int) (getResources().getDimension(R.dimen.content_margin)), (int) (getResources().getDimension(R.dimen.content_margin_small)), (int) (getResources().getDimension(R.dimen.content_margin)), (int) (getResources().getDimension(R.dimen.content_margin_small)));

                SharedClass.resizePadding(titleView);
                SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.word)), getActivity());
                SharedClass.resizePadding(((TextView) titleView.findViewById(R.id.word)));
                SharedClass.resizePadding(titleView.findViewById(R.id.btn_sound));
                SharedClass.resizePadding(titleView.findViewById(R.id.bullet));
                SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.bullet)), getActivity());

                // Icons are resized only for the two smallest font settings, to 0.9 of the icon
                // size times the font factor. For example, 24 px * 0.9 * 1.0 truncates to 21 px.
                if (SharedClass.font_size_index < 2) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.findViewById(R.id.btn_sound).findViewById(R.id.icon).getLayoutParams();
                    params.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    params.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    titleView.findViewById(R.id.btn_sound).findViewById(R.id.icon).setLayoutParams(params);

                    params = (RelativeLayout.LayoutParams) titleView.findViewById(R.id.btn_sound).findViewById(R.id.progress).getLayoutParams();
                    params.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    params.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    titleView.findViewById(R.id.btn_sound).findViewById(R.id.progress).setLayoutParams(params);
                }

                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;

                // On devices whose manufacturer or model matches, the word gets a click handler
                // instead of selectable text, and its colour is left at the layout default.
                if (manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi")) {
                    titleView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$EnglishDefinitionClickListener(this, titleView));
                } else {
                    ((TextView) titleView.findViewById(R.id.word)).setTextIsSelectable(true);
                    ((TextView) titleView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, (TextView) titleView.findViewById(R.id.word), SharedClass.voice1, 0));
                    ((TextView) titleView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
                }

                parent_view.addView(titleView);
                ++index;
            }
        }
    }

    /**
     * This is a blocking network call and must run off the main thread. Any non-200 reply or any
     * exception hands the same URL to the WebView fallback, so the caller always gets one of the
     * two paths.
     */
    public static void fetchImageHtml(DetailsFragment activity, String url, Handler handler) {
        HttpsURLConnection urlConnection = null;
        try {
            urlConnection = (HttpsURLConnection) new URL(url).openConnection();
            urlConnection.setReadTimeout(SharedClass.session_timeout);
            urlConnection.setConnectTimeout(SharedClass.socket_timeout);
            urlConnection.setRequestMethod("GET");
            String USER_AGENT = "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Mobile Safari/537.36";
            urlConnection.addRequestProperty("User-Agent", USER_AGENT);
            urlConnection.addRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            urlConnection.addRequestProperty("Accept-Language", "en-US,en;q=0.9");
            // Stored search-site cookies are sent only when the cookie store has some for that
            // origin.
            String cookies = CookieManager.getInstance().getCookie("https://www.google.com");
            if (cookies != null) {
                urlConnection.addRequestProperty("Cookie", cookies);
            }
            if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                StringBuilder result = new StringBuilder();
                try (BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                    String l;
                    // readLine drops line endings, so a newline is appended to keep the HTML's line
                    // structure for the parser.
                    while ((l = r.readLine()) != null) {
                        result.append(l).append("\n");
                    }
                }
                SharedClass.parseImagesFromHtml(result.toString(), handler, 1);
            } else {
                // Fallback: load via WebView to extract images
                activity.loadImageWithWebViewFallback(url);
            }
        } catch (Exception error) {
            SharedClass.appendLog(error);
            activity.loadImageWithWebViewFallback(url);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    final void loadImageOnline() {
        if (getActivity() != null && parent_view != null) {
            String link = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("IMAGE_SEARCH_LINK", "");
            // An empty or missing preference falls back to the default image search link.
            if (link.length() <= 0) {
                link = "https://www.google.com/search?q=%&udm=2&safe=active";
            }
            // Every "%" in the link is replaced by the current word.
            link = link.replace("%", Uri.encode(word));
            FragmentActivity activity = getActivity();
            DetailsFragment$UiHandler imageview_handler = new DetailsFragment$UiHandler(this, Looper.getMainLooper());
            // The fetch runs on a new thread, and its results come back through a handler bound to
            // the main looper.
            final String image_link = link;
            new Thread(() -> fetchImageHtml(this, image_link, imageview_handler)).start();
        }
    }

    /**
     * This can be reached from the background fetch thread. WebView work is posted to the UI
     * thread, and when there is no activity or no connection, an empty-string message tells
     * readyHandler that no image is coming.
     */
    final void loadImageWithWebViewFallback(String url) {
        Activity activity = getActivity();
        Handler handler = readyHandler;
        if (activity == null) {
            if (handler != null) {
                Message m = new Message();
                m.obj = "";
                handler.sendMessage(m);
            }
            return;
        }

        if (checkInternetConnection()) {
            activity.runOnUiThread(new ViewTaskRunnable(0, this, url));
        } else {
            if (handler != null) {
                Message m = new Message();
                m.obj = "";
                handler.sendMessage(m);
            }
        }
    }

    final void resetSpeakerView(int index) {
        try {
            // The speaker view must carry a tag. A null tag or an index outside the list is caught
            // and logged below, and the view is left as it was.
            String text = speakerList.get(index).getTag().toString();
            // Speaker kinds are checked in this order: the first icon only fades, the second icon
            // is re-tinted, and the plain icon is tinted according to the word.
            if (speakerList.get(index).findViewById(R.id.icon_speaker) != null) {
                ((ImageView) speakerList.get(index).findViewById(R.id.icon_speaker)).setAlpha(0.5f);
            } else {
                if (speakerList.get(index).findViewById(R.id.icon_speaker2) != null) {
                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.id.icon_speaker2), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                } else {
                    // The translated-definition speaker gets its own tint only when id is zero or
                    // below and the definition differs from the word.
                    if (id <= 0 && speakerList.get(index).findViewById(R.id.icon) != null && text.equals(translate_def) && !word.equals(translate_def)) {
                        SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.title_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.theme_color3), true);
                    } else if (speakerList.get(index).findViewById(R.id.icon) != null && !text.equals(word)) {
                        // Any failure while matching articles, such as a missing article value,
                        // falls back to the plain dimmed tint below.
                        try {
                            if (LangConfig.current_dict.equals("eng-jap-dict") && basic_info_map != null && basic_info_map.containsKey("word")) {
                                if (text.equals(basic_info_map.get("word"))) {
                                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                                } else {
                                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                                }
                            } else if (LangConfig.getLangType(LangConfig.current_dict) == 1 || basic_info_map == null || !basic_info_map.containsKey("article")) {
                                SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                            } else {
                                // Highlight the speaker when its text is the word with its article
                                boolean found = false;
                                if (LangConfig.current_dict.equals("eng-fre-dict")) {
                                    if (basic_info_map.get("article").equals("le")) {
                                        found = text.equals("le " + word);
                                    } else if (basic_info_map.get("article").equals("la")) {
                                        found = text.equals("la " + word);
                                    } else if (basic_info_map.get("article").equals("lela")) {
                                        found = text.equals("le " + word) || text.equals("la " + word);
                                    } else if (basic_info_map.get("article").equals("l'un")) {
                                        found = text.equals("l' " + word) || text.equals("un " + word);
                                    } else if (basic_info_map.get("article").equals("l'une")) {
                                        found = text.equals("l' " + word) || text.equals("une " + word);
                                    } else if (basic_info_map.get("article").equals("l'un(e)")) {
                                        found = text.equals("l' " + word) || text.equals("une " + word) || text.equals("un " + word);
                                    }
                                } else if (LangConfig.current_dict.equals("eng-ger-dict")) {
                                    if (basic_info_map.get("article").equals("der")) {
                                        found = text.equals("der " + word);
                                    } else if (basic_info_map.get("article").equals("die")) {
                                        found = text.equals("die " + word);
                                    } else if (basic_info_map.get("article").equals("das")) {
                                        found = text.equals("das " + word);
                                    }
                                } else if (LangConfig.current_dict.equals("eng-spa-dict")) {
                                    // Article values here are compared as whole literal strings,
                                    // "%@" included, and the placeholder is never substituted.
                                    if (basic_info_map.get("article").equals("el %@ (m)")) {
                                        found = text.equals("el " + word);
                                    } else if (basic_info_map.get("article").equals("la %@ (f)")) {
                                        found = text.equals("la " + word);
                                    } else if (basic_info_map.get("article").equals("el %@ (f)")) {
                                        found = text.equals("el " + word);
                                    } else if (basic_info_map.get("article").equals("las %@ (f)")) {
                                        found = text.equals("las " + word);
                                    } else if (basic_info_map.get("article").equals("los %@ (f)")) {
                                        found = text.equals("los " + word);
                                    } else if (basic_info_map.get("article").equals("la %@ (m)")) {
                                        found = text.equals("la " + word);
                                    } else if (basic_info_map.get("article").equals("los %@ (m)")) {
                                        found = text.equals("los " + word);
                                    } else if (basic_info_map.get("article").equals("las %@ (m)")) {
                                        found = text.equals("las " + word);
                                    } else if (basic_info_map.get("article").equals("(el / la) %@")) {
                                        found = text.equals("el " + word) || text.equals("la " + word);
                                    }
                                }
                                if (found) {
                                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                                } else {
                                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                                }
                            }
                        } catch (Exception e) {
                            SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                        }
                    } else if (speakerList.get(index).findViewById(R.id.icon) != null && text.equals(word)) {
                        // The speaker for the word itself keeps the highlight colour.
                        SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                    } else {
                        // A view without any of the three icons is only deselected.
                        speakerList.get(index).setSelected(false);
                    }
                }
            }
        } catch (Exception error) {
            SharedClass.appendLog(error);
        }
    }

    final void scheduleStandardAdMeasurement() {
        // The flag is set before the listener is added, so calls made while it stays set register
        // no second pre-draw listener.
        if (!standardMeasurePending && parent_view != null) {
            standardMeasurePending = true;
            parent_view.getViewTreeObserver().addOnPreDrawListener(new DetailsFragment$MeasurePreDrawListener(this, parent_view));
            // Requesting a frame makes the pre-draw callback fire even when nothing else
            // invalidates the view.
            parent_view.postInvalidateOnAnimation();
        }
    }

    private void setUpActionButton(View button) {
        button.setPaddingRelative((int) (getResources().getDimension(R.dimen.content_margin_half3)), (int) (getResources().getDimension(R.dimen.content_margin)), (int) (getResources().getDimension(R.dimen.content_margin_half3)), (int) (getResources().getDimension(R.dimen.content_margin)));
        button.setBackgroundResource(R.drawable.button);
        // The icon is tinted only when the child found is an ImageView.
        if (button.findViewById(R.id.icon) != null && (button.findViewById(R.id.icon) instanceof ImageView)) {
            SharedClass.setTint(getActivity(), (ImageView) button.findViewById(R.id.icon), ((ImageView) button.findViewById(R.id.icon)).getDrawable(), SharedClass.getThemeColorResource(getActivity(), R.attr.title_color), SharedClass.getThemeColorResource(getActivity(), R.attr.title_color));
        }
    }

    final void setUpAnimation(View view) {
        if (parent_view == null || viewPager == null) return;
        // A page tagged "page_1" in the pager takes precedence over the view passed in.
        View page = viewPager.findViewWithTag("page_1");
        if (page != null) {
            view = page;
        }

        if (view != null && view.findViewById(R.id.up).getVisibility() == View.VISIBLE) {

            float word_height = this.word_height;
            // A zero stored height means no height has been recorded yet, so the word area's
            // measured height is used instead. Before layout that height is also zero.
            if (word_height == 0f) {
                word_height = parent_view.findViewById(R.id.word_scroll).getHeight();
            }
            // This is the drag area's top offset: action bar, word, pinyin and tips heights
            // summed. For example, 56 + 80 + 40 + 0 = 176.
            int padding_y = (int) (getResources().getDimension(R.dimen.action_bar_height) + word_height + parent_view.findViewById(R.id.pinyin_wrapper).getHeight() + parent_view.findViewById(R.id.tips).getHeight());
            int padding_y2 = padding_y;
            if (parent_view.findViewById(R.id.btn_sound_wrapper).getVisibility() == View.VISIBLE) {
                padding_y2 -= parent_view.findViewById(R.id.btn_sound_wrapper).getHeight();
            } else if (parent_view.findViewById(R.id.pinyin_wrapper2).getVisibility() == View.VISIBLE && parent_view.findViewById(R.id.pinyin_wrapper2).getHeight() > 0) {
                padding_y2 -= parent_view.findViewById(R.id.pinyin_wrapper2).getHeight();
                padding_y2 = padding_y2 - (view.findViewById(R.id.up_text).getPaddingBottom() * 4);
            }
            // When the sound wrapper is visible but has zero height, nothing was subtracted and
            // this branch still runs, so it takes the word_height/4 path. For example, padding_y
            // 176, word_height 80 and bottom padding 4 give 176 - (20 + 16) = 140.
            if (padding_y2 == padding_y) {
                padding_y2 -= (int) ((word_height / 4) + view.findViewById(R.id.up_text).getPaddingBottom() * 4);
            } else {
                // After a subtraction the hint moves back down by eight bottom paddings. For
                // example, 176 - 48 + 8 * 4 = 160.
                padding_y2 += view.findViewById(R.id.up_text).getPaddingBottom() * 8;
            }
            view.findViewById(R.id.drag_area).setPaddingRelative(0, padding_y, 0, 0);
            view.findViewById(R.id.up_text).setPadding(view.findViewById(R.id.up_text).getPaddingLeft(), padding_y2, view.findViewById(R.id.up_text).getPaddingRight(), view.findViewById(R.id.up_text).getPaddingBottom());

            // The animator is built and started only once and then repeats forever. Later calls
            // only update the paddings.
            if (drag_up == null) {
                drag_up = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.up_img), PropertyValuesHolder.ofFloat("translationY", -200f, 200f), PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
                drag_up.setDuration(1500);
                drag_up.setInterpolator(new DecelerateInterpolator());
                drag_up.setRepeatCount(ObjectAnimator.INFINITE);
                drag_up.setRepeatMode(ObjectAnimator.RESTART);
                drag_up.start();
            }
        }
    }
    public int chi_mode = 0; // 0: as default mode 1: traditional 2:simplified
    boolean translate_from_eng = true;
    boolean isEng = false;

    /**
     * Rebuilds the header from word, id and basic_info_map. There are three mutually exclusive
     * paths: an "article" entry, US_chsWord/UK_pinyin phonetic entries, or a bare sound button.
     * After that it sets the headword text, sends a tracker event for non-empty words and notifies
     * showBasicHandler.
     */
    final void setupTitleView() {
        // The method touches views and resources throughout, so it does nothing once the activity
        // is gone or the root view is not yet inflated.
        if (getActivity() == null || getActivity().isFinishing() || parent_view == null) {
            return;
        }
        boolean from_google = SharedClass.from_google;
        // True only for a local entry that is not English while the Chinese dictionary is active.
        final boolean chinese_dict_is_chi = ((id > 0) && !MyDBHelper.isEnglish(id) && LangConfig.current_dict.equals("eng-chi-dict"));
        // chi_mode is resolved once, from the chi_details setting, and only while it is still 0. A
        // value of 1 or 2 set earlier is kept on later calls. A setting starting with "t" gives 1;
        // any other setting gives 2.
        if (chi_mode == 0 && (id > 0) && chinese_dict_is_chi) {
            if (SharedClass.chi_details.startsWith("t")) {
                chi_mode = 1;
            } else {
                chi_mode = 2;
            }
        }
        // Examples, English definition and related pages show the pinyin area. The main page hides
        // it with INVISIBLE, so the row still takes its space and the header height stays the same
        // across pages.
        final boolean secondary = (examples || eng_def || related);
        if (secondary) {
            parent_view.findViewById(R.id.pinyin_wrapper).setVisibility(View.VISIBLE);
        } else {
            parent_view.findViewById(R.id.pinyin_wrapper).setVisibility(View.INVISIBLE);
        }
        ((LinearLayout) parent_view.findViewById(R.id.pinyin_wrapper2)).setOrientation(LinearLayout.HORIZONTAL);
        // Language type 1 never shows the language label.
        if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
            parent_view.findViewById(R.id.word_lang).setVisibility(View.GONE);
        } else {
            // The label appears only for local entries outside the English-only dictionary. It
            // reads "English" for English entries and the dictionary's language name otherwise.
            if ((id > 0) && !LangConfig.current_dict.equals("eng-dict")) {
                SharedClass.resizePadding((TextView) parent_view.findViewById(R.id.word_lang));
                SharedClass.resizeTextView((TextView) parent_view.findViewById(R.id.word_lang), getActivity());
                parent_view.findViewById(R.id.word_lang).setVisibility(View.VISIBLE);
                if (MyDBHelper.isEnglish(id)) {
                    ((TextView) parent_view.findViewById(R.id.word_lang)).setText(getActivity().getString(R.string.english));
                } else {
                    ((TextView) parent_view.findViewById(R.id.word_lang)).setText(LangConfig.getLangName2(getActivity(), LangConfig.current_dict));
                }
            } else {
                parent_view.findViewById(R.id.word_lang).setVisibility(View.GONE);
            }
        }
        if (SharedClass.isStandardTheme) {
            ((TextView) parent_view.findViewById(R.id.word_lang)).setTextColor(getResources().getColor(R.color.grey8));
        }
        // Taken only when the entry has a non-empty article. The headword is then drawn here as a
        // styled string or as article rows. The headword code near the end skips this case so the
        // styled text is not overwritten.
        if (basic_info_map != null && basic_info_map.containsKey("article") && basic_info_map.get("article").length() > 0) {
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // "le" and "la" restyle the single headword. "lela", "l'un", "l'une" and "l'un(e)"
            // hide it and list one row per article form.
            if (LangConfig.current_dict.equals("eng-fre-dict")) {
                if (basic_info_map.get("article").equals("le")) {
                    SpannableString word_zzz2 = new SpannableString("le " + word);
                    // The span covers only the article and stops before the space. For "le chat",
                    // indices 0 to 2 cover "le".
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("la")) {
                    SpannableString word_zzz2 = new SpannableString("la " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("lela")) {
                    // In multi-article cases the shared headword and its button wrapper are
                    // hidden. Each form becomes its own row in word_wrapper2, and each row's own
                    // sound button is hidden.
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    // Inflated without a parent. addViewWithSize supplies the MATCH_PARENT x
                    // WRAP_CONTENT layout when the row is attached.
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("le " + word);
                    SpannableString word_zzz2 = new SpannableString("le " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("la " + word);
                    word_zzz2 = new SpannableString("la " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    // The shared sound button plays the bare word, without any article.
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("l'un")) {
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("l' " + word);
                    // "l' " keeps a space after the apostrophe, so 0 to 2 again covers just "l'".
                    SpannableString word_zzz2 = new SpannableString("l' " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("un " + word);
                    word_zzz2 = new SpannableString("un " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("l'une")) {
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("l' " + word);
                    SpannableString word_zzz2 = new SpannableString("l' " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("une " + word);
                    word_zzz2 = new SpannableString("une " + word);
                    // "une" has three letters, so the span end is 3 rather than 2.
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("l'un(e)")) {
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("l' " + word);
                    SpannableString word_zzz2 = new SpannableString("l' " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("une " + word);
                    word_zzz2 = new SpannableString("une " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("un " + word);
                    word_zzz2 = new SpannableString("un " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                }
            } else if (LangConfig.current_dict.equals("eng-ger-dict")) {
                // The German articles are all three letters long, so both spans run from 0 to 3.
                if (basic_info_map.get("article").equals("der")) {
                    SpannableString word_zzz2 = new SpannableString("der " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("die")) {
                    SpannableString word_zzz2 = new SpannableString("die " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("das")) {
                    SpannableString word_zzz2 = new SpannableString("das " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                }
            } else if (LangConfig.current_dict.equals("eng-spa-dict")) {
                // The Spanish article values are templates. "%@" is replaced by the word, and the
                // trailing gender marker is styled separately.
                if (basic_info_map.get("article").equals("el %@ (m)")) {
                    SpannableString word_zzz2 = new SpannableString("el %@ (m)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The marker span starts where "(m)" is found and runs to the end. With the
                    // word "gato", "el gato (m)" has "(m)" at 8 and length 11, so indices 8 to 11
                    // are italic.
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "el %@ (m)".replace("%@", word).indexOf("(m)"), "el %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The article is enlarged to 1.2 and the gender marker shrunk to 0.6. This is
                    // why Spanish uses RelativeSizeSpan directly instead of one helper call.
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "el %@ (m)".replace("%@", word).indexOf("(m)"), "el %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("la %@ (f)")) {
                    SpannableString word_zzz2 = new SpannableString("la %@ (f)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "la %@ (f)".replace("%@", word).indexOf("(f)"), "la %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "la %@ (f)".replace("%@", word).indexOf("(f)"), "la %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("el %@ (f)")) {
                    SpannableString word_zzz2 = new SpannableString("el %@ (f)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "el %@ (f)".replace("%@", word).indexOf("(f)"), "el %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "el %@ (f)".replace("%@", word).indexOf("(f)"), "el %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("las %@ (f)")) {
                    SpannableString word_zzz2 = new SpannableString("las %@ (f)".replace("%@", word));
                    // "las" and "los" are three characters long, so their article spans end
                    // at 3.
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "las %@ (f)".replace("%@", word).indexOf("(f)"), "las %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "las %@ (f)".replace("%@", word).indexOf("(f)"), "las %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("los %@ (f)")) {
                    SpannableString word_zzz2 = new SpannableString("los %@ (f)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "los %@ (f)".replace("%@", word).indexOf("(f)"), "los %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "los %@ (f)".replace("%@", word).indexOf("(f)"), "los %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("la %@ (m)")) {
                    SpannableString word_zzz2 = new SpannableString("la %@ (m)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "la %@ (m)".replace("%@", word).indexOf("(m)"), "la %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "la %@ (m)".replace("%@", word).indexOf("(m)"), "la %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("los %@ (m)")) {
                    SpannableString word_zzz2 = new SpannableString("los %@ (m)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "los %@ (m)".replace("%@", word).indexOf("(m)"), "los %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "los %@ (m)".replace("%@", word).indexOf("(m)"), "los %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("las %@ (m)")) {
                    SpannableString word_zzz2 = new SpannableString("las %@ (m)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "las %@ (m)".replace("%@", word).indexOf("(m)"), "las %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "las %@ (m)".replace("%@", word).indexOf("(m)"), "las %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("(el / la) %@")) {
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("el " + word);
                    SpannableString word_zzz2 = new SpannableString("el " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("la " + word);
                    word_zzz2 = new SpannableString("la " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelpers.setRelativeSize(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                }
            }
            // Shown whenever the article is non-empty, including values that match none of the
            // branches above.
            parent_view.findViewById(R.id.word_wrapper2).setVisibility(View.VISIBLE);
        } else if (basic_info_map != null && (basic_info_map.containsKey("US_chsWord") || basic_info_map.containsKey("UK_pinyin"))) {
            // Both keys present and both empty means there is nothing to transcribe, so only the
            // sound button is set up. If only one key is present, the else branch runs.
            if (basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() == 0
                    && basic_info_map.containsKey("UK_pinyin") && basic_info_map.get("UK_pinyin").length() == 0) {
                parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                String voice = SharedClass.voice1;
                // Online words pick the voice from isEng or translate_from_eng. Local entries pick
                // it from the database's English check.
                if (id <= 0) {
                    if (isEng || translate_from_eng) {
                        voice = SharedClass.voice1;
                    } else {
                        voice = SharedClass.voice2;
                    }
                } else {
                    if (MyDBHelper.isEnglish(id)) {
                        voice = SharedClass.voice1;
                    } else {
                        voice = SharedClass.voice2;
                    }
                }
                setUpSound(word, parent_view.findViewById(R.id.btn_sound), voice, 0);
            } else {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The main sound button starts hidden because phonetic rows carry their own
                // playback. The non-English branches show it again.
                parent_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);
                View blockView = inflater.inflate(R.layout.pinyin_view, null);
                SharedClass.resizeTextView((TextView) blockView.findViewById(R.id.text), getActivity());
                SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3);
                SharedClass.setTint(getActivity(), (ImageView) blockView.findViewById(R.id.icon_speaker), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                ((ImageView) blockView.findViewById(R.id.icon_speaker)).setAlpha(0.5F);
                if (SharedClass.isStandardTheme) ((TextView) blockView.findViewById(R.id.type)).setTextColor(getResources().getColor(R.color.grey8));
                // Online Japanese words get one romaji row with no pinyin toggle. The button plays
                // the map's "word" when it is non-empty, otherwise the fragment's word. word_alt
                // is shown only in the first case.
                if (LangConfig.current_dict.equals("eng-jap-dict") && id <= 0) {
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                    ((TextView) blockView.findViewById(R.id.type)).setText(R.string.romaji);
                    blockView.findViewById(R.id.btn_pinyin).setVisibility(View.GONE);
                    blockView.setBackgroundResource(0);
                    if (basic_info_map.containsKey("UK_pinyin")) {
                        ((TextView) blockView.findViewById(R.id.text)).setText(SearchResultList.getPinyinSound(basic_info_map.get("UK_pinyin")));
                    }
                    if (!basic_info_map.containsKey("word") || (basic_info_map.containsKey("word") && basic_info_map.get("word").length() == 0)) {
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    } else {
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                        setUpSound(basic_info_map.get("word"), parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    }
                    UiHelpers.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView);
                } else {
                    // prefer_uk is false only when the first voice is UK English and the entry has
                    // a UK_pinyin key. For example, a UK first voice plus a UK_pinyin key gives
                    // false, so the UK row comes first and the US row second. Any other
                    // combination puts the US row first.
                    boolean prefer_uk = false;
                    if (SharedClass.voice1.equals(getString(R.string.en_uk)) && basic_info_map.containsKey("UK_pinyin")) {
                        prefer_uk = false;
                    } else {
                        prefer_uk = true;
                    }
                    boolean is_eng = MyDBHelper.isEnglish(id);
                    // Non-English entries get a single romanization row, labelled by dictionary:
                    // pinyin, romaji or roman. The row is added whatever the dictionary.
                    if (!is_eng) {
                        if (LangConfig.current_dict.equals("eng-chi-dict")) {
                            parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.pinyin);
                            blockView.findViewById(R.id.btn_pinyin).setVisibility(View.GONE);
                            blockView.setBackgroundResource(0);
                            ((TextView) blockView.findViewById(R.id.text)).setText(SearchResultList.getPinyinSound(basic_info_map.get("UK_pinyin")));
                            setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                        } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
                            parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.romaji);
                            blockView.findViewById(R.id.btn_pinyin).setVisibility(View.GONE);
                            blockView.setBackgroundResource(0);
                            if (basic_info_map.containsKey("UK_pinyin")) {
                                ((TextView) blockView.findViewById(R.id.text)).setText(SearchResultList.getPinyinSound(basic_info_map.get("UK_pinyin")));
                            }
                            // The sound plays the map's "word" when it is non-empty. This is the
                            // same rule as the online Japanese branch above.
                            if (!basic_info_map.containsKey("word") || (basic_info_map.containsKey("word") && basic_info_map.get("word").length() == 0)) {
                                parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
                                setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                            } else {
                                parent_view.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                                setUpSound(basic_info_map.get("word"), parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                            }
                        } else if (LangConfig.current_dict.equals("eng-kor-dict")) {
                            parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.roman);
                            blockView.findViewById(R.id.btn_pinyin).setVisibility(View.GONE);
                            blockView.setBackgroundResource(0);
                            if (basic_info_map.containsKey("UK_pinyin")) {
                                ((TextView) blockView.findViewById(R.id.text)).setText(SearchResultList.getPinyinSound(basic_info_map.get("UK_pinyin")));
                            }
                            setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                        }
                        UiHelpers.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView);
                    } else if (prefer_uk && basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() > 0) {
                        // The main button gets the voice but stays hidden. Playback comes from the
                        // row itself, set up on blockView a few lines down.
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), getString(R.string.en_us), 0);
                        parent_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);
                        // The row is labelled US or UK by default. When eng_phonetic is set to the
                        // KK/DJ value, the labels become KK and DJ instead.
                        if (!SharedClass.eng_phonetic.equals(getString(R.string.kkdj_value)))
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.US);
                        else
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.KK);
                        ((TextView) blockView.findViewById(R.id.text)).setText(basic_info_map.get("US_chsWord"));
                        setUpSound(word, blockView, getString(R.string.en_us), 0);
                        UiHelpers.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView);
                    } else if (!prefer_uk && basic_info_map.containsKey("UK_pinyin") && basic_info_map.get("UK_pinyin").length() > 0) {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), getString(R.string.en_uk), 0);
                        parent_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);
                        if (!SharedClass.eng_phonetic.equals(getString(R.string.kkdj_value)))
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.UK);
                        else
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.DJ);
                        ((TextView) blockView.findViewById(R.id.text)).setText(basic_info_map.get("UK_pinyin"));
                        setUpSound(word, blockView, getString(R.string.en_uk), 0);
                        UiHelpers.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView);
                    }
                    // On non-standard themes the spinner is recolored. The 0xFF000000 multiplier
                    // zeroes each RGB channel and the added color replaces it. The spinner then
                    // draws in word_color4 and keeps its own alpha.
                    Drawable d = UiHelpers.copyIndeterminateDrawable((ProgressBar) blockView.findViewById(R.id.progress));
                    if (!SharedClass.isStandardTheme)
                        d.setColorFilter(new LightingColorFilter(0xFF000000, SharedClass.getThemeColor(getActivity(), R.attr.word_color4)));
                    ((ProgressBar) blockView.findViewById(R.id.progress)).setIndeterminateDrawable(d);
                    // Add the second phonetic row (the accent not shown above) when the word has it
                    if (is_eng && ((prefer_uk && basic_info_map.containsKey("UK_pinyin") && basic_info_map.get("UK_pinyin").length() > 0) || (!prefer_uk && basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() > 0))) {
                        View blockView2 = inflater.inflate(R.layout.pinyin_view, null);
                        if (SharedClass.isStandardTheme) {
                            ((TextView) blockView2.findViewById(R.id.type)).setTextColor(getResources().getColor(R.color.grey8));
                        }
                        Drawable d2 = UiHelpers.copyIndeterminateDrawable((ProgressBar) blockView2.findViewById(R.id.progress));
                        if (!SharedClass.isStandardTheme)
                            d2.setColorFilter(new LightingColorFilter(0xFF000000, SharedClass.getThemeColor(getActivity(), R.attr.word_color4)));
                        ((ProgressBar) blockView2.findViewById(R.id.progress)).setIndeterminateDrawable(d2);

                        // Stays empty only if neither branch below runs. The condition above
                        // already requires the matching key to be non-empty.
                        String cont = "";
                        // The second row always uses the accent opposite the first. It is US when
                        // prefer_uk is false and UK when it is true.
                        if (!prefer_uk && basic_info_map.containsKey("US_chsWord")) {
                            if (!SharedClass.eng_phonetic.equals(getString(R.string.kkdj_value)))
                                ((TextView) blockView2.findViewById(R.id.type)).setText(R.string.US);
                            else
                                ((TextView) blockView2.findViewById(R.id.type)).setText(R.string.KK);
                            cont = basic_info_map.get("US_chsWord");
                            setUpSound(word, blockView2, getString(R.string.en_us), 0);
                        } else if (prefer_uk && basic_info_map.containsKey("UK_pinyin")) {
                            if (!SharedClass.eng_phonetic.equals(getString(R.string.kkdj_value)))
                                ((TextView) blockView2.findViewById(R.id.type)).setText(R.string.UK);
                            else
                                ((TextView) blockView2.findViewById(R.id.type)).setText(R.string.DJ);
                            cont = basic_info_map.get("UK_pinyin");
                            setUpSound(word, blockView2, getString(R.string.en_uk), 0);
                        }
                        ((TextView) blockView2.findViewById(R.id.text)).setText(cont);
                        SharedClass.resizeTextView((TextView) blockView2.findViewById(R.id.text), getActivity());
                        SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3);
                        SharedClass.setTint(getActivity(), (ImageView) blockView2.findViewById(R.id.icon_speaker), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                        ((ImageView) blockView2.findViewById(R.id.icon_speaker)).setAlpha(0.5F);
                        UiHelpers.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView2);
                        // Removes itself on the first layout pass so it runs only once. If the
                        // activity is gone by then, it returns before removing itself.
                        parent_view.findViewById(R.id.pinyin_wrapper2).getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {

                                    @Override
                                    public void onGlobalLayout() {
                                        if (getActivity() == null || getActivity().isFinishing() || parent_view == null) {
                                            return;
                                        }
                                        parent_view.findViewById(R.id.pinyin_wrapper2).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }

                                }
                        );
                    }
                }
            }
            // Tips from the map are shown only in the phonetic branch. For local entries, a
            // spelling from the database may replace this text below.
            if (basic_info_map.containsKey("tips")) {
                ((TextView) parent_view.findViewById(R.id.tips)).setText(basic_info_map.get("tips"));
                ((TextView) parent_view.findViewById(R.id.tips)).setVisibility(View.VISIBLE);
            }
        } else {
            // Fallback when the entry has neither an article nor phonetic keys. Only the main
            // sound button is shown.
            parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
            // On the main page, local entries choose the voice from the database. Online words use
            // the first voice when isEng or translate_from_eng is set.
            if (!examples && !eng_def && !related) {
                if (id > 0) {
                    if (MyDBHelper.isEnglish(id)) {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                    } else {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    }
                } else if (id <= 0) {
                    if (isEng) {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                    } else if (translate_from_eng) {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                    } else {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    }
                }
            } else {
                // On secondary pages isEng is checked first. The database check is used only for
                // positive ids.
                if (isEng) {
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                } else if (MyDBHelper.isEnglish(id) && id > 0) {
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                } else {
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                }
            }
        }
        // The local-entry tracker event fires on every call of this method.
        if (id > 0) {
            sendTrackerEvent(1L, "Search word behavior", "Search via local word view", word);
            if (basic_info_map != null) {
                if (MyDBHelper.isEnglish(id)) {
                    ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                } else if (LangConfig.current_dict.equals("eng-chi-dict")) {
                    // Simplified mode (2) shows the simplified form kept under US_chsWord. Any
                    // other mode shows "word".
                    if (chi_mode == 2) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("US_chsWord"));
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                    }
                } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
                    // This condition reduces to "US_chsWord present and non-empty". In that case
                    // it becomes the headword and "word" moves to word_alt.
                    if (basic_info_map.containsKey("US_chsWord")
                            && (!basic_info_map.containsKey("US_chsWord") || (basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() != 0))) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("US_chsWord"));
                        ((TextView) parent_view.findViewById(R.id.word_alt)).setText(basic_info_map.get("word"));
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
                    }

                } else {
                    // Outside type-1 languages, the text is set only when there is no article. The
                    // article branch above already drew or hid the headword.
                    if (LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        if (basic_info_map == null || !basic_info_map.containsKey("article") || basic_info_map.get("article").length() <= 0) {
                            ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                        }
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                    }
                }
            } else {
                // With no map, simplified Chinese is converted only when an open Chinese database
                // is available. Otherwise the word is shown as given.
                if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")) {
                    if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word));
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(word);

                    }
                } else {
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word);
                }
            }
            // Only a spelling database supplies this. A spelling that is empty or fails to load
            // leaves the tips view as it was.
            if (LangConfig.hasSpelling()) {
                if (basic_info_map != null && basic_info_map.containsKey("spelling")) {
                    try {
                        String spelling = basic_info_map.get("spelling");
                        if (spelling.length() > 0) {
                            ((TextView) parent_view.findViewById(R.id.tips)).setText(spelling);
                            ((TextView) parent_view.findViewById(R.id.tips)).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        } else if (id <= 0) {
            // An empty online word sends no tracker event and leaves the headword text untouched.
            if (word.length() > 0) {
                sendTrackerEvent(1L, "Search word behavior", "Search via online word view", word);
                if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")) {
                    if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word));
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(word);
                    }
                } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
                    // With no map or an empty map, the raw word is shown. The Japanese
                    // alternate-form logic below needs map entries.
                    if (basic_info_map == null || (basic_info_map != null && basic_info_map.size() <= 0)) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(word);
                    } else if (basic_info_map.containsKey("US_chsWord")
                            && (!basic_info_map.containsKey("US_chsWord") || (basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() != 0))) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("US_chsWord"));
                        ((TextView) parent_view.findViewById(R.id.word_alt)).setText(basic_info_map.get("word"));
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
                    }
                } else {
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word);
                }
            }
        }
        // One-shot listener: it unregisters itself on the first layout. It returns early, still
        // registered, when the activity or root view is gone.
        parent_view.findViewById(R.id.word_wrapper).getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getActivity() == null || parent_view == null) return;
                        parent_view.findViewById(R.id.word_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        if (showBasicHandler != null) {
            UiHelpers.sendBlankMessage(showBasicHandler);
        }
    }

    /**
     * Runs on the main looper so the header update can touch views. Messages that arrive after the
     * activity starts finishing are dropped.
     */
    final Handler showBasicHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            // The header is ready: the pronunciation row fades in (DetailsFragment$RevealAnimationListener mode 0
            // makes pinyin_wrapper visible at the end).
            if (parent_view != null) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_tran_in);
                animation.setAnimationListener(new DetailsFragment$RevealAnimationListener(DetailsFragment.this, 0));
                parent_view.findViewById(R.id.pinyin_wrapper).startAnimation(animation);
            }
        }
    };

    /**
     * Jumps the hint pager to page 0 without animation and shows the hint overlay (message_area;
     * back or the hint's close button hides it again).
     */
    private void showHint() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
        }
        parent_view.findViewById(R.id.message_area).setVisibility(View.VISIBLE);
        if (native_callback != null) {
            // Posted work can run after the fragment is detached. The activity is checked again
            // before looking up empty_result, which is found in the activity's layout, not in
            // parent_view.
            native_callback.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    TextView emptyResult = (TextView) getActivity().findViewById(R.id.empty_result);
                    if (emptyResult != null) {
                        emptyResult.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

	boolean grammar_expand = false;
	String indexTitle = "";
	LinkedHashMap<String, String> chiDef_map;
	LinkedHashMap<String, String> grammar_map;
	LinkedHashMap<String, String> grammar_map_extra;
	private HashMap<String, String> pos_map;
	LinkedHashMap<String, ArrayList<String>> def_map;
	LinkedHashMap<String, ArrayList<String>> engDef_map;
	ArrayList<ExampleSentenceList> exampleList;
	ArrayList<HashMap<String, String>> online_exampleList;
	ArrayList<SearchResultList> related_list;
	LinkedHashMap<Integer, ArrayList<String>> synonym_map;
	/**
	 * Set true by showInfo() on the overview page of a positive id. Together with
	 * isOnlineDefinedLoaded and onlne_def_object it decides whether onlineDefHandler is dispatched
	 * right away.
	 */
	boolean mayApplyOnlineDefined = false;
	JSONObject onlne_def_object;
	boolean isOnlineDefinedLoaded = false;
	DetailsListAdapter listAdapter;
	private ArrayList<String> tenseList = new ArrayList<String>();
	private ArrayList<String> comparisonsList = new ArrayList<String>();
	private ArrayList<String> derivationList = new ArrayList<String>();
	/**
	 * Two encodings, chosen by content. If the list holds 0 or -1 it is positional: element
	 * number-1 belongs to definition "number", where 0 means no explanation, -1 means tag the
	 * button with the definition text, and >0 means tag it with that value. Otherwise it is a set
	 * of definition numbers, and the tag is the number itself. Example: [0, -1, 5] gives
	 * definition 1 no button, definition 2 tagged with its text, definition 3 tagged 5, and
	 * definition 4 nothing because the size is 3.
	 */
	ArrayList<Integer> explain_order_list;
	final Handler onlineDefHandler = new DetailsFragmentHandler(this);

	/**
	 * Renders all sections in a fixed order: spelling, definitions, Chinese definitions,
	 * grammar/synonyms, English definitions, examples, related words. Each section has its own
	 * try, so a failure is logged and the later sections still render. It then picks list or
	 * scroll view, hides the progress overlay, sets the entry title, handles the online definition
	 * and resets grammar_expand and recreate.
	 */
	final void showInfo(){
		boolean from_google = SharedClass.from_google;

		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		//Check and display basic info first
		try {
			// Basic - word spelling (e.g. pinyin)
			if(!MyDBHelper.isEnglish(id) && basic_info_map.get("spelling") != null){
				// The spelling row is shown only for non-English entries that have a spelling.
				// When it is present, it sets the basic block padding, and the definitions section
				// skips doing the same.
				ViewGroup content_wrapper = (ViewGroup) 
						parent_view.findViewById(R.id.basic_block).findViewById(R.id.content);
				parent_view.findViewById(R.id.basic_block)
				.findViewById(R.id.content).setPaddingRelative(0, (int) getResources().getDimension(R.dimen.content_margin_small), 0, (int) getResources().getDimension(R.dimen.content_margin_half));
				SharedClass.resizePadding(content_wrapper);
				
				//Add title - special word spelling
				View titleView = inflater.inflate(
						R.layout.word_list_title2, null);
				titleView.setPaddingRelative(
						titleView.getPaddingStart(),
						titleView.getPaddingTop(),
						titleView.getPaddingEnd(),
						(int) getResources().getDimension(R.dimen.content_margin_half_small));
				((TextView) titleView.findViewById(R.id.title))
				.setText(R.string.spelling);
				SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());			
				SharedClass.resizePadding(titleView);
				content_wrapper
				.addView(titleView);

				//Add presentation of the special word
				View wordView = inflater.inflate(
						R.layout.word_list_item, null);
				// Extra top padding on each item row; the same offset is used for every definition
				// row below so the rows line up.
				wordView.setPaddingRelative(wordView.getPaddingStart(), wordView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), wordView.getPaddingEnd(), wordView.getPaddingBottom());

				((TextView) wordView.findViewById(R.id.word))
				.setText(basic_info_map.get("spelling"));
				SharedClass.resizePadding(wordView);
				SharedClass.resizeTextView(((TextView) wordView.findViewById(R.id.word)),getActivity());
				SharedClass.resizePadding((TextView) wordView.findViewById(R.id.word));
				SharedClass.resizePadding(wordView.findViewById(R.id.btn_speak));

				// A single spelling line needs no bullet.
				wordView.findViewById(R.id.bullet).setVisibility(View.GONE);
				setUpSound(basic_info_map.get("spelling"), wordView.findViewById(R.id.btn_speak), SharedClass.voice2, 1);
				SharedClass.setTint(getActivity(), 
						(ImageView)(wordView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2),
						R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);

				// A mutated copy gives this row's spinner its own drawable state. Without it,
				// changes to one speaker's progress drawable could show on every ProgressBar
				// sharing the same constant state.
				Drawable d = ((ProgressBar)(wordView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
				Drawable d2 = d.getConstantState().newDrawable().mutate();
				((ProgressBar)(wordView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
		        
				// On devices whose manufacturer or model string matches the check below, tapping
				// the word goes to a click listener instead of in-text selection. Everywhere else
				// the word is selectable with a custom selection menu. The same split repeats for
				// every row type in this method.
				String manufacturer = Build.MANUFACTURER;
				String model = Build.MODEL;
				if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
					wordView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$SpellingClickListener(this, wordView));
				} else {
					((TextView) wordView.findViewById(R.id.word)).setTextIsSelectable(true);
					((TextView) wordView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) wordView.findViewById(R.id.word)), SharedClass.voice2, 0));
					((TextView) wordView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
				}
				// The second argument tells WordLayoutListener which row kind it is attached to (0
				// spelling, 1 bold-number definitions, 2 list mode, 3 joined line, 4 Chinese
				// definition).
				wordView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(wordView, 0));
				content_wrapper.addView(wordView);		                

				parent_view.findViewById(R.id.basic_block).setVisibility(View.VISIBLE);
			}
		}
		 catch (Exception e) {
			SharedClass.appendLog(e);
		} 

		//Display definitions
		try {
			if (def_map != null && def_map.size() > 0) {
				ViewGroup content_wrapper = (ViewGroup) parent_view.findViewById(R.id.basic_block).findViewById(R.id.content);
				// Sets the block padding only if the spelling section did not, so it is applied
				// once.
				if(MyDBHelper.isEnglish(id) || basic_info_map.get("spelling") == null){
					parent_view.findViewById(R.id.basic_block)
					.findViewById(R.id.content).setPaddingRelative(0, (int) getResources().getDimension(R.dimen.content_margin_small), 0, (int) getResources().getDimension(R.dimen.content_margin_half));
					SharedClass.resizePadding(content_wrapper);
				}					
				// Counts only non-empty groups, so "first title" below means the first group that
				// actually shows.
				int defTitleNum = 0;
				// running number of the definitions over all parts of speech
				int showNumber = 0;
				for (Map.Entry<String, ArrayList<String>> entry : def_map.entrySet()) {
					
					String key = entry.getKey();
					ArrayList<String> defs = entry.getValue();
					// Empty groups produce neither a title nor rows.
					if(defs.size() == 0)
						continue;
					defTitleNum++;
					//Add title - Definition
					View titleView = inflater.inflate(
							R.layout.word_list_title2, null);
					titleView.setPaddingRelative(
							titleView.getPaddingStart(),
							titleView.getPaddingTop(),
							titleView.getPaddingEnd(),
							(int) getResources().getDimension(R.dimen.content_margin_half_small));
					
					// In eng-jap-dict a key starting with "0" is a plain definition group. Any
					// other key is a comma-separated list of usage codes shown as their texts
					// joined by " / ". Example: key "a,b" with texts "Noun" and "Verb" gives "Noun
					// / Verb".
					if (LangConfig.current_dict.equals("eng-jap-dict") && id > 0) {
						if(key.startsWith("0")){
							if(defs.size() > 1)
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definitions);
							else
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definition);
						} else {
							String usageString = "";
							String[] parts = key.split(",");
					        for(String part: parts) {
					            if(usageString.length() > 0){
					            	usageString += " / ";
					            }
					            usageString += SharedClass.wordUsageText(getActivity(), part);
					        }
							SpannableString ss = new SpannableString(usageString);
				            
							ArrayList<String> spanned = new ArrayList<String>();
							boolean spannable = false;
							// usages with details are shown in bold and can be looked up
					        for(String part: parts) {
					            // Usages that have details are bolded and collected into spanned
					            // (each code once) for the title's click listener. The span is
					            // placed at the first indexOf of the usage text. Example: in "Noun
					            // / Verb" the span for "Verb" covers 7 to 11.
					            if(SharedClass.wordUsageDetails(getActivity(), part).length() > 0){
					            	if(!spanned.contains(part))
					            		spanned.add(part);
					            	StyleSpan b = new StyleSpan(Typeface.BOLD);
					            	ss.setSpan(b, usageString.indexOf(SharedClass.wordUsageText(getActivity(), part)), usageString.indexOf(SharedClass.wordUsageText(getActivity(), part)) + SharedClass.wordUsageText(getActivity(), part).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					            	spannable = true;
					            }
					        }
					        // Only a title containing at least one detailed usage becomes
					        // clickable. It gets a pressed colour (theme_color) and a normal
					        // colour (word_color5).
					        if(spannable){
					        	ColorStateList colorStateList = new ColorStateList(
					        	  new int[][]{
					        	     new int[]{android.R.attr.state_pressed},
					        	     new int[]{}
					        	  },
					        	  new int[] { 
					        	     SharedClass.getThemeColor(getActivity(),R.attr.theme_color),
					        	     SharedClass.getThemeColor(getActivity(),R.attr.word_color5)
					        	  });
					        	((TextView) titleView.findViewById(R.id.title)).setTextColor(colorStateList);
								((TextView) titleView.findViewById(R.id.title)).setOnClickListener(new UsageTitleClickListener(spanned));
					        }
					        ((TextView) titleView.findViewById(R.id.title)).setText(ss);
							((TextView) titleView.findViewById(R.id.title)).setSingleLine(false);
						}
					} else if(LangConfig.getPosType() != 1){
						if (pos_map.containsKey(key))
							((TextView) titleView.findViewById(R.id.title))
									.setText(pos_map.get(key));
						else {
							if(defs.size() > 1)
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definitions);
							else
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definition);
						}
					} else {
						// Any error from the extra database falls back to the generic singular or
						// plural title.
						try {
							ExtraDBHelper extra = SharedClass.dbExtra;
							if(extra != null){
								String shortPos = extra.getPosTextFromShort(key);
								if(shortPos.length() > 0){
									((TextView) titleView.findViewById(R.id.title))
									.setText(shortPos);
								} else {
									if(defs.size() > 1)
										((TextView) titleView.findViewById(R.id.title)).setText(R.string.definitions);
									else
										((TextView) titleView.findViewById(R.id.title)).setText(R.string.definition);
								}
							}
						} catch (Exception e) {
							if(defs.size() > 1)
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definitions);
							else
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definition);
						}
					}
					// Only the first shown group, only in lang type 3, and only when its key is
					// "def" or not in pos_map is bolded. boldPos also selects the branch below
					// that reads numbered definitions.
					boolean boldPos = false;					
					if (defTitleNum == 1){
						if (key.equals("def") || (! pos_map.containsKey(key))) {
							if(LangConfig.getLangType(LangConfig.current_dict) == 3){
								((TextView) titleView.findViewById(R.id.title))
								.setTypeface(((TextView) titleView.findViewById(R.id.title)).getTypeface(), Typeface.BOLD);
								boldPos = true;
							}
						}
					}
					
					SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());			
					SharedClass.resizePadding(titleView);
					content_wrapper
							.addView(titleView);
					
					// Bold-title path: each definition is its own row, numbered from the data
					// where the dictionary encodes it.
					if(boldPos){				
						for (String def : defs) {
							View defView = inflater.inflate(
									R.layout.word_list_item, null);
							defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), defView.getPaddingEnd(), defView.getPaddingBottom());
	
							int number;
							if (LangConfig.current_dict.equals("eng-tha-dict")
									|| LangConfig.current_dict.equals("eng-hin-dict")) {
								// format: number|text[s]pronunciation[/]
								String[] nums = def.split("\\|");
								String firstPart = nums[1];
								number = Integer.parseInt(nums[0]);
								
								String prePron = "";
								
								// The pronunciation is kept only when "[s]" is present and the
								// text ends with "[/]". With "[s]" alone, everything from "[s]" on
								// is dropped. Example: "3|hello[s]hee-low[/]" gives number 3, text
								// "hello", pronunciation "hee-low".
								if(firstPart.contains("[s]")){
									if(firstPart.endsWith("[/]")){
										prePron = firstPart.substring(firstPart.indexOf("[s]") + 3, firstPart.indexOf("[/]"));
										firstPart = firstPart.substring(0, firstPart.indexOf("[s]"));
									} else {
										firstPart = firstPart.substring(0, firstPart.indexOf("[s]"));										
									}
								}
	
								if(prePron.length() > 0){										
									boolean fromGoogle = SharedClass.from_google;
									String wordText = firstPart + " " + prePron;
									// show the pronunciation smaller, italic and in the pinyin color
									SpannableString spannableString = new SpannableString(wordText);
						            // The spans cover only the pronunciation after the joining
						            // space. Example: "hello hee-low" is styled from 6 to 13.
						            spannableString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_pinyin_fontcolor)), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						            spannableString.setSpan(new RelativeSizeSpan(0.85f), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						            ((TextView) defView.findViewById(R.id.word)).setText(spannableString);
								} else {
									((TextView) defView.findViewById(R.id.word)).setText(firstPart);
								}
								
								// Speech and selection use the text without the pronunciation
								// markup.
								def = firstPart;
							} else if (LangConfig.current_dict.equals("eng-vie-dict") || LangConfig.current_dict.equals("eng-ind-dict")) {
								// Format "number|text". The number drives the explanation lookup
								// instead of the running count.
								String[] nums = def.split("\\|");
								def = nums[1];
								number = Integer.parseInt(nums[0]);
								((TextView) defView.findViewById(R.id.word)).setText(def);
							} else {
								number = showNumber;
							}
							SharedClass.resizePadding(defView);
							SharedClass.resizeTextView(
									((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());			
							
							// Non-English entries speak with voice1, English entries with voice2.
							if (!MyDBHelper.isEnglish(id) && ! isEng) {
								setUpSound(def, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 1);
							} else
								setUpSound(def, defView.findViewById(R.id.btn_speak), SharedClass.voice2, 1);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
	
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$NumberedDefinitionClickListener(this, defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								// Lang type 1 uses the selection menu without a voice. Other types
								// pass the voice that matches the entry language.
								if(LangConfig.getLangType(LangConfig.current_dict) == 1)
									((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word))));
								else {
									if (!MyDBHelper.isEnglish(id) && ! isEng) {
										((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
									} else
										((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice2, 0));
								}
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
						
							// See explain_order_list for the two encodings. "number" is 1-based,
							// so get(number - 1) runs only after the size check.
							if(explain_order_list != null){
								boolean showExplain;
								if(explain_order_list.contains(0) || explain_order_list.contains(-1))
									showExplain = explain_order_list.size() >= number && explain_order_list.get(number - 1) != 0;
								else
									showExplain = explain_order_list.contains(number);
								// On this path the button also requires list mode.
								if (showExplain && SharedClass.list_mode) {
									View explain_btn = defView.findViewById(R.id.btn_example);
									SharedClass.resizePadding(explain_btn); 
									SharedClass.setTint(getActivity(), (ImageView) explain_btn.findViewById(R.id.icon_example), R.drawable.ic_example, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
									if(!explain_order_list.contains(0) && !explain_order_list.contains(-1)){
										if(explain_order_list.contains(number))
											explain_btn.setTag(Integer.valueOf(number));
									} else if(explain_order_list.size() >= number){
										if(explain_order_list.get(number - 1) == -1)
											explain_btn.setTag(def);
										else if(explain_order_list.get(number - 1) > 0)
											explain_btn.setTag(explain_order_list.get(number - 1));
									}
									// The constructor argument tells the bold-title path (14) from
									// the list-mode path (15).
									explain_btn.setOnClickListener(new DetailsFragment$ButtonClickListener(this, 14));
									explain_btn.setVisibility(View.VISIBLE);
								}
							}

							content_wrapper.addView(defView);
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 1));
							// Carries the parsed number forward so rows without their own number
							// continue from it.
							showNumber = number;
						}	
					} else if(SharedClass.list_mode){
						for (String def : defs) {
							View defView = inflater.inflate(
									R.layout.word_list_item, null);
							defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), defView.getPaddingEnd(), defView.getPaddingBottom()); 

							int number;
							// Chinese is converted to simplified only when chi_details starts with
							// "s", the dictionary is eng-chi-dict and an open EngChiDBHelper is
							// connected. The same test repeats in the sections below.
							if ((MyDBHelper.isEnglish(id) || isEng)
									&& SharedClass.chi_details.startsWith("s")
									&& LangConfig.current_dict.equals("eng-chi-dict")
									&& SharedClass.dbConnect != null
									&& SharedClass.dbConnect.isOpen()
									&& SharedClass.dbConnect instanceof EngChiDBHelper) {
								((TextView) defView.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(def));
								// Sequential numbering, 1-based, across all parts of speech.
								showNumber++;
								number = showNumber;
							} else if (LangConfig.getLangType(LangConfig.current_dict) == 3) {
								if (LangConfig.current_dict.equals("eng-tha-dict")
										|| LangConfig.current_dict.equals("eng-hin-dict")) {
									// Same "number|text[s]pronunciation[/]" parsing as the
									// bold-title path above.
									String[] nums = def.split("\\|");
									String firstPart = nums[1];
									number = Integer.parseInt(nums[0]);
									
									String prePron = "";
									
									if(firstPart.contains("[s]")){
										if(firstPart.endsWith("[/]")){
											prePron = firstPart.substring(firstPart.indexOf("[s]") + 3, firstPart.indexOf("[/]"));
											firstPart = firstPart.substring(0, firstPart.indexOf("[s]"));
										} else {
											firstPart = firstPart.substring(0, firstPart.indexOf("[s]"));										
										}
									}

									if(prePron.length() > 0){										
										boolean fromGoogle = SharedClass.from_google;
										String wordText = firstPart + " " + prePron;
										SpannableString spannableString = new SpannableString(wordText);
										spannableString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_pinyin_fontcolor)), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										spannableString.setSpan(new RelativeSizeSpan(0.85f), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										spannableString.setSpan(new StyleSpan(Typeface.ITALIC), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										((TextView) defView.findViewById(R.id.word)).setText(spannableString);
									} else {
										((TextView) defView.findViewById(R.id.word)).setText(firstPart);
									}
									
									def = firstPart;
								} else if (LangConfig.current_dict.equals("eng-vie-dict") || LangConfig.current_dict.equals("eng-ind-dict")) {
									String[] nums = def.split("\\|");
									String text = nums[1];
									number = Integer.parseInt(nums[0]);
									((TextView) defView.findViewById(R.id.word)).setText(text);
									def = text;
								} else {
									// Other lang type 3 dictionaries reuse the current running
									// number without incrementing it.
									number = showNumber;
								}
							} else {
								((TextView) defView.findViewById(R.id.word)).setText(def);
								showNumber++;
								number = showNumber;
							}
							SharedClass.resizePadding(defView);
							SharedClass.resizeTextView(
									((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());			
							
							if (!MyDBHelper.isEnglish(id) && ! isEng) {
								setUpSound(def, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 1);
							} else
								setUpSound(def, defView.findViewById(R.id.btn_speak), SharedClass.voice2, 1);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
	
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$ListDefinitionClickListener(this, defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								if(LangConfig.getLangType(LangConfig.current_dict) == 1)
									((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word))));
								else {
									if (!MyDBHelper.isEnglish(id) && ! isEng) {
										((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
									} else
										((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice2, 0));
								}
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}

							if(explain_order_list != null){
								boolean showExplain;
								if(explain_order_list.contains(0) || explain_order_list.contains(-1))
									showExplain = explain_order_list.size() >= number && explain_order_list.get(number - 1) != 0;
								else
									showExplain = explain_order_list.contains(number);
								if (showExplain) {
									View explain_btn = defView.findViewById(R.id.btn_example);
									SharedClass.resizePadding(explain_btn);
									SharedClass.setTint(getActivity(), (ImageView) explain_btn.findViewById(R.id.icon_example), R.drawable.ic_example, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
									if(!explain_order_list.contains(0) && !explain_order_list.contains(-1)){
										if(explain_order_list.contains(number))
											explain_btn.setTag(Integer.valueOf(number));
									} else if(explain_order_list.size() >= number){
										if(explain_order_list.get(number - 1) == -1)
											explain_btn.setTag(def);
										else if(explain_order_list.get(number - 1) > 0)
											explain_btn.setTag(explain_order_list.get(number - 1));
									}
									explain_btn.setOnClickListener(new DetailsFragment$ButtonClickListener(this, 15));
									explain_btn.setVisibility(View.VISIBLE);
								}
							}

							content_wrapper.addView(defView);
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 2));
							showNumber = number;
						}
					} else {
						// all definitions of this part of speech joined in one line
						View defView = inflater.inflate(
								R.layout.word_list_item, null);
						defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), defView.getPaddingEnd(), defView.getPaddingBottom()); 
						String joined = "";
						String soundText = "";
						for (String def : defs) {
							// A separator is added only after non-blank text, so leading blank
							// definitions add none.
							if(joined.trim().length() > 0){
								joined += " / ";
								soundText += "  ";
							}
							if ((MyDBHelper.isEnglish(id) || isEng)
									&& SharedClass.chi_details.startsWith("s")
									&& LangConfig.current_dict.equals("eng-chi-dict")
									&& SharedClass.dbConnect != null
									&& SharedClass.dbConnect.isOpen()
									&& SharedClass.dbConnect instanceof EngChiDBHelper) {
								def = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(def);
							} else if (LangConfig.getLangType(LangConfig.current_dict) == 3) {
								// Lang type 3 entries carry "number|text". Only the text is
								// joined. The number updates showNumber but is not displayed.
								String text = def.split("\\|")[1];
								showNumber = Integer.parseInt(def.split("\\|")[0]);
								def = text;
							}
							joined += def;
							soundText += def;
						}
						if ((MyDBHelper.isEnglish(id) || isEng)
								&& SharedClass.chi_details.startsWith("s")
								&& LangConfig.current_dict.equals("eng-chi-dict")
								&& SharedClass.dbConnect != null
								&& SharedClass.dbConnect.isOpen()
								&& SharedClass.dbConnect instanceof EngChiDBHelper) {
							((TextView) defView.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(joined));
						} else {
							((TextView) defView.findViewById(R.id.word)).setText(joined);
						}
						SharedClass.resizePadding(defView);
						SharedClass.resizeTextView(
								((TextView) defView.findViewById(R.id.word)),getActivity());
						SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
						SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
						// One joined line needs no bullet.
						defView.findViewById(R.id.bullet).setVisibility(View.GONE);
						
						if (!MyDBHelper.isEnglish(id) && ! isEng) {
							setUpSound(soundText, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 1);
						} else
							setUpSound(soundText, defView.findViewById(R.id.btn_speak), SharedClass.voice2, 1);
						SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);

						Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
						Drawable d2 = d.getConstantState().newDrawable().mutate();
						((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
						
						String manufacturer = Build.MANUFACTURER;
						String model = Build.MODEL;
						if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
							defView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$JoinedDefinitionClickListener(this, defView));
						} else {
							((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
							if(LangConfig.getLangType(LangConfig.current_dict) == 1)
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word))));
							else {
								if (!MyDBHelper.isEnglish(id) && ! isEng) {
									((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								} else
									((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice2, 0));
							}
							((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
						}
						content_wrapper.addView(defView);
						defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 3));
					}
				}
				parent_view.findViewById(R.id.basic_block).setVisibility(View.VISIBLE);
			}
			
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		//Chinese definitions (figurative, literal, classifier)
		try {
			if (chiDef_map != null && chiDef_map.size() > 0) {
				ViewGroup content_wrapper = (ViewGroup) parent_view.findViewById(R.id.basic_block).findViewById(R.id.content);
				// The resource array fixes both the order and which keys appear. Keys missing from
				// it are never shown. "f" is figurative, "l" literal, and any other listed key is
				// a classifier.
				String[] chiDefOrder = getResources().getStringArray(R.array.chiDef_order);
				for (String key : chiDefOrder) {
					if (chiDef_map.containsKey(key)) {
						String a = chiDef_map.get(key);
						View titleView = inflater.inflate(R.layout.word_list_title2, null);
						if (key.equals("f")) {
							((TextView) titleView.findViewById(R.id.title)).setText(R.string.figurative);
						} else if (key.equals("l")) {
							((TextView) titleView.findViewById(R.id.title)).setText(R.string.literal);
						} else {
							((TextView) titleView.findViewById(R.id.title)).setText(R.string.classifier);
						}
						SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)), getActivity());
						SharedClass.resizePadding(titleView);
						content_wrapper.addView(titleView);

						View defView = inflater.inflate(R.layout.word_list_item, null);
						defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), defView.getPaddingEnd(), defView.getPaddingBottom());
						SharedClass.resizePadding(defView);
						SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)), getActivity());
						SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
						SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
						SharedClass.resizePadding(defView.findViewById(R.id.bullet));
						SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)), getActivity());
						if (key.equals("c")) {
							if (SharedClass.chi_details.startsWith("s")
									&& LangConfig.current_dict.equals("eng-chi-dict")
									&& SharedClass.dbConnect != null
									&& SharedClass.dbConnect.isOpen()
									&& SharedClass.dbConnect instanceof EngChiDBHelper) {
								((TextView) defView.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(a));
							} else {
								((TextView) defView.findViewById(R.id.word)).setText(a);
							}
							// Classifier rows have no speech button. The word is shrunk to its
							// content width (weight 0) so it does not stretch into the freed
							// space.
							defView.findViewById(R.id.btn_speak).setVisibility(View.GONE);
							View wordView = (TextView) defView.findViewById(R.id.word);
							LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) wordView.getLayoutParams();
							layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
							layoutParams.weight = 0.0f;
							wordView.setLayoutParams(layoutParams);
						} else {
							((TextView) defView.findViewById(R.id.word)).setText(a);
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);
							// INVISIBLE, not GONE, so the row keeps the button's space.
							defView.findViewById(R.id.btn_speak).setVisibility(View.INVISIBLE);
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 4));
						}
						String manufacturer = Build.MANUFACTURER;
						String model = Build.MODEL;
						if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
							defView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$ChineseDefClickListener(this, key, defView));
						} else {
							((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
							((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word))));
							((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
						}
						content_wrapper.addView(defView);
					}
				}
				parent_view.findViewById(R.id.basic_block).setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		//Grammar
		try {
			// Layouts without a grammar block skip grammar and synonyms entirely.
			if (parent_view.findViewById(R.id.grammar_block) != null) {
				ViewGroup content_wrapper = (ViewGroup) parent_view
						.findViewById(R.id.grammar_block).findViewById(
								R.id.content);
				ViewGroup content_expand_wrapper = (ViewGroup) parent_view
						.findViewById(R.id.grammar_block).findViewById(
								R.id.content_expand);
				// from the fourth item on, views go to the expandable part
				ViewGroup target_wrapper = content_wrapper;
				int count = 0;
				// The extra grammar map takes precedence. grammar_map is used only when the extra
				// map is null or empty.
				if (grammar_map_extra != null
						&& grammar_map_extra.size() > 0) {
					String[] grammarArrayExtra = getResources().getStringArray(
							R.array.grammar_type_extra_list);

					//Tense Section
					boolean first = false;
					int tenseIndex = 0;
					// Keys are 1-based numeric strings indexing grammar_type_extra_list. Example:
					// key "2" is labelled with the second entry. A key that does not parse or is
					// out of range is labelled "Definition:".
					for(String s: tenseList){
						if (grammar_map_extra.containsKey(s)) {
							// The section title is added once, only when at least one key of the
							// section is present. It goes to the current target, so it can land in
							// the expandable part.
							if(!first){
								View titleView = inflater.inflate(
										R.layout.word_list_title2, null);
								target_wrapper
										.addView(titleView);
								titleView.findViewById(R.id.title).setPaddingRelative(titleView.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView.findViewById(R.id.title).getPaddingEnd(),titleView.findViewById(R.id.title).getPaddingBottom());
								SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());
								SharedClass.resizePadding(titleView);
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.tenses);
								first = true;
							}														
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String a = grammar_map_extra.get(s);
	
							try {
								((TextView) defView.findViewById(R.id.title))
										.setText(grammarArrayExtra[Integer.parseInt(s) - 1] + ":");
							} catch (Exception e) {
								((TextView) defView.findViewById(R.id.title))
										.setText(getString(R.string.definition) + ":");
							}
							((TextView) defView.findViewById(R.id.title))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							if (tenseIndex >= 0) {
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingBottom());
							}
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							((TextView) defView.findViewById(R.id.word)).setText(a);
							SharedClass.resizePadding(defView);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$ExtraTenseClickListener(this, defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							// Added after the listener is registered and the view is configured;
							// count is bumped only for item rows.
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 5));
							target_wrapper.addView(defView);
							count++;
							if (count >= 4)
								target_wrapper = content_expand_wrapper;
						}
						tenseIndex++;
					}

					//Comparisons Section
					boolean firstComparison = false;
					int comparisonIndex = 0;
					for(String s: comparisonsList){
						if (grammar_map_extra.containsKey(s)){								
							if(!firstComparison){
								View titleView2 = inflater.inflate(
										R.layout.word_list_title2, null);
								target_wrapper
										.addView(titleView2);
								titleView2.findViewById(R.id.title).setPaddingRelative(titleView2.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView2.findViewById(R.id.title).getPaddingEnd(),titleView2.findViewById(R.id.title).getPaddingBottom());
								SharedClass.resizeTextView(((TextView) titleView2.findViewById(R.id.title)),getActivity());
								SharedClass.resizePadding(titleView2);
								((TextView) titleView2.findViewById(R.id.title)).setText(R.string.comparisons);
								firstComparison = true;
							}
	
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String a = grammar_map_extra.get(s);
	
							try {
								((TextView) defView.findViewById(R.id.title))
										.setText(grammarArrayExtra[Integer.parseInt(s) - 1] + ":");
							} catch (Exception e) {
								((TextView) defView.findViewById(R.id.title))
										.setText(getString(R.string.definition) + ":");
							}
							((TextView) defView.findViewById(R.id.title))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							if (comparisonIndex >= 0) {
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingBottom());
							}
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							SharedClass.resizePadding(defView);
							((TextView) defView.findViewById(R.id.word)).setText(a);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$ComparisonClickListener(this, defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 6));
							target_wrapper.addView(defView);
							count++;
							if (count >= 4)
								target_wrapper = content_expand_wrapper;
						}
						comparisonIndex++;
					}
			
					//Derivation Section
					boolean firstDerivation = false;
					int derivationIndex = 0;
					for(String s: derivationList){
						if (grammar_map_extra.containsKey(s)){								
							if(!firstDerivation){
								View titleView2 = inflater.inflate(
										R.layout.word_list_title2, null);
								target_wrapper
										.addView(titleView2);
								titleView2.findViewById(R.id.title).setPaddingRelative(titleView2.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView2.findViewById(R.id.title).getPaddingEnd(),titleView2.findViewById(R.id.title).getPaddingBottom());
								SharedClass.resizeTextView(((TextView) titleView2.findViewById(R.id.title)),getActivity());
								SharedClass.resizePadding(titleView2);
								((TextView) titleView2.findViewById(R.id.title)).setText(R.string.derivations);
								firstDerivation = true;
							}
	
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String a = grammar_map_extra.get(s);
	
							try {
								((TextView) defView.findViewById(R.id.title))
										.setText(grammarArrayExtra[Integer.parseInt(s) - 1] + ":");
							} catch (Exception e) {
								((TextView) defView.findViewById(R.id.title))
										.setText(getString(R.string.definition) + ":");
							}
							((TextView) defView.findViewById(R.id.title))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							if (derivationIndex >= 0) {
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingBottom());
							}
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							SharedClass.resizePadding(defView);
							((TextView) defView.findViewById(R.id.word)).setText(a);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$DerivationClickListener(this, defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 7));
							target_wrapper.addView(defView);
							count++;
							if (count >= 4)
								target_wrapper = content_expand_wrapper;
						}
						derivationIndex++;
					}
					parent_view.findViewById(R.id.grammar_block).setVisibility(View.VISIBLE);
				} else if (grammar_map != null && grammar_map.size() > 0) {
					//Tense Section
					View titleView = inflater.inflate(
							R.layout.word_list_title2, null);
					content_wrapper.addView(titleView);
					titleView.findViewById(R.id.title).setPaddingRelative(titleView.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView.findViewById(R.id.title).getPaddingEnd(),titleView.findViewById(R.id.title).getPaddingBottom());
					SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());
					SharedClass.resizePadding(titleView);
					((TextView) titleView.findViewById(R.id.title)).setText(R.string.tenses);

					String[] grammarArray = getResources().getStringArray(
							R.array.grammar_order);
					String[] grammarArrayExtra = getResources().getStringArray(
							R.array.grammar_str);
					int length = grammarArray.length;
					for (int i = 0; i < length; i++) {
						String typeName = grammarArray[i];
						if (grammar_map.containsKey(typeName)) {
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String a = grammar_map.get(typeName);
								
							((TextView) defView.findViewById(R.id.title))
									.setText(grammarArrayExtra[i] + ":");
							((TextView) defView.findViewById(R.id.title))
							.setTextColor(SharedClass.getThemeColor(getActivity(),
									R.attr.def_word_fontcolor));
							if (i > 0) {
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingBottom());
							}
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							((TextView) defView.findViewById(R.id.word)).setText(a);
							SharedClass.resizePadding(defView);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$TenseClickListener(this, defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 8));
							target_wrapper.addView(defView);
							count++;
							if (count >= 4)
								target_wrapper = content_expand_wrapper;
						}
					}
					parent_view.findViewById(R.id.grammar_block).setVisibility(View.VISIBLE);
				}

				//Synonyms and other related words
				ViewGroup synonym_wrapper = content_wrapper;
				if (count != 0)
					synonym_wrapper = content_expand_wrapper;
				if(synonym_map != null && synonym_map.size() > 0){
					String[] relation_type = getResources().getStringArray(R.array.relation_type_extra_list);
					String[] pos_type = getResources().getStringArray(R.array.pos_type_extra_list);
					synonym_map.size();
					boolean synonymFromGoogle = SharedClass.from_google;
					
					for (Map.Entry<Integer, ArrayList<String>> entry : synonym_map.entrySet()) {
						ArrayList<String> defs = entry.getValue();
						View titleView = inflater.inflate(
								R.layout.word_list_title2, null);
						synonym_wrapper.addView(titleView);
						titleView.findViewById(R.id.title).setPaddingRelative(titleView.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView.findViewById(R.id.title).getPaddingEnd(),titleView.findViewById(R.id.title).getPaddingBottom());
						
						// relation_type is 1-based on the map key. If the lookup fails, the title
						// falls back to the bare number.
						try{
							((TextView) titleView.findViewById(R.id.title))
							.setText(relation_type[entry.getKey() - 1] + "");
						} catch (Exception e){
							((TextView) titleView.findViewById(R.id.title)).setText("" + entry.getKey());
						}

						SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());
						String title = ((TextView) titleView.findViewById(R.id.title)).getText().toString();
						SharedClass.resizePadding(titleView);
						for (String def : defs) {
							// format: pos|word
							String[] parts = def.split("\\|");
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String pos_str;
							try {
								ExtraDBHelper extra = SharedClass.dbExtra;
								if(extra != null && extra.isOpen())
									pos_str = SharedClass.dbExtra.getShortPOS(Integer.parseInt(parts[0]));
								else
									pos_str = "";
							} catch (Exception e) {
								pos_str = "";
							}
							try {
								if(pos_str.length() > 0){
									((TextView) defView.findViewById(R.id.title))
									.setText(pos_type[Integer.parseInt(parts[0]) - 1] + " (" + pos_str + ")");
								} else {
									((TextView) defView.findViewById(R.id.title))
									.setText(pos_type[Integer.parseInt(parts[0]) - 1]);
								}
							} catch (Exception e){
								((TextView) defView.findViewById(R.id.title))
								.setText(getString(R.string.definition) + ":");
							}

							((TextView) defView.findViewById(R.id.title))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							// The last entry of a group gets a smaller bottom padding. Both values
							// are taken from the top padding before it is halved. Example: top 16
							// becomes top 8 and bottom 4 for the last entry, or bottom 8 for the
							// others. indexOf finds the first copy, so duplicate entries are all
							// judged by the first copy's position.
							if (defs.indexOf(def) == (defs.size() - 1))
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingTop() / 4);
							else
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingTop() / 2);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							SharedClass.resizePadding(defView);
							String relatedWord = parts[1];
							((TextView) defView.findViewById(R.id.word)).setText(relatedWord);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());			
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							defView.findViewById(R.id.btn_speak).setVisibility(View.GONE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));

							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new DetailsFragment$SynonymClickListener(this, defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							((LinearLayout) defView.findViewById(R.id.word).getParent()).setOrientation(LinearLayout.VERTICAL);
							synonym_wrapper.addView(defView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
							// A synonym row counts as two grammar items, so two synonym rows alone
							// reach the limit of four.
							count += 2;
							if (count >= 4)
								synonym_wrapper = content_expand_wrapper;
						}
					}
					parent_view.findViewById(R.id.grammar_block).setVisibility(View.VISIBLE);
				}
				// The more button is shown only when something actually went into the expandable
				// part.
				if (parent_view.findViewById(R.id.grammar_block).getVisibility() == View.VISIBLE) {
					if (content_expand_wrapper.getChildCount() > 0) {
						parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					} else {
						parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.GONE);
					}
				}
			} 
		} catch (Exception e) {
			SharedClass.appendLog(e);
		} 

		//English definitions
		try {
			if (engDef_map != null && engDef_map.size() > 0) {
				engDef_map.size();
				boolean engDefFromGoogle = SharedClass.from_google;
				// Full English definitions page: one card per part of speech, added below a card
				// that holds the native ad.
				if(eng_def){
					ViewGroup main_content = ((ViewGroup)parent_view
							.findViewById(R.id.def_wrapper));		
					
					CardView layout = new CardView(getActivity());
					layout.setPreventCornerOverlap(false);
					layout.setUseCompatPadding(true);
					layout.setCardBackgroundColor(SharedClass.getThemeColor(getActivity(), R.attr.background_color));
					layout.setRadius(getResources().getDimension(R.dimen.card_radius));
					ViewGroup.MarginLayoutParams params3 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					if(isLarge)
						params3.setMargins((int)getResources().getDimension(R.dimen.content_margin), (int)getResources().getDimension(R.dimen.content_margin_half),(int)getResources().getDimension(R.dimen.content_margin), (int)getResources().getDimension(R.dimen.content_margin_half));
					else
						params3.setMargins((int)getResources().getDimension(R.dimen.content_margin_half), (int)getResources().getDimension(R.dimen.content_margin_half_small),(int)getResources().getDimension(R.dimen.content_margin_half), (int)getResources().getDimension(R.dimen.content_margin_half_small));
					// The ad card starts GONE; nothing in this method makes it visible.
					layout.setVisibility(View.GONE);
					main_content
							.addView(layout, params3);					
					
					// holder of the native ad
					RelativeLayout layout_relative = new RelativeLayout(getActivity());
					layout_relative.setGravity(Gravity.CENTER);
					layout.addView(layout_relative,  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
										
					// Both ad wrappers point at the same holder.
					adView_wrapper = layout_relative;
					adView_wrapper2 = layout_relative;
					
					// Pro users get no ad request, and the holder stays hidden.
					if(!SharedClass.pro)
						getNativeAds();
					else
					{
						layout_relative.setVisibility(View.GONE);
						if(adView_wrapper2 != null)
							adView_wrapper2.setVisibility(View.GONE);
					}

					for (Map.Entry<String, ArrayList<String>> entry : engDef_map.entrySet()) {
						String key = entry.getKey();
						ArrayList<String> defs = entry.getValue();
						View defView = inflater.inflate(
								R.layout.def_block, null);
					
						generateEngDef((ViewGroup) defView.findViewById(R.id.content), key, defs);
						
						defView.findViewById(R.id.content).setPaddingRelative(0, (int) getResources().getDimension(R.dimen.content_margin_half3), 0, (int) getResources().getDimension(R.dimen.content_margin_half3));

						SharedClass.resizePadding(defView.findViewById(R.id.content));
						ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						if(isLarge)
							params2.setMargins((int)getResources().getDimension(R.dimen.content_margin), (int)getResources().getDimension(R.dimen.content_margin_half),(int)getResources().getDimension(R.dimen.content_margin), (int)getResources().getDimension(R.dimen.content_margin_half));
						else
							params2.setMargins((int)getResources().getDimension(R.dimen.content_margin_half), (int)getResources().getDimension(R.dimen.content_margin_half_small),(int)getResources().getDimension(R.dimen.content_margin_half), (int)getResources().getDimension(R.dimen.content_margin_half_small));
						main_content.addView(defView, params2);
					}
				} else {
					ViewGroup content_wrapper3 = (ViewGroup) parent_view
							.findViewById(R.id.engDef_block).findViewById(R.id.content);
					// only the first two parts of speech are shown here
					int defNum = 0;
					boolean more = false;
					for (Map.Entry<String, ArrayList<String>> entry : engDef_map.entrySet()) {
						if (defNum >= 2) {
							more = true;
							break;
						}
						String key = entry.getKey();
						ArrayList<String> defs = entry.getValue();
						if (defs.size() > 2)
							more = true;
						generateEngDef(content_wrapper3, key, defs);
						defNum++;
					}
					if (more) {
						parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					} else if (engDef_map.size() > 2) {
						parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					} else {
						parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.GONE);
					}
					// The title is plural only when two parts of speech were shown.
					if (defNum > 1) {
						((TextView) parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title))
						.setText(R.string.eng_defs);
					} else {
						((TextView) parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title))
						.setText(R.string.eng_def);
					}
					parent_view.findViewById(R.id.engDef_block).setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		//Example sentences
		try {
			// && binds tighter than ||, so the section runs when either list is non-empty.
			if (exampleList != null && exampleList.size() > 0 || (online_exampleList != null && online_exampleList.size() > 0)) {
				// Examples page: online sentences first, then local ones, all in the RecyclerView.
				if(examples){
					ArrayList<ExampleSentenceList> list = new ArrayList<ExampleSentenceList>();
					ViewGroup main_content = (ViewGroup) parent_view.findViewById(R.id.def_wrapper);
					if(online_exampleList != null){
						for(HashMap<String, String> a: online_exampleList){
							String sentence = a.get("eng");
							String translation = a.get("chi");
							// Only the Chinese side of online examples is converted to simplified.
							if(SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict"))
								if(SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper){
									translation = ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(translation);
								}
							list.add(new ExampleSentenceList(sentence, translation));
						}
					}
					if(exampleList != null){
						for(ExampleSentenceList a: exampleList){
							list.add(a);
						}
					}
					listAdapter = new DetailsListAdapter(getActivity(), this, list, null);
					((RecyclerView) parent_view.findViewById(R.id.list)).setAdapter(listAdapter);
					((RecyclerView) parent_view.findViewById(R.id.list)).scrollToPosition(0);
				} else {		
					ViewGroup content_wrapper3 = (ViewGroup) parent_view.findViewById(R.id.example_block).findViewById(
									 R.id.content);
					// The overview shows up to 4 examples for eng-dict, otherwise 3. eng-dict
					// shows no dividers.
					int max_number = LangConfig.current_dict.equals("eng-dict") ? 4 : 3;
					int num = 0;
					if(online_exampleList != null){
						for(HashMap<String, String> a: online_exampleList){
							if(num >= max_number)
								break;
							String sentence = a.get("eng");
							String translation = a.get("chi");
							if(SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict"))
								if(SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper){
									translation = ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(translation);
								}
							generateExample(content_wrapper3, new ExampleSentenceList(sentence, translation));
							if(num < online_exampleList.size()-1 && num < (max_number - 1) && !LangConfig.current_dict.equals("eng-dict")){
								content_wrapper3.addView(inflater.inflate(R.layout.divider2, null));
							}
							num++;
						}
					}
					// num carries over from the online loop, so max_number caps both lists
					// together.
					if (exampleList != null) {
						for(ExampleSentenceList a: exampleList){
							if(num >= max_number)
								break;
							generateExample(content_wrapper3, a);
							if(num < exampleList.size()-1 && num < (max_number - 1) && !LangConfig.current_dict.equals("eng-dict")){
								content_wrapper3.addView(inflater.inflate(R.layout.divider2, null));
							}
							num++;
						}
					}
					
					int length = 0;
					if(exampleList != null)
						length = exampleList.size();
					if(online_exampleList != null)
						length += online_exampleList.size();
					
					// The more button and the plural title count both lists, not only the shown
					// rows.
					if(length > max_number){
						parent_view.findViewById(R.id.example_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					}
					else{
						parent_view.findViewById(R.id.example_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.GONE);
					}
					if(length > 1){
						((TextView)parent_view.findViewById(R.id.example_block)
								.findViewById(R.id.title)).setText(R.string.example_sentences);
					} else{
						((TextView)parent_view.findViewById(R.id.example_block)
								.findViewById(R.id.title)).setText(R.string.example_sentence);
					}
					parent_view.findViewById(R.id.example_block).setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		//Lastly, display related words
		try {
			if (related_list != null && related_list.size() > 0) {
				// The overview shows the first three related words, with a divider between rows.
				// Example: five words give three rows, two dividers and the more button. The
				// related page puts the whole list in the RecyclerView instead.
				if(!related){
					ViewGroup content_wrapper = (ViewGroup) parent_view.findViewById(R.id.related_block).findViewById(R.id.content);
					int num = 0;
					for (SearchResultList e : related_list) {
						if(num >= 3)
							break;
						generateRelatedWord(content_wrapper, e);
						if(num < related_list.size()-1 && num < 2){
							content_wrapper.addView(
									inflater.inflate(R.layout.divider2, null));
						}
						num++;
					}
				
					if(related_list.size() > 3){
						parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					}
					else{
						parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.GONE);
					}
					if(related_list.size() > 1){								
						((TextView)parent_view.findViewById(R.id.related_block)
								.findViewById(R.id.title)).setText(R.string.related_words);
					} else{
						((TextView)parent_view.findViewById(R.id.related_block)
								.findViewById(R.id.title)).setText(R.string.related_word);
					}
					parent_view.findViewById(R.id.related_block).setVisibility(View.VISIBLE);
				} else {
					listAdapter = new DetailsListAdapter(getActivity(), this, null, related_list);
					((RecyclerView) parent_view.findViewById(R.id.list)).setAdapter(listAdapter);
					((RecyclerView) parent_view.findViewById(R.id.list)).scrollToPosition(0);
				}
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		// A set adapter means one of the list pages. That page shows the RecyclerView, and the
		// scroll view and refresh layout are hidden.
		if (listAdapter != null) {
			parent_view.findViewById(R.id.scrollview).setVisibility(View.GONE);
			parent_view.findViewById(R.id.swipyrefreshlayout).setVisibility(View.GONE);
			parent_view.findViewById(R.id.list).setVisibility(View.VISIBLE);
		} else {
			parent_view.findViewById(R.id.scrollview).setVisibility(View.VISIBLE);
			parent_view.findViewById(R.id.swipyrefreshlayout).setVisibility(View.VISIBLE);
			setOnTouch(parent_view.findViewById(R.id.def_wrapper));
		}

		// Animates the loading overlay out over 300 ms. The listener is told it is case 1.
		Animation myAnimRotate = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_tran_out);
		myAnimRotate.setDuration(300);
		myAnimRotate.setFillBefore(true);
		myAnimRotate.setAnimationListener(new DetailsFragment$RevealAnimationListener(this, 1));
		parent_view.findViewById(R.id.progress_wrapper).startAnimation(myAnimRotate);

		if(getActivity() != null)
			getActivity().invalidateOptionsMenu();	

		// Only the overview of a database entry builds indexTitle: the first part of speech with
		// its definitions joined by "; ". Example: key "n" with ["cat", "feline"] gives "n - cat;
		// feline".
		int id = this.id;
		if (id > 0 && !examples && !eng_def && !related) {
			// title of the entry: first part of speech with its definitions
			try {
				Iterator<Map.Entry<String, ArrayList<String>>> iterator = SharedClass.dbConnect.getFirstDefinitionForPos(id, SharedClass.chi_details).entrySet().iterator();
				if (iterator.hasNext()) {
					Map.Entry<String, ArrayList<String>> entry = iterator.next();
					String key = entry.getKey();
					ArrayList<String> defs = entry.getValue();
					String def = "";
					for (String a : defs) {
						if (def.length() > 0)
							def = def + "; ";
						if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")
								&& SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()
								&& SharedClass.dbConnect instanceof EngChiDBHelper) {
							def = def + ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(a);
						} else {
							def = def + a;
						}
					}
					indexTitle = key + " - " + def;
					new Random().nextInt(100);
					boolean indexFromGoogle = SharedClass.from_google;
				}
			} catch (Exception e) {
				SharedClass.appendLog(e);
			}
		}
		if (!examples && !eng_def && !related) {
			if (this.id > 0) {
				// Lets a later-arriving online definition be applied. If it has already arrived
				// and is not loaded yet, the handler is dispatched now.
				mayApplyOnlineDefined = true;
				if (!isOnlineDefinedLoaded && onlne_def_object != null) {
					Handler handler = this.onlineDefHandler;
					if (handler != null)
						UiHelpers.sendBlankMessage(handler);
				}
			} else if (!LangConfig.current_dict.equals("eng-jap-dict")
					|| !word.equals("\u4ee4\u548c") && !word.equals("\u4ee4\u548c\u6642\u4ee3")) {
				parent_view.findViewById(R.id.basic_block).findViewById(R.id.online_msg_wrapper).setVisibility(View.VISIBLE);
			}
			// Opens notes once when the intent asks for it, but not when the fragment is being
			// recreated.
			if (getActivity() != null && getActivity().getIntent().getBooleanExtra("open_note", false) && !recreate) {
				parent_view.findViewById(R.id.btn_notes).performClick();
			}
		}
		// Reset so the next showInfo() starts from the defaults.
		grammar_expand = false;
		recreate = false;
	}
    boolean temp_player_ready;
    MediaPlayer temp_player;
    MediaPlayer current_player;
    ArrayList<MediaPlayer> playerList;
    ArrayList<Boolean> playerReadyList;
    private TextToSpeech mTts;
    /**
     * Any failure while building or showing, such as the fragment not being attached, is swallowed
     * and no dialog appears.
     */
    final void showPremiumDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
            builder.setTitle(R.string.premium_locked);
            builder.setMessage(R.string.upgrade_add_bookmarks);

            builder.setNegativeButton(getString(R.string.cancel),
                    new DialogDismissListener(26));
            builder.setPositiveButton(getString(R.string.know_more),
                    new DetailsFragment$DialogChoiceListener(this, 2));
            builder.create().show();
        } catch (Exception e) {
        }
    }

    /**
     * Stops all audio: halts speech, releases the temporary player, resets the current player so
     * it can be reused, then clears current_player.
     */
    final void stopCurrentPlay() {
        if (mTts != null) {
            mTts.stop();
        }

        // The temporary player is released only when it is ready and still playing; a ready but
        // idle player is kept.
        if (temp_player_ready) {
            try {
                if (temp_player != null && temp_player.isPlaying()) {
                    temp_player.pause();
                    temp_player.release();
                    temp_player = null;
                    temp_player_ready = false;
                }
            } catch (Exception e) {
                // On failure, release is still attempted and the state is cleared anyway, so later
                // calls never touch a broken player.
                if (temp_player != null) {
                    try {
                        temp_player.release();
                    } catch (Exception e2) {
                    }
                }
                temp_player = null;
                temp_player_ready = false;
            }
        }
        try {
            if (current_player != null) {
                if (current_player.isPlaying()) {
                    // Reset the player so it can be prepared again later
                    current_player.pause();
                    current_player.reset();
                    current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    current_player
                            .setOnPreparedListener(new DetailsFragment$PreparedListener(this, 0));
                    current_player
                            .setOnCompletionListener(new Analyzer.CompleteListener(this, 3));
                    // Only players held in playerList have a ready flag and a speaker view;
                    // indexOf returns -1 for any other player.
                    if (playerList.indexOf(current_player) >= 0) {
                        playerReadyList.set(
                                playerList.indexOf(current_player), false);
                        resetSpeakerView(playerList.indexOf(current_player));
                    }

                }
            }
        } catch (Exception e) {
            // Each recovery step is guarded on its own, so one failing call does not skip the
            // rest.
            if (current_player != null) {
                try {
                    current_player.reset();
                } catch (Exception e1) {
                }
                try {
                    current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    current_player
                            .setOnPreparedListener(new DetailsFragment$PreparedListener(this, 0));
                    current_player
                            .setOnCompletionListener(new Analyzer.CompleteListener(this, 3));
                } catch (Exception e1) {
                }
                if (playerList.indexOf(current_player) >= 0) {
                    playerReadyList.set(
                            playerList.indexOf(current_player), false);
                    resetSpeakerView(playerList.indexOf(current_player));
                }
            }
        }
        // Cleared on every path, so the next call starts with no current player.
        current_player = null;
    }

    final void updateMultiWindowsUI() {

        try {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parent_view
                    .findViewById(R.id.word_scroll).getLayoutParams();

            if (isWindow) {

                // For example, with screen_h 1920, action bar 112, fab 112 and margin 16, this
                // gives 1920-112-112-80 = 1616.
                float preferredHeight = screen_h
                        - getResources().getDimensionPixelSize(
                        R.dimen.action_bar_height)
                        - getResources().getDimensionPixelSize(
                        R.dimen.fab_size)
                        - getResources().getDimensionPixelSize(R.dimen.content_margin) * 5;

                parent_view.findViewById(R.id.word_wrapper).getHeight();
                boolean from_google = SharedClass.from_google;
                if (parent_view.findViewById(R.id.word_wrapper).getHeight() > preferredHeight) {
                    params.height = (int) preferredHeight;
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                ((TextView) parent_view.findViewById(R.id.tips))
                        .setVisibility(View.GONE);
                parent_view.findViewById(R.id.pinyin_wrapper2).setVisibility(
                        View.GONE);

                parent_view.findViewById(R.id.btn_sound).setVisibility(
                        View.VISIBLE);

            } else {
                // The sound button is hidden only when the pinyin row has children and id is a
                // positive English entry.
                if (((ViewGroup) parent_view
                        .findViewById(R.id.pinyin_wrapper2)).getChildCount() > 0 && id > 0 && MyDBHelper.isEnglish(id)
                ) {

                    parent_view.findViewById(R.id.btn_sound).setVisibility(
                            View.GONE);

                }
                parent_view.findViewById(R.id.pinyin_wrapper2).setVisibility(
                        View.VISIBLE);

                if (basic_info_map
                        .containsKey("tips")
                ) {
                    ((TextView) parent_view.findViewById(R.id.tips))
                            .setVisibility(View.VISIBLE);
                }

                // For example, with screen_h 1600, a word block plus action bar taller than 1200
                // fixes the scroll at 800.
                if (parent_view.findViewById(R.id.word_wrapper).getHeight() + getResources().getDimensionPixelSize(
                        R.dimen.action_bar_height) > 0.75 * screen_h) {

                    params.height = (int) (0.5f * screen_h);
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                }

            }
            // Reassigning the params makes the view lay itself out again with the new height.
            parent_view.findViewById(R.id.word_scroll).setLayoutParams(params);
        } catch (Exception e) {
            // Layout failures are logged rather than thrown.
            SharedClass.appendLog(e);
        }
    }

    @Override
    public final void generateAds2() {

        // Pages with extra content use the standard banner instead
        if (examples || eng_def || related || id > 0) {
            requestStandardBanner = true;
            scheduleStandardAdMeasurement();
        } else {
            super.generateAds2();
        }

    }

    ArrayList<String> def_list;

    /**
     * Adds one row for the example into main_lay. Outside "eng-dict" it also adds a second row
     * with the other side of the example. In each row, the part that matches the headword, a
     * grammar form or a definition is coloured with search_highlight_fontcolor.
     */
    public final void generateExample(ViewGroup main_lay, ExampleSentenceList dyo){
        LayoutInflater inflater=(LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View l2 = inflater.inflate(R.layout.word_list_item2, null);
        // Outside "eng-dict" the row gets a smaller bottom padding. If examples is false it also
        // gets a larger top padding, and the bullet is hidden.
        if(!LangConfig.current_dict.equals("eng-dict"))
            l2.setPaddingRelative(l2.getPaddingStart(), l2.getPaddingTop(), l2.getPaddingEnd(), (int)getResources().getDimension(R.dimen.content_margin_half_small));
        if(!examples && !LangConfig.current_dict.equals("eng-dict")) {
            l2.setPaddingRelative(l2.getPaddingStart(), (int)getResources().getDimension(R.dimen.content_margin_half), l2.getPaddingEnd(), l2.getPaddingBottom());
            SharedClass.resizePadding(l2);
        }
        if(!LangConfig.current_dict.equals("eng-dict")) {
            l2.findViewById(R.id.bullet).setVisibility(View.GONE);

        }

        String translation = dyo.getTranslation();
        // For English entries the first row shows the sentence instead of the translation. The
        // second row does the opposite, so the two rows always show different sides.
        if(MyDBHelper.isEnglish(id) || isEng)
            translation = dyo.getSentence();
        ((TextView)l2.findViewById(R.id.word)).setText(translation);

        // All spans below use character offsets into translation. Offsets found on the lowercased
        // copy are applied here unchanged.
        SpannableString spanString = new SpannableString(translation);

        int index = -1;
        // Matching is done on lowercase text, so the headword is lowercased once here.
        String searchWord = word.toLowerCase();

        // When chi_details starts with "s" in "eng-chi-dict", the headword is passed through
        // tradToSimpChinese before searching. This only happens when the shared connection is an
        // open EngChiDBHelper. Otherwise the plain lowercase word is used.
        if(!MyDBHelper.isEnglish(id) && !isEng && SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")) {

            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                if (SharedClass.dbConnect instanceof EngChiDBHelper) {
                    searchWord = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word);
                }
            }
        }
        // Non-English entries search for the headword directly. English entries go to the else
        // branch, which tries grammar forms first.
        if(!MyDBHelper.isEnglish(id) && !isEng) {
            index = translation.toLowerCase().indexOf(searchWord);
            if (index > -1) {

                if ((MyDBHelper.isEnglish(id) || isEng)) {

                }
                else if (LangConfig.getLangType(LangConfig.current_dict) == 3) {

                    // Language types 3 and 1 highlight exactly the matched characters and never
                    // extend to the end of the word.
                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                else if (LangConfig.getLangType(LangConfig.current_dict) == 1) {

                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                else {
                    // The highlight grows up to the first non-letter after the match. Example:
                    // translation "they are running fast", word "run", index 9. The rest after the
                    // match is "ning fast", whose first non-letter is at 4, so the span is 9..16
                    // and covers "running".
                    try {
                        // extend the highlight to the end of the word that contains the match
                        String rest = translation.substring(index + searchWord.length());
                        // [^\p{L}] matches any character that is not a Unicode letter: spaces,
                        // punctuation and digits all end the word.
                        Matcher mc = Pattern.compile("[^\\p{L}]").matcher(rest);
                        if (mc.find()) {
                            int idx = mc.start();

                            if(SharedClass.from_google) {

                            }

                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        } else {

                            if(SharedClass.from_google) {

                            }
                            // Nothing but letters follows the match, so only the matched length is
                            // coloured.
                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }

                    } catch (Exception e) {

                        // Any failure while extending falls back to colouring just the matched
                        // characters.
                        spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }

            } else {
                // This is the fallback when the headword is not a plain substring of the
                // translation. It only runs for non-English entries, and for language types other
                // than 3 unless the dictionary is "eng-ind-dict" or "eng-vie-dict".
                if (!MyDBHelper.isEnglish(id) && !isEng && (LangConfig.getLangType(LangConfig.current_dict) != 3 || LangConfig.current_dict.equals("eng-ind-dict") || LangConfig.current_dict.equals("eng-vie-dict"))) {
                    if (!MyDBHelper.isEnglish(id) && LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        // accent-insensitive, word-by-word match
                        String newDetails = SearchResultList.removeAccents(translation).toLowerCase();
                        String plainWord = searchWord;
                        plainWord = SearchResultList.removeAccents(plainWord).toLowerCase();
                        String[] wordParts = plainWord.split(" ");

                        String[] newDetails_arr = newDetails.split(" ");
                        String[] details_arr = translation.split(" ");
                        // newDetails_arr and details_arr are read with the same index, so the
                        // highlight only happens when both split into the same number of words.
                        if (newDetails_arr.length == details_arr.length) {
                            int startIndex = -1;
                            int endIndex = -1;
                            for (int i = 0; i < newDetails_arr.length; ++i) {
                                // A one-word query matches any word that starts with it. A
                                // multi-word query needs an exact first word and exact following
                                // words.
                                if ((wordParts.length > 1 && newDetails_arr[i].equals(wordParts[0])) || (wordParts.length == 1 && newDetails_arr[i].startsWith(wordParts[0]))) {

                                    boolean foundMatch = true;
                                    if (wordParts.length > 1) {
                                        for (int j = 1; j < wordParts.length; ++j) {
                                            // The bound check stops a phrase that runs past the
                                            // last word from being read out of range.
                                            if (i + j >= newDetails_arr.length || !newDetails_arr[i + j].equals(wordParts[j])) {
                                                foundMatch = false;
                                                break;
                                            }
                                        }
                                        if (foundMatch) {
                                            startIndex = i;
                                            endIndex = i + wordParts.length - 1;
                                        }
                                    } else {
                                        startIndex = i;
                                        endIndex = i;
                                    }
                                    // Only the first matching position is used.
                                    if (startIndex > -1 && endIndex > -1) {
                                        break;
                                    }
                                }
                            }

                            if (startIndex > -1 && endIndex > -1) {
                                String matchedText = "";
                                if (wordParts.length > 1) {
                                    for (int j = startIndex; j <= endIndex; ++j) {
                                        if (matchedText.length() > 0) {
                                            matchedText += " ";
                                        }
                                        matchedText += details_arr[j];
                                    }

                                } else {
                                    // Takes from the original word as many characters as the
                                    // stripped query has. Example: if removeAccents turns "Él está
                                    // aquí" into "el esta aqui", the query "esta" matches word 1.
                                    // This gives "está".substring(0, 4) = "está", so the highlight
                                    // shows the accented text.
                                    matchedText = details_arr[startIndex].substring(0, plainWord.length());
                                }

                                // The matched words are mapped back to a character offset through
                                // the first occurrence of matchedText in translation.
                                int matchIndex = translation.indexOf(matchedText);

                                if (matchIndex > -1) {

                                    try {
                                        String rest = translation.substring(matchIndex + matchedText.length());
                                        Matcher mc = Pattern.compile("[^\\p{L}]").matcher(rest);
                                        // Type 3 does not extend the highlight to the end of the
                                        // word here.
                                        if (mc.find() && LangConfig.getLangType(LangConfig.current_dict) != 3) {
                                            int idx = mc.start();
                                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), matchIndex, matchIndex + matchedText.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        } else {
                                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), matchIndex, matchIndex + matchedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        }
                                    } catch (Exception e) {
                                        spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), matchIndex, matchIndex + matchedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    }

                                }

                            }
                        }

                    } else if (LangConfig.current_dict.equals("eng-jap-dict") && !MyDBHelper.isEnglish(id)) {
                        // In "eng-jap-dict" the word to highlight is the "US_chsWord" value from
                        // basic_info_map, not the headword. An absent or empty value means no
                        // highlight.
                        if (basic_info_map != null && basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() > 0) {
                            String chsWord = basic_info_map.get("US_chsWord");
                            index = translation.toLowerCase().indexOf(chsWord);
                            if (index > -1 && !MyDBHelper.isEnglish(id)) {
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + chsWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                        }

                    }
                }
            }

        }
        else{
            // English entries try grammar_map_extra first, then grammar_map, then the headword.
            // index stays -1 after each step that found nothing, and that is what lets the next
            // step run.
            index = -1;
            if(grammar_map_extra!=null && grammar_map_extra.size()>0){

                for (Map.Entry<String, String> entry : grammar_map_extra.entrySet()) {
                    String value = entry.getValue();

                    // A value may list alternatives separated by commas. The first one found in
                    // the translation is coloured, and the search stops. Parts are not trimmed, so
                    // "ran, run" searches for "ran" and " run".
                    if(value.contains(",")){
                        String[] parts = value.split(",");
                        index = -1;
                        for(String part:parts){
                            index = translation.toLowerCase().indexOf(part);
                            if(index > -1) {
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;
                            }
                        }

                        // A found alternative ends the search over all entries, not just over this
                        // value.
                        if(index > -1)
                            break;
                    }

                    else {
                        index = translation.toLowerCase().indexOf(value);
                        if(index > -1) {
                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                    }

                }
            }
            else{
                index = -1;
            }

            // grammar_map is only tried when grammar_map_extra coloured nothing.
            if(index==-1){
                if(grammar_map!=null && grammar_map.size()>0){

                    for (Map.Entry<String, String> entry : grammar_map.entrySet()) {
                        String value = entry.getValue();

                        if(value.contains(",")){
                            String[] parts = value.split(",");
                            index = -1;
                            for(String part:parts){
                                index = translation.toLowerCase().indexOf(part);
                                if(index > -1) {
                                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    break;
                                }
                            }

                            if(index > -1)
                                break;
                        }

                        else {
                            index = translation.toLowerCase().indexOf(value);
                            if(index > -1) {
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                               break;
                            }
                        }

                    }
                }
                else{
                    index = -1;
                }
            }

            // Last fallback: the plain lowercase headword.
            if(index==-1){
                searchWord = word.toLowerCase();
                index = translation.toLowerCase().indexOf(searchWord);
                if (index > -1) {
                    if ((MyDBHelper.isEnglish(id) || isEng) ||(MyDBHelper.isEnglish(id) && LangConfig.getLangType(LangConfig.current_dict) != 1)) {
                        // Same word-end extension as above. Example: "run" in "he runs" becomes
                        // the span covering "runs".
                        try {
                            String rest = translation.substring(index + searchWord.length());
                            Matcher mc = Pattern.compile("[^\\p{L}]").matcher(rest);
                            if (mc.find()) {
                                int idx = mc.start();
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else {
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                        } catch (Exception e) {

                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }

                    else {
                        if (LangConfig.getLangType(LangConfig.current_dict) != 1) {
                            try {
                                String rest = translation.substring(index + searchWord.length());
                                Matcher mc = Pattern.compile("[^\\p{L}]").matcher(rest);
                                if (mc.find()) {
                                    int idx = mc.start();

                                    if(SharedClass.from_google) {

                                    }

                                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                } else {

                                    if(SharedClass.from_google) {

                                    }
                                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                }

                            } catch (Exception e) {

                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                        } else {
                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }

                    }
                } else {
                    // Accent-insensitive word-by-word fallback, same rules as in the non-English
                    // branch above.
                    if (!MyDBHelper.isEnglish(id) && !isEng && !MyDBHelper.isEnglish(id) && LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        String newDetails = SearchResultList.removeAccents(translation).toLowerCase();
                        String plainWord = word.toLowerCase();
                        plainWord = SearchResultList.removeAccents(plainWord).toLowerCase();
                        if (SharedClass.from_google) {

                        }
                        String[] wordParts = plainWord.split(" ");

                        String[] newDetails_arr = newDetails.split(" ");
                        String[] details_arr = translation.split(" ");
                        if (newDetails_arr.length == details_arr.length) {
                            int startIndex = -1;
                            int endIndex = -1;
                            for (int i = 0; i < newDetails_arr.length; ++i) {
                                if ((wordParts.length > 1 && newDetails_arr[i].equals(wordParts[0])) || (wordParts.length == 1 && newDetails_arr[i].startsWith(wordParts[0]))) {

                                    boolean foundMatch = true;
                                    if (wordParts.length > 1) {
                                        for (int j = 1; j < wordParts.length; ++j) {
                                            if (i + j >= newDetails_arr.length || !newDetails_arr[i + j].equals(wordParts[j])) {
                                                foundMatch = false;
                                                break;
                                            }
                                        }
                                        if (foundMatch) {
                                            startIndex = i;
                                            endIndex = i + wordParts.length - 1;
                                        }
                                    } else {
                                        startIndex = i;
                                        endIndex = i;
                                    }
                                    if (startIndex > -1 && endIndex > -1) {
                                        break;
                                    }
                                }
                            }

                            if (startIndex > -1 && endIndex > -1) {
                                String matchedText = "";
                                if (wordParts.length > 1) {
                                    for (int j = startIndex; j <= endIndex; ++j) {
                                        if (matchedText.length() > 0) {
                                            matchedText += " ";
                                        }
                                        matchedText += details_arr[j];
                                    }
                                } else {
                                    // Keeps the original characters for as long as the stripped
                                    // query is, so accents show in the highlight.
                                    matchedText = details_arr[startIndex].substring(0, plainWord.length());
                                }

                                int matchIndex = translation.indexOf(matchedText);

                                if (matchIndex > -1) {

                                    try {
                                        String rest = translation.substring(matchIndex + matchedText.length());
                                        Matcher mc = Pattern.compile("[^\\p{L}]").matcher(rest);
                                        if (mc.find()) {
                                            int idx = mc.start();

                                            if(SharedClass.from_google) {

                                            }

                                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), matchIndex, matchIndex + matchedText.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        } else {

                                            if(SharedClass.from_google) {

                                            }
                                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), matchIndex, matchIndex + matchedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        }
                                    } catch (Exception e) {
                                        spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), matchIndex, matchIndex + matchedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    }

                                }

                            }
                        }
                    }
                }

            }
        }

        ((TextView)l2.findViewById(R.id.word)).setText(spanString);

        // In "eng-dict" the word and bullet copy the vertical padding of the sound button so all
        // three line up. When examples is true the button padding is set first, because the two
        // lines after it read that value back.
        if(LangConfig.current_dict.equals("eng-dict")) {

            if(!examples){
                l2.findViewById(R.id.word).setPaddingRelative(l2.findViewById(R.id.word).getPaddingStart(), l2.findViewById(R.id.btn_sound).getPaddingTop(),l2.findViewById(R.id.word).getPaddingEnd(),l2.findViewById(R.id.btn_sound).getPaddingBottom());
                l2.findViewById(R.id.bullet).setPaddingRelative(l2.findViewById(R.id.bullet).getPaddingStart(), l2.findViewById(R.id.btn_sound).getPaddingTop(),l2.findViewById(R.id.bullet).getPaddingEnd(),l2.findViewById(R.id.btn_sound).getPaddingBottom());

            }
            else{
                l2.findViewById(R.id.btn_sound).setPaddingRelative((int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half), (int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half));
                l2.findViewById(R.id.word).setPaddingRelative(l2.findViewById(R.id.word).getPaddingStart(), l2.findViewById(R.id.btn_sound).getPaddingTop(),l2.findViewById(R.id.word).getPaddingEnd(),l2.findViewById(R.id.btn_sound).getPaddingBottom());
                l2.findViewById(R.id.bullet).setPaddingRelative(l2.findViewById(R.id.bullet).getPaddingStart(), l2.findViewById(R.id.btn_sound).getPaddingTop(),l2.findViewById(R.id.bullet).getPaddingEnd(),l2.findViewById(R.id.btn_sound).getPaddingBottom());

            }
        }
        else {
            // Outside "eng-dict" the sound button gets the small vertical margin on both sides.
            l2.findViewById(R.id.btn_sound).setPaddingRelative((int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_small), (int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_small));
        }

        // The resize helpers run after every padding above has been set, so they act on the final
        // values.
        SharedClass.resizePadding(l2);
        SharedClass.resizeTextView(((TextView) l2.findViewById(R.id.word)), getActivity());
        SharedClass.resizePadding(((TextView) (l2.findViewById(R.id.word))));
        SharedClass.resizePadding((l2.findViewById(R.id.btn_sound)));
        SharedClass.resizePadding((l2.findViewById(R.id.bullet)));
        SharedClass.resizeTextView(((TextView) l2.findViewById(R.id.bullet)), getActivity());
        // For font_size_index 0 and 1, the icon and progress views get 90% of img_icon_size times
        // the font factor. Example: 40px × 0.9 × 0.8 = 28.8, cut to 28 by the int cast. Both views
        // must have RelativeLayout params, or the cast throws.
        if(SharedClass.font_size_index<2) {

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) l2.findViewById(R.id.btn_sound).findViewById(R.id.icon).getLayoutParams();
            param.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
            param.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
            l2.findViewById(R.id.btn_sound).findViewById(R.id.icon).setLayoutParams(param);

            RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) l2.findViewById(R.id.btn_sound).findViewById(R.id.progress).getLayoutParams();
            param2.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
            param2.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
            l2.findViewById(R.id.btn_sound).findViewById(R.id.progress).setLayoutParams(param2);

        }

        // English entries read the first row with voice1, others with voice2. The second row uses
        // the other voice.
        if((MyDBHelper.isEnglish(id) || isEng))
            setUpSound(translation, l2.findViewById(R.id.btn_sound), SharedClass.voice1, 4);
        else
            setUpSound(translation, l2.findViewById(R.id.btn_sound), SharedClass.voice2, 4);

        SharedClass.setTint(getActivity(), (((ImageView) l2.findViewById(R.id.btn_sound).findViewById(R.id.icon))), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color,true);
        Drawable ddd = UiHelpers.copyIndeterminateDrawable(((ProgressBar) l2.findViewById(R.id.btn_sound).findViewById(R.id.progress)));
        ((ProgressBar)l2.findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(ddd);

        // text selection is not enabled on Xiaomi devices
        String myDevice = Build.MANUFACTURER;
        String myModel = Build.MODEL;
        // The check looks at both Build.MANUFACTURER and Build.MODEL in lowercase, so a name in
        // either one turns selection off.
        if(!myDevice.toLowerCase().contains("xiaomi") && !myModel.toLowerCase().contains("xiaomi")) {

            ((TextView) l2.findViewById(R.id.word)).setTextIsSelectable(true);

            // Language type 1 uses the callback form without a voice. The other forms take the
            // voice that matches the row's text.
            if (LangConfig.getLangType(LangConfig.current_dict) == 1 ) {
                ((TextView) l2.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) l2.findViewById(R.id.word))));
            }
            else if(!MyDBHelper.isEnglish(id) && !isEng) {
                ((TextView) l2.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) l2.findViewById(R.id.word)), SharedClass.voice2, 0));
            }
            else {
                ((TextView) l2.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) l2.findViewById(R.id.word)), SharedClass.voice1, 0));
            }
            ((TextView) l2.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
        }
        else{
            // Setting a listener, even an empty one, makes the view clickable.
            l2.findViewById(R.id.word).setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View arg0) {
                }

            });
        }
        // The first row is added before the second, so the second row always appears under it.
        main_lay.addView(l2);
        // The second row exists only outside "eng-dict". It shows the side of the example that the
        // first row did not.
        if(!LangConfig.current_dict.equals("eng-dict")) {
            View l2_sent = inflater.inflate(R.layout.word_list_item2, null);

            // If examples is false the second row gets a larger bottom margin.
            if (!examples) {
                l2_sent.setPaddingRelative(l2_sent.getPaddingStart(), l2_sent.getPaddingTop(), l2_sent.getPaddingEnd(), (int) getResources().getDimension(R.dimen.content_margin_half));
                SharedClass.resizePadding(l2_sent);
            }
            l2_sent.findViewById(R.id.bullet).setVisibility(View.GONE);
            String sentence = dyo.getSentence();
            if (MyDBHelper.isEnglish(id) || isEng)
                sentence = dyo.getTranslation();

            ((TextView) l2_sent.findViewById(R.id.word)).setText(sentence);
            // Sound-button padding matches the first row outside "eng-dict".
            l2_sent.findViewById(R.id.btn_sound).setPaddingRelative((int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_small), (int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_small));
            if (SharedClass.font_size_index < 2) {

                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.icon).getLayoutParams();
                param.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                param.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.icon).setLayoutParams(param);

                RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.progress).getLayoutParams();
                param2.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                param2.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.progress).setLayoutParams(param2);

            }
            SpannableString spanString2 = new SpannableString(sentence);
            // The whole sentence first gets word_color5. A highlight span is then added over the
            // matched definition.
            spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.word_color5)), 0, sentence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (def_list != null && def_list.size() > 0) {
                // highlight the first definition found in the sentence
                for (String definition : def_list) {
                    String searchDef = definition.toLowerCase();
                    index = -1;

                    // For English entries in "eng-chi-dict" with chi_details starting with "s",
                    // the definition is converted with tradToSimpChinese before searching.
                    if ((MyDBHelper.isEnglish(id) || isEng) && (SharedClass.chi_details.startsWith("s") && SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict"))) {
                        if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                            if (SharedClass.dbConnect instanceof EngChiDBHelper) {
                                searchDef = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(definition);
                            }
                        }
                    }

                    index = sentence.toLowerCase().indexOf(searchDef);

                    if (!MyDBHelper.isEnglish(id) && !isEng) {
                        // If the whole definition is not found, a leading "to " or a trailing "
                        // sb" is dropped and the search is tried again. Example: "to run" → "run",
                        // "help sb" → "help".
                        if (index == -1) {
                            if (definition.toLowerCase().startsWith("to "))
                                searchDef = definition.toLowerCase().substring(3);
                            else if (definition.toLowerCase().endsWith(" sb"))
                                searchDef = definition.toLowerCase().substring(0, definition.length() - 3);

                            index = sentence.toLowerCase().indexOf(searchDef);
                        }

                        // Found matches extend to the next non-letter, with the same fallback on
                        // failure as in the first row.
                        if (index > -1) {
                            try {
                                String rest = sentence.substring(index + searchDef.length());
                                Matcher mc = Pattern.compile("[^\\p{L}]").matcher(rest);
                                if (mc.find()) {
                                    int idx = mc.start();
                                    spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchDef.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                } else
                                    spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchDef.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } catch (Exception e) {
                                spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchDef.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                        }
                    } else {
                        if (index > -1) {
                            // Types 1 and 3 colour only the matched characters.
                            if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchDef.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else if (LangConfig.getLangType(LangConfig.current_dict) == 3) {
                                spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchDef.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else {
                                try {
                                    String rest = sentence.substring(index + searchDef.length());
                                    Matcher mc = Pattern.compile("[^\\p{L}]").matcher(rest);
                                    if (mc.find()) {
                                        int idx = mc.start();
                                        spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchDef.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    } else
                                        spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchDef.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                } catch (Exception e) {
                                    spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + searchDef.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                }
                            }

                        }
                    }
                    // Only the first definition found in the sentence is highlighted.
                    if (index > -1)
                        break;
                }
            }

            ((TextView) l2_sent.findViewById(R.id.word)).setText(spanString2);

            // Voices are swapped compared with the first row because the row content is swapped
            // too.
            if ((MyDBHelper.isEnglish(id) || isEng))
                setUpSound(sentence, l2_sent.findViewById(R.id.btn_sound), SharedClass.voice2, 5);
            else
                setUpSound(sentence, l2_sent.findViewById(R.id.btn_sound), SharedClass.voice1, 5);

            SharedClass.setTint(getActivity(), (((ImageView) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.icon))), R.drawable.ic_speaker, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color,true);
            Drawable progressDrawable = UiHelpers.copyIndeterminateDrawable(((ProgressBar) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.progress)));
            ((ProgressBar) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(progressDrawable);
            SharedClass.resizePadding(l2_sent);
            SharedClass.resizeTextView((TextView) l2_sent.findViewById(R.id.word), getActivity());
            SharedClass.resizePadding((TextView) l2_sent.findViewById(R.id.word));
            SharedClass.resizePadding(l2_sent.findViewById(R.id.btn_sound));
            SharedClass.resizePadding(l2_sent.findViewById(R.id.bullet));
            SharedClass.resizeTextView((TextView) l2_sent.findViewById(R.id.bullet), getActivity());
            // Same selection rule as the first row, reusing the manufacturer and model read above.
            if (!myDevice.toLowerCase().contains("xiaomi") && !myModel.toLowerCase().contains("xiaomi")) {

                ((TextView) l2_sent.findViewById(R.id.word)).setTextIsSelectable(true);

                // The selection voices are likewise swapped compared with the first row.
                if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                    ((TextView) l2_sent.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) l2_sent.findViewById(R.id.word))));
                } else if (!MyDBHelper.isEnglish(id) && !isEng) {
                    ((TextView) l2_sent.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) l2_sent.findViewById(R.id.word)), SharedClass.voice1, 0));
                } else {
                    ((TextView) l2_sent.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, ((TextView) l2_sent.findViewById(R.id.word)), SharedClass.voice2, 0));
                }
                ((TextView) l2_sent.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
            } else {
                l2_sent.findViewById(R.id.word).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                    }

                });
            }
            main_lay.addView(l2_sent);

        }
    }
	String onlne_def = "";
    
    @Override
    public final void generateRectAds2(){
    	// Any special mode or a known id asks for a standard rectangle ad and schedules its
    	// measurement; the superclass handles the rest.
    	if(examples || eng_def || related || id > 0){
			requestStandardRectangle = true;
    		scheduleStandardAdMeasurement();
    	}else
    		super.generateRectAds2();
    }
    
    @SuppressWarnings("deprecation")
	public final String getEngineName(){
		try{
			Intent intent = new Intent();
			PackageManager pm = getActivity().getPackageManager();
			
			// To search particular engine
			intent.setPackage(mTts.getDefaultEngine());
			
			// Get the friendly name of the default engine
			for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent,PackageManager.GET_META_DATA)) {
				if(resolveInfo.activityInfo.applicationInfo.packageName.matches(mTts.getDefaultEngine())){
					return (String) resolveInfo.activityInfo.applicationInfo.loadLabel(pm);
				}
			}
		}catch(Exception e){}
		
		return "";
	}
    
    /**
     * Null until parent_view has been set.
     */
    public final View getHintView() { 
    	View v = null;
    	if(parent_view != null)
    		v = parent_view.findViewById(R.id.message_area);
    	return v;
    }
    
    public final void generateRelatedWord(ViewGroup vg, SearchResultList word_item){
		View view_word = ((LayoutInflater)getActivity()
	            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
	            R.layout.word_list_item_related, null);
		
		view_word.setPaddingRelative(view_word.getPaddingStart(),
				view_word.getPaddingTop() + (int)
				getResources().getDimension(R.dimen.content_margin_half_small),
				view_word.getPaddingEnd(), view_word.getPaddingBottom()
				+ (int)
				getResources().getDimension(R.dimen.content_margin_half_small));
		
		if(word_item.getPos().length()>0){
			// For "run" with pos "v" this gives "run (v.)"; the span starts at 3 + 1 = 4, so only
			// "(v.)" takes word_color5.
			String s = word_item.getDisplayWord() + " ("
					+ word_item.getPos() + ".)";
			SpannableString ss = new SpannableString(s);
			ss.setSpan(new ForegroundColorSpan(
					SharedClass.getThemeColor(
							getActivity(),
							R.attr.word_color5)),
					word_item.getDisplayWord().length() + 1,
					s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			((TextView)view_word.findViewById(R.id.word))
					.setText(ss);
		}else
			((TextView)view_word.findViewById(R.id.word))
					.setText(word_item.getDisplayWord());
		
		view_word.findViewById(R.id.word)
				.setPaddingRelative(
						view_word.findViewById(R.id.word).getPaddingStart(),
						view_word.findViewById(R.id.word).getPaddingTop()
						+ (int)
						getResources().getDimension(R.dimen.content_margin_half_small),
						view_word.findViewById(R.id.word).getPaddingEnd(),
						view_word.findViewById(R.id.word).getPaddingBottom()
						+ (int)
						getResources().getDimension(R.dimen.content_margin_half_small));
		
		SharedClass.setTint(
				getActivity(),
				(ImageView) view_word.findViewById(R.id.btn_flashcard)
		                        				.findViewById(R.id.icon),
				R.drawable.ic_flashcard,
				SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6),
				R.color.search_dotted_color,
				true);
		view_word.findViewById(R.id.btn_flashcard).setBackgroundResource(R.drawable.button);
        // The flashcard listener reads the word back from this tag.
        view_word.findViewById(R.id.btn_flashcard).setTag(word_item.getDisplayWord());
        view_word.findViewById(R.id.btn_flashcard).setOnClickListener(new DetailsFragment$ButtonClickListener(this, 16));
        
		if(word_item.getPinyin().length()>0)
			((TextView)view_word.findViewById(R.id.def))
					.setText(word_item.getPinyinSound() + "  " + word_item.getTranslate());
		else
			((TextView)view_word.findViewById(R.id.def))
					.setText(word_item.getTranslate());
		
        // Only font indices 0 and 1 shrink the icon, to 90% of img_icon_size times the font
        // factor, e.g. 24 * 0.9 * 0.8 = 17.28, truncated to 17.
        if(SharedClass.font_size_index < 2){
        	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
        			view_word.findViewById(R.id.btn_flashcard)
        			.findViewById(R.id.icon)
        			.getLayoutParams();
        	
        	params.width = (int) (0.9 * getResources().getDimension(R.dimen.img_icon_size)
			   * SharedClass.font_size_values[SharedClass.font_size_index]);
        	params.height = (int) (0.9 * getResources().getDimension(R.dimen.img_icon_size)
			   * SharedClass.font_size_values[SharedClass.font_size_index]);
        	
        	view_word
        	.findViewById(R.id.btn_flashcard)
			.findViewById(R.id.icon)
			.setLayoutParams(params);
        }
        
        // Resizing runs after the text is set so it scales the final padding.
        SharedClass.resizePadding(view_word);
        SharedClass.resizeTextView((TextView)view_word.findViewById(R.id.word),getActivity());
        SharedClass.resizePadding((TextView)view_word.findViewById(R.id.word));
        SharedClass.resizeTextView((TextView)view_word.findViewById(R.id.def),getActivity());
        SharedClass.resizePadding((TextView)view_word.findViewById(R.id.def));
        SharedClass.resizePadding
        (view_word.findViewById(R.id.btn_flashcard));
        
        view_word.setTag(word_item.getDisplayWord());
        view_word.setOnClickListener(new RelatedWordClickListener(this, word_item));
        
		vg.addView(view_word);
	}
	
	public final void initTitle(){ 
		boolean from_google = SharedClass.from_google;
		String w = "";
		
		String word_data = "";
		w = word;
		
		// Look up the definition id of the word
		try{
			// Only EngChiDBHelper maps an id to a word; otherwise the field word is used.
			if(SharedClass.dbConnect!=null && SharedClass.dbConnect.isOpen() && id > 0 
					&& (SharedClass.dbConnect instanceof EngChiDBHelper)){
				w = SharedClass.dbConnect.getWordById(""+id);
			}
			
			ArrayList<HashMap<String, String>> wl = SharedClass.defWord_list;
			if(wl != null){
				Iterator<HashMap<String, String>> kitr = wl.iterator();
				while(kitr.hasNext()){
					HashMap<String,String> item = kitr.next();
					
					// A null entry stops the scan; later entries are never checked.
					if(item == null)
						break;
					
					try{
						// Entries use either "word"/"id" or "w"/"i"; a missing key throws inside
						// the inner try and moves on to the next entry.
						if(item.get("word").equals(w)){
							word_data = item.get("id");
							break;
						}else if(item.get("w").equals(w)){
							word_data = item.get("i");
							break;
						}	
					}catch(Exception e){}
				}
			}
		}catch(Exception e){}
		
		// With no match word_data stays empty and defWord is the bare prefix.
		String defWord = SharedClass.define_prefix + word_data;
		
		if(id > 0){
			if(word_data.length()>0 && !examples && !eng_def && !related && SharedClass.dbConnect instanceof EngChiDBHelper){
				    				
    			// An empty onlne_def needs fetching; offline, only a tracker event is sent when
    			// isFullTracker is set.
    			if(onlne_def.length()==0){
    				if(checkInternetConnection()){
    					new DetailsFragment$NetworkThread(0, this, word_data, defWord).start();
    				}else{
    		        	try{
    		        		if(SharedClass.isFullTracker)
    		        			sendTrackerEvent(1, "Get Defined Word information", "Internet connection is required to get information.", Build.VERSION.RELEASE+"");
    					}catch(Exception ee){}
    				}
    			}else{	
    				new DetailsFragment$Worker(this, 3).start();
    			}
	    	}
			// The header (basic info, phonetics, history entry) loads beside the content.
			new DetailsFragment$Worker(this, 2).start();
			// Runs for every positive id, whether or not a definition was fetched.
			new DetailsFragment$Worker(this, 4).start();
		}
		else if(!examples
				&& !eng_def
				&& !related)
		{
			// No id and no special mode loads through task 0; any special mode shows info
			// directly.
			new DetailsFragment$NetworkThread(0, this, word_data, defWord).start();
		}else
			showInfo();
	}

    AudioManager audioManager;
    MenuItem favitem;
    int page_index = 0;
    String pageId = "";
    String soundPath = "";
    String def_from_data = "";
    /**
     * Messages are handled on the main thread. Pending callbacks are cleared for entries without a
     * local id.
     */
    final Handler basicHandler = new DetailsFragment$UiHandler(this, 7);
    private long logo_length;
    boolean standardLocalContentReady;
    int standardInitialHeightPx;
    int tts_id;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final boolean from_google = SharedClass.from_google;
        // A finishing activity skips all setup, leaving the fields as they were.
        if(getActivity().isFinishing()){
            return;
        }
        recreate = false;
        if(savedInstanceState != null){
            recreate = true;

            id = savedInstanceState.getInt("id");
            word = savedInstanceState.getString("word");
            chi_mode = savedInstanceState.getInt("chi_mode");
            pageId = savedInstanceState.getString("pageId");
            onlne_def = savedInstanceState.getString("onlne_def","");
            page_index = savedInstanceState.getInt("page_index",0);
            // The translation fields are saved only for entries with id <= 0, so they are restored
            // only in that case. A positive id keeps the field defaults.
            if(id <= 0){
                translate_from_eng = savedInstanceState.getBoolean("translate_from_eng");
                translate_to_eng = savedInstanceState.getBoolean("translate_to_eng");
                translate_def = savedInstanceState.getString("translate_def");
            }
        }
        soundPath = getActivity().getFilesDir().toString();
        // The transition names carry the entry id so each entry's shared elements are distinct,
        // for example WordTransition42.
        parent_view.findViewById(R.id.word_transit).setTransitionName("WordTransition" + id);
        parent_view.findViewById(R.id.toolbar).setTransitionName("BarTransitionA" + id);
        parent_view.findViewById(R.id.toolbar_custom).setTransitionName("BarTransitionB" + id);
        if(parent_view.findViewById(R.id.fab) != null && SharedClass.isStandardTheme && SharedClass.isNightMode(getActivity())){
            parent_view.findViewById(R.id.fab).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey9)));
        }

        // The action bar height is measured once and cached in SharedClass. The listener removes
        // itself after the first layout pass so it does not fire on every layout.
        if(SharedClass.action_bar_height == 0){
            parent_view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            TypedValue tv = new TypedValue();
                            if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
                                SharedClass.action_bar_height = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
                            }
                            parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

        }

        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // Only hosts other than SearchActivity get this fragment's toolbar and options menu.
        if(!getActivity().getClass().getSimpleName().equals("SearchActivity")) {
            if (getActivity() != null && parent_view != null && parent_view.findViewById(R.id.toolbar) != null) {
                setActionBar((Toolbar) parent_view.findViewById(R.id.toolbar));
            }

            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            setHasOptionsMenu(true);
        }

        // In landscape on a large screen, every column is capped at screen_w and centered. The fab
        // wrapper is made half a content margin narrower.
        if(isLandscape() && isLarge){
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parent_view.findViewById(R.id.title_bar).getLayoutParams();
            params.width = (int)screen_w;
            parent_view.findViewById(R.id.title_bar).setLayoutParams(params);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) parent_view.findViewById(R.id.swipyrefreshlayout).getLayoutParams();
            params2.width = (int)screen_w;
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent_view.findViewById(R.id.swipyrefreshlayout).setLayoutParams(params2);

            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) parent_view.findViewById(R.id.list).getLayoutParams();
            params3.width = (int)screen_w;
            params3.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent_view.findViewById(R.id.list).setLayoutParams(params3);

            RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) parent_view.findViewById(R.id.viewpager).getLayoutParams();
            params5.width = (int)screen_w;
            params5.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent_view.findViewById(R.id.viewpager).setLayoutParams(params5);

            CoordinatorLayout.LayoutParams params4 = (CoordinatorLayout.LayoutParams) parent_view.findViewById(R.id.fab_wrapper).getLayoutParams();
            params4.width = (int)screen_w -  getResources().getDimensionPixelSize(R.dimen.content_margin_half);
            params4.gravity = Gravity.CENTER_HORIZONTAL;
            parent_view.findViewById(R.id.fab_wrapper).setLayoutParams(params4);
        }

        // The fab wrapper is hidden when the page was opened from the image translator.
        if(getActivity().getIntent().getStringExtra("last") != null && getActivity().getIntent().getStringExtra("last").equals("ImageTranslator")){
            parent_view.findViewById(R.id.fab_wrapper).setVisibility(View.GONE);
        }

        if(favitem != null) {
            favitem.setIcon(R.drawable.ic_bookmark_off);
            SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);
        }
        // resize
        ((TextView)parent_view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView)parent_view.findViewById(R.id.word)).getTextSize() * SharedClass.font_size_values[SharedClass.font_size_index]);
        SharedClass.resizePadding(((TextView)parent_view.findViewById(R.id.word)));
        // The section title bars are set up only in the combined page. In the examples, eng_def
        // and related modes the list or def_wrapper is used instead.
        if(!examples && !eng_def && !related) {

            View word_title = parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar).findViewById(R.id.word_title);
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.title)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.title)));
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.btn_more_text)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.btn_more_text)));
            word_title.findViewById(R.id.btn_more_text).setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) word_title.findViewById(R.id.icon_more).getLayoutParams();
            // The more-icon is scaled to 80%, so a 40 px icon becomes 32 px. The int cast
            // truncates.
            params.width = (int) (params.width * 0.8F);
            params.height = (int) (params.height * 0.8F);
            word_title.findViewById(R.id.icon_more).setLayoutParams(params);
            SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5);
            SharedClass.setTint(getActivity(), ((ImageView) word_title.findViewById(R.id.icon_more)), R.drawable.ic_expand_more, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5),   SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), false);
            word_title.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
            SharedClass.resizePadding(word_title.findViewById(R.id.btn_more));

            word_title = parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title_bar).findViewById(R.id.word_title);
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.title)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.title)));
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.btn_more_text)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.btn_more_text)));
            word_title.findViewById(R.id.btn_more_text).setVisibility(View.GONE);
            SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5);
            SharedClass.setTint(getActivity(), ((ImageView) word_title.findViewById(R.id.icon_more)), R.drawable.ic_expand_less, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), false);
            Drawable drawable1 = ((ImageView) word_title.findViewById(R.id.icon_more)).getDrawable();

            // Auto-mirroring flips the more-arrow horizontally in right-to-left layouts.
            drawable1.setAutoMirrored(true);
            ((ImageView) word_title.findViewById(R.id.icon_more)).setImageDrawable(drawable1);
            word_title.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
            SharedClass.resizePadding(word_title.findViewById(R.id.btn_more));

            word_title = parent_view.findViewById(R.id.example_block).findViewById(R.id.title_bar).findViewById(R.id.word_title);
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.title)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.title)));
            SharedClass.resizeTextView(((TextView)word_title.findViewById(R.id.btn_more_text)),getActivity());
            SharedClass.resizePadding(((TextView)word_title.findViewById(R.id.btn_more_text)));
            word_title.findViewById(R.id.btn_more_text).setVisibility(View.GONE);
            SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5);
            SharedClass.setTint(getActivity(), ((ImageView) word_title.findViewById(R.id.icon_more)), R.drawable.ic_expand_less, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), false);
            Drawable drawable2 = ((ImageView) word_title.findViewById(R.id.icon_more)).getDrawable();

            drawable2.setAutoMirrored(true);
            ((ImageView) word_title.findViewById(R.id.icon_more)).setImageDrawable(drawable2);
            SharedClass.resizePadding(word_title.findViewById(R.id.btn_more));
            word_title.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);

            word_title = parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar).findViewById(R.id.word_title);
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.title)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.title)));
            SharedClass.resizeTextView(((TextView)word_title.findViewById(R.id.btn_more_text)),getActivity());
            SharedClass.resizePadding(((TextView)word_title.findViewById(R.id.btn_more_text)));
            SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5);
            SharedClass.setTint(getActivity(), ((ImageView) word_title.findViewById(R.id.icon_more)), R.drawable.ic_expand_less, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), false);
            Drawable drawable3 = ((ImageView) word_title.findViewById(R.id.icon_more)).getDrawable();

            drawable3.setAutoMirrored(true);
            ((ImageView) word_title.findViewById(R.id.icon_more)).setImageDrawable(drawable3);
            word_title.findViewById(R.id.btn_more_text).setVisibility(View.GONE);
            word_title.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
            SharedClass.resizePadding(word_title.findViewById(R.id.btn_more));

        }

        // Ad layout state starts fresh on every load. A height of -1 means no height has been
        // measured yet.
        standardLocalContentReady = false;
        standardInitialHeightPx = -1;
        requestStandardRectangle = false;
        requestStandardBanner = false;
        // For ResultDetailsSub the screen name gets a prefix based on the activity title, such as
        // "History/DetailsFragment". Any other title or host is logged under the bare class name.
        if(getActivity().getClass().getSimpleName().equals("ResultDetailsSub") && getActivity().getTitle().length() > 0){
            String activity_title = getActivity().getTitle().toString();
            if(activity_title.equals(getString(R.string.suggested_word))
                    || activity_title.equals(getString(R.string.history))
                    || activity_title.equals(getString(R.string.bookmark))
                    || activity_title.equals(getString(R.string.analyzed_word))
                    || activity_title.equals(getString(R.string.selected_word))
                    ) {
                if(activity_title.equals(getString(R.string.suggested_word))){
                    sendScreenView("SuggestedWord/" + getClass().getSimpleName());
                }else if (activity_title.equals(getString(R.string.history))){
                    sendScreenView("History/" + getClass().getSimpleName());
                }else if (activity_title.equals(getString(R.string.bookmark))){
                    sendScreenView("Favorites/" + getClass().getSimpleName());
                }else if (activity_title.equals(getString(R.string.analyzed_word))){
                    sendScreenView("AnalyzedWord/" + getClass().getSimpleName());
                }else if (activity_title.equals(getString(R.string.selected_word))){
                    sendScreenView("SelectedWord/" + getClass().getSimpleName());
                }
            }else{
                sendScreenView(getClass().getSimpleName());
            }
        }else {
            sendScreenView(getClass().getSimpleName());
        }

        // All per-entry state is reset before loading, because the same fragment instance can be
        // run through here again. This covers the online-definition flags, the cached JSON, tts_id
        // and the adapter.
        mayApplyOnlineDefined = false;
        isOnlineDefinedLoaded = false;
        // load data
        onlne_def_object = null;
        tts_id = -1;
        if(listAdapter != null){
            listAdapter.clear();
        }
        listAdapter = null;
        parent_view.findViewById(R.id.progress_wrapper).setVisibility(View.VISIBLE);
        parent_view.findViewById(R.id.ads_block).setVisibility(View.GONE);
        parent_view.findViewById(R.id.list).setVisibility(View.GONE);
        parent_view.findViewById(R.id.btn_wrapper).setPaddingRelative(0,0,0,0);
        // Which views get cleared depends on the mode. Examples and related use the RecyclerView,
        // so only its adapter is dropped. eng_def clears def_wrapper, and the full page hides and
        // empties every block.
        if(!examples && !related){

            if(eng_def){
                ((ViewGroup)parent_view.findViewById(R.id.def_wrapper)).removeAllViews();
            }else {
                parent_view.findViewById(R.id.basic_block).setVisibility(View.GONE);
                parent_view.findViewById(R.id.tips).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.basic_block).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.engDef_block).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.engDef_block).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.example_block).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.example_block).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.related_block).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.related_block).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.related_block2).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.related_block2).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.grammar_block).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content)).removeAllViews();
                ((ViewGroup) parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand)).removeAllViews();
                ((ViewGroup) parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand)).setVisibility(View.GONE);

                parent_view.findViewById(R.id.basic_block).findViewById(R.id.online_msg_wrapper).setVisibility(View.GONE);
                parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
            }
        }else{
            ((RecyclerView) parent_view.findViewById(R.id.list)).setAdapter(null);
        }
        parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
        parent_view.findViewById(R.id.word_lang).setVisibility(View.GONE);

        ((ViewGroup)parent_view.findViewById(R.id.word_wrapper2)).removeAllViews();

        // An entry with id <= 0 in the full page gets no title bars on the related blocks.
        if(id <= 0 && !examples && !eng_def && !related){
            parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar).setVisibility(View.GONE);
            parent_view.findViewById(R.id.related_block2).findViewById(R.id.title_bar).setVisibility(View.GONE);
        }

        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat pageIdFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // A fresh id for this page, taken to the millisecond as 17 digits (4 for the year, then 2
        // each for month, day, hour, minute and second, then 3 for milliseconds). The thread
        // started just above may run before or after this line.
        pageId = pageIdFormat.format(d);
        // The analyze percentage is reset only when the database is already connected.
        if(SharedClass.dbConnect != null)
            SharedClass.dbConnect.resetAnalyzePercentage2();

        if(word.length() > 0) {
            ((TextView) parent_view.findViewById(R.id.word)).setText(word);
        }
        // An online word (id <= 0) has no local entry.
        if(id <= 0){
            // When id <= 0 the entry has no local dictionary row. The definition comes from
            // def_from_data, and the direction is worked out only when that definition is empty.
            translate_def = def_from_data;
            if(translate_def.length() == 0) {
                translate_from_eng = SharedClass.isEnglishString(word);
                translate_to_eng = !translate_from_eng;
                // The id values -1 and -2 override the guess from isEnglishString. -1 forces
                // translating into English and -2 forces translating from English.
                if (id == -1) {
                    translate_from_eng = false;
                    translate_to_eng = true;
                } else if (id == -2) {
                    translate_from_eng = true;
                    translate_to_eng = false;
                }
            }

            // With a Japanese database and exactly these two words, the page is forced into the id
            // -1 direction and basic_info_map is filled from getReading.
            if(SharedClass.dbConnect != null && SharedClass.dbConnect instanceof EngJapDBHelper && (word.equals("令和") || word.equals("令和時代"))){
                id = -1;
                isEng = false;
                translate_from_eng = false;
                translate_to_eng = true;
                basic_info_map = ((EngJapDBHelper) SharedClass.dbConnect).getReading(word);
            }
            if(basicHandler!=null) basicHandler.removeCallbacksAndMessages(null);
        }

        // Tapping the word to switch the phonetic mode is enabled only in eng-chi-dict, and only
        // for a local entry that is not English. In every other case the listener and the button
        // background are removed.
        if(LangConfig.current_dict.equals("eng-chi-dict") && id > 0 && !MyDBHelper.isEnglish(id)){
            parent_view.findViewById(R.id.word).setOnClickListener(new DetailsFragment$ButtonClickListener(this, 5));
            parent_view.findViewById(R.id.word).setBackgroundResource(R.drawable.button);
        }else {
            parent_view.findViewById(R.id.word).setOnClickListener(null);
            parent_view.findViewById(R.id.word).setBackgroundResource(0);
        }

        // The ad width is the screen width minus the side margins. For example, with screen_w
        // 1080, content_margin_half 16 and content_margin_half_small 8, it is 1080 - 32 - 16 =
        // 1032.
        ads_width = screen_w - getResources().getDimension(R.dimen.content_margin_half) * 2 - 2 * getResources().getDimension(R.dimen.content_margin_half_small) ;
        if(isLarge){
            // In landscape on a large screen the content is already narrowed, so the wider
            // content_margin is subtracted as well. The first term is rounded to whole pixels
            // while the others are not.
            if(isLandscape()) ads_width = screen_w - getResources().getDimensionPixelSize(R.dimen.content_margin_half) -  getResources().getDimension(R.dimen.content_margin) * 2 - getResources().getDimension(R.dimen.content_margin_half) *2;
            else {
                ads_width = screen_w - getResources().getDimension(R.dimen.content_margin) * 2  - getResources().getDimension(R.dimen.content_margin_half) * 2 ;
            }
        }

            // Ads are set up only for non-pro users. The full page requests native ads, and the
            // other modes are marked for a light banner only.
            if (!SharedClass.pro) {

                    if(!(examples || eng_def || related)) {
                        closeAdsListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               // Closing the rectangle ad turns show_rect off, both here and in
                               // SharedClass, and requests the native ads again. It does nothing
                               // once show_rect is already false.
                               if(show_rect){
                                    show_rect = false;
                                    SharedClass.show_rect = show_rect;
                                    getNativeAds();
                                }
                            }
                        };

                        // On a large screen the banner is enabled before the request. On a small
                        // one the rectangle is turned off instead.
                        if(isLarge) {
                            show_banner = true;
                            adView_wrapper2 = (ViewGroup)parent_view.findViewById(R.id.ads_block);
                            if (!SharedClass.pro) getNativeAds();
                        }else {
                            adView_wrapper2 = (ViewGroup)parent_view.findViewById(R.id.ads_block);
                            show_rect = false;
                            getNativeAds();
                        }
                    }else {
                        // show banner only
                        show_banner = true;
                        isBanner = true;
                        isLight = true;

                    }

            }

        if(examples || related){
            RecyclerView recyclerViewLocal = (RecyclerView) parent_view.findViewById(R.id.list);
            recyclerViewLocal.setHasFixedSize(true);

            RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
            recyclerViewLocal.setItemAnimator(animator);

            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerViewLocal.setLayoutManager(llm);

        }

        // The sound wrapper is shown, but the button inside it starts hidden.
        parent_view.findViewById(R.id.btn_sound_wrapper).setVisibility(View.VISIBLE);
        Drawable progressDrawable = UiHelpers.copyIndeterminateDrawable(((ProgressBar)parent_view.findViewById(R.id.btn_sound).findViewById(R.id.progress)));
        // LightingColorFilter computes src*mul + add for each channel. A mul of 0xFF000000 zeroes
        // every RGB channel, so each pixel takes the theme color and keeps its alpha.
        if(!SharedClass.isStandardTheme) progressDrawable.setColorFilter(new LightingColorFilter(0xFF000000, SharedClass.getThemeColor(getActivity(), R.attr.word_color4)));
        ((ProgressBar)parent_view.findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(progressDrawable);
        ((ImageView)parent_view.findViewById(R.id.btn_sound).findViewById(R.id.icon)).setImageResource(R.drawable.ic_speaker);
        setUpActionButton(parent_view.findViewById(R.id.btn_sound));
        parent_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);
        ((ImageView)parent_view.findViewById(R.id.btn_copy).findViewById(R.id.icon)).setImageResource(R.drawable.copy_main);
        setUpActionButton(parent_view.findViewById(R.id.btn_copy));
        parent_view.findViewById(R.id.btn_copy).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        int sdk = android.os.Build.VERSION.SDK_INT;

                        String copy_text = "";
                        if(word != null) copy_text += word;
                        if(translate_def != null) copy_text += " " + translate_def;
                        // The online definition goes on its own line, and only for entries with id
                        // <= 0 once it may be applied. With all three parts set, the copied text
                        // reads "word def" followed by a newline and the online text.
                        if(id <= 0  && onlne_def != null && onlne_def.length() > 0 && mayApplyOnlineDefined)

                            copy_text += "\n" + onlne_def;
                        // Devices before Honeycomb only have the text-only
                        // android.text.ClipboardManager. Newer ones take a ClipData.
                        if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
                        {
                            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            if(clipboard != null) clipboard.setText(copy_text);
                        } else
                        {
                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("word def", copy_text);
                            if(clip != null && clipboard != null) clipboard.setPrimaryClip(clip);
                        }

                        Toast toast = Toast.makeText(getActivity(), getString(R.string.msg_clipboard), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                });

        ((ImageView)parent_view.findViewById(R.id.btn_flashcard).findViewById(R.id.icon)).setImageResource(R.drawable.flashcards_main);
        setUpActionButton(parent_view.findViewById(R.id.btn_flashcard));
        parent_view.findViewById(R.id.btn_flashcard).setOnClickListener(new DetailsFragment$ButtonClickListener(this, 8));

        setUpActionButton(parent_view.findViewById(R.id.btn_notes));
        parent_view.findViewById(R.id.btn_notes).setOnClickListener(new DetailsFragment$ButtonClickListener(this, 9));
        ((ImageView)parent_view.findViewById(R.id.btn_share).findViewById(R.id.icon)).setImageResource(R.drawable.share_main);
        setUpActionButton(parent_view.findViewById(R.id.btn_share));

        parent_view.findViewById(R.id.btn_share).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        shareWord();
                    }
                });

        ((ImageView)parent_view.findViewById(R.id.btn_img).findViewById(R.id.icon)).setImageResource(R.drawable.image);
        setUpActionButton(parent_view.findViewById(R.id.btn_img));
        parent_view.findViewById(R.id.btn_img).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadImageOnline();
                    }
                });
        parent_view.findViewById(R.id.btn_img).setVisibility(View.VISIBLE);

        parent_view.findViewById(R.id.img_logo).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadImageOnline();
                    }
                });

        // With image search disabled, both the image button and the logo tap are turned off.
        if(!SharedClass.enable_img_search) {
            parent_view.findViewById(R.id.btn_img).setVisibility(View.GONE);
            parent_view.findViewById(R.id.img_logo).setOnClickListener(null);
        }
        ((ImageView)parent_view.findViewById(R.id.btn_compare).findViewById(R.id.icon)).setImageResource(R.drawable.compare3);
        setUpActionButton(parent_view.findViewById(R.id.btn_compare));
        parent_view.findViewById(R.id.btn_compare).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CompareDialogFragment compareDialogFragment = CompareDialogFragment.newInstance(id);
                compareDialogFragment.show(getActivity().getSupportFragmentManager(), "compare_dialog");
            }
        });

        // The logo image is read from the disk cache and kept out of the memory cache.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true);

        // The logo file name is derived from a hash of the word, so each word maps to its own
        // cached file.
        String logo_file_path = SharedClass.generateHashFilename(getActivity(),word);

        final File file = new File(logo_file_path);

        // a cached logo is shown from disk, otherwise it is fetched
        if(file.exists() && file.length() > 0){
            logo_length = file.length();
            Glide.with(getActivity())
                    .load(file)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean first) {
                            // If the cached file fails to load, the logo is fetched online, but
                            // only while the fragment is still attached.
                            if(getActivity() != null) loadImageOnline();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {
                            // Once the logo is shown, the placeholder and the progress view are
                            // hidden.
                            parent_view.findViewById(R.id.img_logo).setVisibility(View.VISIBLE);
                            parent_view.findViewById(R.id.img_logo_gan).setVisibility(View.GONE);
                            parent_view.findViewById(R.id.img_logo_progress).setVisibility(View.GONE);
                            return false;
                        }

                    })
                    .apply(options)
                    .into((ImageView)parent_view.findViewById(R.id.img_logo));

        }else {
            loadImageOnline();
        }

        // The word list swipe and the hint pager are set up once the views are laid out.
        UiHelpers.sendBlankMessage(new DetailsFragment$UiHandler(this, 8));
    }
    private MenuItem helpitem, historyitem;

    ProgressDialog progressDialog;
    ViewPager2.OnPageChangeCallback callback;
    ObjectAnimator drag_down;

    Analyzer.OnAudioFocus onAudioFocus;
    ArrayList<ArrayList<SearchResultList>> analyze_list;

    ArrayList<ProgressBar> progressBarList;
    ArrayList<DetailsFragment$PrepareSoundTask> playerTaskList;
    DetailsFragment$AnalyzeTask analyzeTask;
    private ArrayList<String> changeList = new ArrayList<>();
    private ArrayList<String> pluralList = new ArrayList<>();
    ArrayList<Timer> playerTimerList;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen width is rechecked only on large layouts, but the multi-window UI is refreshed in
        // every case.
        if (isLarge) checkScreenWidth();
        updateMultiWindowsUI();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // isWindow is updated before the UI refresh so the refresh sees the new mode.
        isWindow = isInMultiWindowMode;
        if (isLarge) checkScreenWidth();
        updateMultiWindowsUI();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean from_google = SharedClass.from_google;

        isImage = true;

        playerList = new ArrayList<>();

        speakerList = new ArrayList<>();
        progressBarList = new ArrayList<>();
        playerReadyList = new ArrayList<>();
        playerTaskList = new ArrayList<>();
        playerTimerList = new ArrayList<>();

        pos_map = new HashMap<>();
        // pos_map pairs the two resource arrays by index, so pos_str must be at least as long as
        // pos_values. If a value repeats, the later string wins.
        String[] val_list = getResources().getStringArray(R.array.pos_values);
        String[] str_list = getResources().getStringArray(R.array.pos_str);
        for (int i = 0; i < val_list.length; i++) {
            pos_map.put(val_list[i], str_list[i]);
        }
        // 初始化

        translate_from_eng = true;
        // This resets to false, unlike the field initializer, so each creation starts with the
        // lookup not translating to English.
        translate_to_eng = false;
        translate_def = "";
        def_from_data = "";
        onlne_def = "";


        // The three code lists split 1 to 19 with no overlap: tense holds 2 to 11, comparisons
        // holds 12 and 13, and derivation holds 1 and 14 to 19. changeList and pluralList stay
        // empty here.
        tenseList.add("2");
        tenseList.add("3");
        tenseList.add("4");
        tenseList.add("5");
        tenseList.add("6");
        tenseList.add("7");
        tenseList.add("8");
        tenseList.add("9");
        tenseList.add("10");
        tenseList.add("11");

        comparisonsList.add("12");
        comparisonsList.add("13");

        derivationList.add("1");
        derivationList.add("14");
        derivationList.add("15");
        derivationList.add("16");
        derivationList.add("17");
        derivationList.add("18");
        derivationList.add("19");

    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu items are cached so the favourite star and other items can be changed later.
        inflater.inflate(R.menu.details_options, menu);
        favitem = menu.findItem(R.id.bookmark_option);
        historyitem = menu.findItem(R.id.history_option);
        helpitem = menu.findItem(R.id.help_option);
    }

    @Override @SuppressWarnings("ConstantConditions")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean from_google = SharedClass.from_google;

        // Inflated without attaching, because the fragment returns the view itself.
        parent_view = inflater.inflate(R.layout.details, container, false);

        // The edge-to-edge insets go to the parent of content_wrapper, which must be a
        // CoordinatorLayout or the cast fails.
        applyEdgeToEdge((CoordinatorLayout) parent_view.findViewById(R.id.content_wrapper).getParent(),
                parent_view.findViewById(R.id.content_wrapper));
        // enable edge to edge

        Drawable indeterminateDrawable = UiHelpers.copyIndeterminateDrawable((ProgressBar) parent_view.findViewById(R.id.loading));
        ((ProgressBar) parent_view.findViewById(R.id.loading)).setIndeterminateDrawable(indeterminateDrawable);

        parent_view.findViewById(R.id.basic_block).findViewById(R.id.content).setPaddingRelative(0, (int) getResources().getDimension(R.dimen.content_margin_half_small), 0, (int) getResources().getDimension(R.dimen.content_margin_half));

        // The English definition, example, related and grammar blocks share one title-bar layout.
        // Each block shows its more button: English definitions, examples and related words open
        // their own screen (DetailsFragment$ButtonClickListener actions 0, 1, 2), grammar expands in place (3).
        View header = parent_view.findViewById(R.id.engDef_block);
        View title_bar = header.findViewById(R.id.title_bar).findViewById(R.id.word_title);

        header.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);

        title_bar.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        title_bar.findViewById(R.id.btn_more).setOnClickListener(new DetailsFragment$ButtonClickListener(this, 0));

        ((TextView) title_bar.findViewById(R.id.title)).setText(R.string.eng_def);

        parent_view.findViewById(R.id.engDef_block).findViewById(R.id.content).setPaddingRelative(0, 0, 0, (int) getResources().getDimension(R.dimen.content_margin_half));

        header = parent_view.findViewById(R.id.example_block);
        title_bar = header.findViewById(R.id.title_bar).findViewById(R.id.word_title);

        header.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);

        title_bar.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        title_bar.findViewById(R.id.btn_more).setOnClickListener(new DetailsFragment$ButtonClickListener(this, 1));
        ((TextView) title_bar.findViewById(R.id.title)).setText(R.string.example);

        header = parent_view.findViewById(R.id.related_block);
        title_bar = header.findViewById(R.id.title_bar).findViewById(R.id.word_title);

        header.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);

        title_bar.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        title_bar.findViewById(R.id.btn_more).setOnClickListener(new DetailsFragment$ButtonClickListener(this, 2));
        ((TextView) title_bar.findViewById(R.id.title)).setText(R.string.related_word);

        header = parent_view.findViewById(R.id.grammar_block);
        title_bar = header.findViewById(R.id.title_bar).findViewById(R.id.word_title);

        header.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
        header.findViewById(R.id.root_container).setPaddingRelative(0, 0, 0, (int) getResources().getDimension(R.dimen.content_margin_half));

        title_bar.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        title_bar.findViewById(R.id.btn_more).setOnClickListener(new DetailsFragment$ButtonClickListener(this, 3));

        ((TextView) title_bar.findViewById(R.id.title)).setText(R.string.grammar);

        parent_view.findViewById(R.id.toolbar_custom).setElevation(10.0F);

        parent_view.findViewById(R.id.fab).setOnClickListener(new DetailsFragment$ButtonClickListener(this, 4));
        setOnTouch(parent_view);

        ((NestedScrollView) parent_view.findViewById(R.id.scrollview)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A positive delta starts drag_down, and a zero or negative delta starts drag_up.
                // Either animator may still be null, so it is checked before starting.
                if (scrollY - oldScrollY > 0) {
                    if (drag_down != null)
                        drag_down.start();
                } else {
                    if (drag_up != null)
                        drag_up.start();
                }
            }
        });

        ((SwipyRefreshLayout2) parent_view.findViewById(R.id.swipyrefreshlayout)).setOnRefreshListener(new SwipyRefreshLayout2.OnRefreshListener2() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pulling down from the top opens the previous word of the list, pulling up at the
                // bottom the next one.
                ((SwipyRefreshLayout2) parent_view.findViewById(R.id.swipyrefreshlayout)).disableRefreshing();
                openListWord(direction == SwipyRefreshLayoutDirection.TOP ? wordList_index - 1 : wordList_index + 1);
            }
        });


        // Returning true consumes every touch on the message area, so touches never reach the
        // views beneath it.
        parent_view.findViewById(R.id.message_area).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) { // add to check is touched listview item
                return true;
            }
        });

        viewPager = (ViewPager2) parent_view.findViewById(R.id.viewpager);


        callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Return the list to its top whenever another page is selected
                @SuppressWarnings("ConstantConditions") RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent_view.findViewById(R.id.list)).getLayoutManager();

                // Any layout manager other than a staggered grid is cast to LinearLayoutManager.
                // The list must have a layout manager by the time a page is selected.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    // Scroll to the first item position
                    ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                } else if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                }

            }
        };

        // This callback is registered here and unregistered in onDestroy.
        viewPager.registerOnPageChangeCallback(callback);

        return parent_view;
    }

    @Override
    public final void onDestroy() {

        try {
            if (indexTitle.length() > 0) {
                try {
                    boolean from_google = SharedClass.from_google;
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
            }
        } catch (Exception ignored) {
        }

        if (basic_info_map != null) {
            basic_info_map.clear();
        }
        basic_info_map = null;

        // Each inner list is cleared before the map itself, so any holder of an inner list
        // reference sees it empty.
        if (def_map != null) {
            for (HashMap.Entry<String, ArrayList<String>> entry : def_map.entrySet()) {
                ArrayList<String> tempList = entry.getValue();
                tempList.clear();
                tempList = null;
            }
            def_map.clear();
        }
        def_map = null;

        if (engDef_map != null) {
            for (HashMap.Entry<String, ArrayList<String>> entry : engDef_map.entrySet()) {
                ArrayList<String> tempList = entry.getValue();
                tempList.clear();
                tempList = null;
            }
            engDef_map.clear();
        }
        engDef_map = null;

        if (chiDef_map != null)
            chiDef_map.clear();
        chiDef_map = null;

        if (grammar_map != null)
            grammar_map.clear();
        grammar_map = null;

        if (grammar_map_extra != null)
            grammar_map_extra.clear();
        grammar_map_extra = null;

        if (synonym_map != null) {
            for (HashMap.Entry<Integer, ArrayList<String>> entry : synonym_map.entrySet()) {
                ArrayList<String> tempList = entry.getValue();
                tempList.clear();
                tempList = null;
            }
            synonym_map.clear();
        }
        synonym_map = null;

        if (exampleList != null)
            exampleList.clear();
        exampleList = null;

        if (related_list != null)
            related_list.clear();
        related_list = null;

        if (similar_list != null)
            similar_list.clear();
        similar_list = null;

        if (def_list != null) {
            def_list.clear();
        }
        def_list = null;

        if (pos_map != null) {
            pos_map.clear();
        }
        pos_map = null;

        if (explain_order_list != null) {

            explain_order_list.clear();
        }
        explain_order_list = null;

        // Exceptions here are swallowed so that the rest of the teardown still runs.
        try {

            speakerList.clear();

            progressBarList.clear();

            playerReadyList.clear();

        } catch (Exception ignored) {
        }

        speakerList = null;
        progressBarList = null;
        playerReadyList = null;

        // Players and timers are released on a background thread. That thread is the only code
        // that nulls playerTaskList and playerTimerList, so nothing after thread.start() may rely
        // on those two lists.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    for (int i = 0; i < playerTaskList.size(); i++) {

                        // The get is wrapped so that a list which shrinks between size() and get()
                        // yields a null task that is skipped, and the loop goes on.
                        DetailsFragment$PrepareSoundTask task = null;
                        try {
                            task = playerTaskList.get(i);
                        }
                        catch (IndexOutOfBoundsException ignored) { }

                        if (task != null) {

                            // Each player is stopped before it is released. Its reference and the
                            // task's view references are then dropped so the task no longer holds
                            // the views. A task is cancelled with interruption only if it is not
                            // already cancelled.
                            if (!task.isCancelled()) task.cancel(true);
                            task = null;

                        }

                    }

                    playerTaskList.clear();
                } catch (Exception ignored) {
                }
                playerTaskList = null;

                try {
                    for (int i = 0; i < playerList.size(); i++) {
                        MediaPlayer player = null;
                        try {
                            player = playerList.get(i);
                        }
                        catch (IndexOutOfBoundsException ignored) { }

                        if (player != null) {
                            try {
                                player.release();
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    playerList.clear();
                } catch (Exception ignored) {
                }

                try {

                    for (int i = 0; i < playerTimerList.size(); i++) {

                        // Same guard as for the tasks: an index that has gone out of range leaves
                        // timer null, and that slot is skipped.
                        Timer timer = null;
                        try {
                            timer = playerTimerList.get(i);
                        }
                        catch (IndexOutOfBoundsException ignored) { }

                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }

                    playerTimerList.clear();
                } catch (Exception ignored) {
                }
                playerTimerList = null;
            }
        });

        thread.start();

        // Audio focus is abandoned with the same listener it was requested with. After that, both
        // references are dropped.
        if (onAudioFocus != null && audioManager != null)
            audioManager.abandonAudioFocus(onAudioFocus);

        audioManager = null;
        onAudioFocus = null;

        if (mTts != null) mTts.shutdown();

        if (SharedClass.dbConnect != null)
            SharedClass.dbConnect.resetAnalyzePercentage2();

        if (analyze_list != null) {

            for (ArrayList<SearchResultList> def_list : analyze_list) {
                def_list.clear();
            }

            analyze_list.clear();

        }
        analyze_list = null;

        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
        progressDialog = null;

        // The analyze task is cancelled with interruption before its reference is dropped.
        if (analyzeTask != null) {
            analyzeTask.cancel(true);
        }
        analyzeTask = null;

        onlne_def_object = null;

        if (online_exampleList != null) {

            for (HashMap<String, String> entry : online_exampleList) {
                entry.clear();
            }

            online_exampleList.clear();
        }

        online_exampleList = null;

        if (listAdapter != null)
            listAdapter.clear();
        listAdapter = null;

        if (tenseList != null)
            tenseList.clear();
        tenseList = null;

        if (comparisonsList != null)
            comparisonsList.clear();
        comparisonsList = null;

        if (changeList != null)
            changeList.clear();
        changeList = null;

        if (derivationList != null)
            derivationList.clear();
        derivationList = null;

        if (pluralList != null)
            pluralList.clear();
        pluralList = null;

        favitem = null;
        historyitem = null;
        helpitem = null;

        // The page callback is unregistered while both references are still set, and only then are
        // they nulled.
        if (callback != null && viewPager != null)
            viewPager.unregisterOnPageChangeCallback(callback);
        callback = null;
        viewPager = null;

        // Animator cancellation failures are ignored so that teardown continues.
        try {
            if (drag_down != null) drag_down.cancel();
        } catch (Exception ignored) {
        }
        drag_down = null;

        try {
            if (drag_up != null) drag_up.cancel();
        } catch (Exception ignored) {
        }
        drag_up = null;

        // The superclass teardown runs last, after this fragment's own cleanup.
        super.onDestroy();

    }
    boolean tts_ready = false;
    boolean transiting = false;
    boolean temp_player_processing;
    final Runnable stopPlayerRunnable = new StopPlayerRunnable(this, 0);
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After the back dispatch the switch breaks and the method still returns true at
                // the end.
                getActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.bookmark_option:
                if (SharedClass.historyDB == null || !SharedClass.historyDB.isOpen()) {

                } else if (id > 0) {
                    if (SharedClass.historyDB.b_isExistAll(id)) {
                        if (basic_info_map.containsKey("word")) {
                            sendTrackerEvent(-1L, "Button action", "Remove bookmark item", basic_info_map.get("word"));
                        }

                        SharedClass.historyDB.b_deleteAll(id);
                        if (favitem != null)
                        {
                            favitem.setIcon(R.drawable.ic_bookmark_off);
                            SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

                        }
                        // Above three groups the user chooses the target group from a dialog.
                        // Otherwise the entry is removed from, or added to, the favorite group
                        // directly.
                        if (SharedClass.getBookmarkGroupNum(getActivity()) > 3)
                        {
                            Snackbar.make(parent_view, getResources().getString(R.string.del_bookmark), Snackbar.LENGTH_SHORT).show();
                            } else
                        {
                            Snackbar.make(parent_view, getResources().getString(R.string.del_fav), Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        if (basic_info_map.containsKey("word")) {
                            sendTrackerEvent(1L, "Button action", "Add bookmark item", basic_info_map.get("word"));
                        }

                        if (SharedClass.getBookmarkGroupNum(getActivity()) > 3)
                        {
                            ArrayList<String> new_bookmark_group = SharedClass.getBookmarkGroup(getActivity(), LangConfig.current_dict);

                            // Both the history and notes groups must be in the list. With either
                            // one missing, indexOf gives -1 and remove(-1) throws.
                            new_bookmark_group.remove(new_bookmark_group.indexOf("history_olxnRqRzMEFBCrZE"));
                            new_bookmark_group.remove(new_bookmark_group.indexOf("notes_SIYkjzAXNksUevvd"));

                            // This array holds exactly one label per group. Cancel is the dialog's
                            // negative button, unlike the word branch, which appends Cancel as a
                            // list item.
                            String[] group_list = new String[new_bookmark_group.size()];
                            int i = 0;
                            for (String group: new_bookmark_group)
                            {
                                if(group.equals("favorite_dnbDHkhnMUABwrfR")){
                                    group_list[i] = getString(R.string.bookmark);
                                }
                                else
                                {
                                    // The label is the key with its last underscore-suffix
                                    // dropped, so "work_abc" shows as "work". A key with no
                                    // underscore would make substring(0, -1) throw.
                                    int c = group.lastIndexOf('_');
                                    group_list[i] = group.substring(0, c);
                                }
                                i++;
                            }
                            new_bookmark_group.clear();

                            AlertDialog.Builder deActivateDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                            deActivateDialog.setTitle(R.string.select_a_group);
                            deActivateDialog.setNegativeButton(R.string.cancel, new DialogDismissListener(24));
                            deActivateDialog.setItems(group_list, new DetailsFragment$DialogChoiceListener(this, 0));
                            deActivateDialog.create().show();

                        }
                        else if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit && !SharedClass.pro) {
                            showPremiumDialog();
                        }
                        else if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit)
                        {
                            try {
                                AlertDialog.Builder dialogCannotAddFav = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                                dialogCannotAddFav.setTitle(R.string.cannot_add_bookmark);
                                dialogCannotAddFav.setMessage(R.string.full_bookmark_msg);
                                dialogCannotAddFav.setPositiveButton(getString(R.string.ok), new DialogDismissListener(25));
                                dialogCannotAddFav.create().show();
                            } catch (Exception ignored) {
                            }
                        }
                        else  {
                            SharedClass.historyDB.b_insert_dict(LangConfig.current_dict, id, "favorite_dnbDHkhnMUABwrfR");
                            if (favitem != null)
                            {
                                favitem.setIcon(R.drawable.ic_bookmark_on);
                                SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

                            }
                            Snackbar.make(parent_view, getResources().getString(R.string.add_fav), Snackbar.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    if (SharedClass.historyDB.b_isExistAll(word)) {
                        sendTrackerEvent(-1L, "Button action", "Remove bookmark item", word);

                        SharedClass.historyDB.b_deleteAll(word);
                        if (favitem != null)
                        {
                            favitem.setIcon(R.drawable.ic_bookmark_off);
                            SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

                        }
                        if (SharedClass.getBookmarkGroupNum(getActivity()) > 3)
                        {
                            Snackbar.make(parent_view, getResources().getString(R.string.del_bookmark), Snackbar.LENGTH_SHORT).show();
                        } else
                        {
                            Snackbar.make(parent_view, getResources().getString(R.string.del_fav), Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        sendTrackerEvent(1L, "Button action", "Add bookmark item", word);

                        if (SharedClass.getBookmarkGroupNum(getActivity()) > 3)
                        {
                            ArrayList<String> new_bookmark_group = SharedClass.getBookmarkGroup(getActivity(), LangConfig.current_dict);

                            new_bookmark_group.remove(new_bookmark_group.indexOf("history_olxnRqRzMEFBCrZE"));
                            new_bookmark_group.remove(new_bookmark_group.indexOf("notes_SIYkjzAXNksUevvd"));
                            // One extra slot holds the Cancel item. BookmarkGroupSelectListener
                            // variant 1 has to treat the last index as cancel.
                            String[] group_list = new String[new_bookmark_group.size() + 1];
                            int i = 0;
                            for (String group: new_bookmark_group)
                            {
                                if(group.equals("favorite_dnbDHkhnMUABwrfR")){
                                    group_list[i] = getString(R.string.bookmark);
                                }
                                else
                                {
                                    int c = group.lastIndexOf('_');
                                    group_list[i] = group.substring(0, c);
                                }
                                i++;
                            }
                            // last entry closes the dialog
                            group_list[i] = getString(R.string.cancel);
                            new_bookmark_group.clear();
                            AlertDialog.Builder deActivateDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                            deActivateDialog.setTitle(R.string.select_a_group);
                            deActivateDialog.setItems(group_list, new DetailsFragment$DialogChoiceListener(this, 1));
                            deActivateDialog.create().show();
                        }
                        else
                        {

                            // Language type 1 stores the entry under the current dictionary. Other
                            // types record direction in the id: -1 when translating to English, -2
                            // otherwise.
                            if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                SharedClass.historyDB.b_insert_dict(word, 0, translate_def, LangConfig.current_dict);
                            }
                            else if (translate_to_eng)
                            {
                                SharedClass.historyDB.b_insert(word, -1, translate_def);
                            }
                            else
                            {
                                SharedClass.historyDB.b_insert(word, -2, translate_def);
                            }

                            if (favitem != null)
                            {
                                favitem.setIcon(R.drawable.ic_bookmark_on);
                                SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

                            }
                            Snackbar.make(parent_view, getResources().getString(R.string.add_fav), Snackbar.LENGTH_SHORT).show();

                        }
                    }
                }
                return true;

            case R.id.help_option:

                showHint();

                return true;

            case R.id.history_option:
                // The flag blocks a second History launch while the first is starting. onResume
                // clears it.
                if(transiting)
                    break;
                transiting = true;
                Intent intent = new Intent(getActivity(), History.class);
                // "last" names the screen that began the chain. It holds the simple class name, so
                // "a.b.Main" becomes "Main", and an existing value is passed through unchanged.
                if (getActivity().getIntent().getStringExtra("last") == null)
                    intent.putExtra("last", getActivity().getClass().getName().substring(getActivity().getClass().getName().lastIndexOf(".") + 1));
                else
                    intent.putExtra("last", getActivity().getIntent().getStringExtra("last"));
                getActivity().startActivityForResult(intent, 0);
                SharedClass.slideInTransition(getActivity(), true);

                return true;
            // Both items are consumed but do nothing on this screen.
            case R.id.home_option:
            case R.id.phrasebook_option:
                return true;
            case R.id.setting_option:
                Intent intent_settings = new Intent(getActivity(), Settings.class);
                getActivity().startActivityForResult(intent_settings, 3);

                return true;

            default:
                return false;
        }

        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // While the activity is finishing, players, TTS and audio focus are all left untouched
        // here.
        if (getActivity().isFinishing()) {
            return;
        }
        // Players are stopped on a separate thread so this UI-thread callback does not wait on
        // them.
        new Thread(stopPlayerRunnable).start();
        if(mTts != null)
            mTts.stop();
        if(onAudioFocus != null && audioManager != null)
            audioManager.abandonAudioFocus(onAudioFocus);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Favorite starts hidden. It is shown only for a dictionary entry, or for a non-empty
        // translation that differs from the word ignoring case.
        if (favitem != null)
            favitem.setVisible(false);
        if (historyitem != null)
            historyitem.setVisible(false);

        if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
            if (id > 0) {
                if (SharedClass.historyDB.b_isExistAll(id)) {
                    // favorite
                    if (favitem != null)
                        favitem.setIcon(R.drawable.ic_bookmark_on);
                } else {
                    // not favorite
                    if (favitem != null)
                        favitem.setIcon(R.drawable.ic_bookmark_off);
                }
                if (favitem != null)
                    favitem.setVisible(true);
            } else if (translate_def.length() > 0 && !translate_def.equalsIgnoreCase(word)) {
                if (SharedClass.historyDB.b_isExistAll(word)) {
                    // favorite
                    if (favitem != null)
                        favitem.setIcon(R.drawable.ic_bookmark_on);
                } else {
                    // not favorite
                    if (favitem != null)
                        favitem.setIcon(R.drawable.ic_bookmark_off);
                }
                if (favitem != null)
                    favitem.setVisible(true);
            }
        }

        if (historyitem != null)
            historyitem.setVisible(true);

        if (related && helpitem != null)
            helpitem.setVisible(false);
        else if (helpitem != null)
            helpitem.setVisible(true);

        // The last menu item is skipped and keeps its own color.
        for (int i = 0; i < menu.size() - 1; i++) {
            SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), menu.getItem(i));

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        transiting = false;

        ((ImageView) parent_view.findViewById(R.id.btn_notes).findViewById(R.id.icon)).setImageResource(R.drawable.ic_note_add);

        if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
            if (id > 0) {
                if (SharedClass.historyDB.b_isExistAll(id)) {
                    // favorite
                    if (favitem != null)
                        favitem.setIcon(R.drawable.ic_bookmark_on);
                } else {
                    // not favorite
                    if (favitem != null)
                        favitem.setIcon(R.drawable.ic_bookmark_off);
                }

            } else {
                if (SharedClass.historyDB.b_isExistAll(word)) {
                    // favorite
                    if (favitem != null)
                        favitem.setIcon(R.drawable.ic_bookmark_on);
                } else {
                    // not favorite
                    if (favitem != null)
                        favitem.setIcon(R.drawable.ic_bookmark_off);
                }
            }
            if (favitem != null)
            {
                SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

            }

            // A note counts whether it is stored under the id or under the word.
            if ((id > 0 && SharedClass.historyDB.notes_get(id) != null ) || (word.length() > 0 && SharedClass.historyDB.notes_get(word) != null))
            {
                ((ImageView) parent_view.findViewById(R.id.btn_notes).findViewById(R.id.icon)).setImageResource(R.drawable.ic_note);

            }
        }

        setUpActionButton(parent_view.findViewById(R.id.btn_notes));

        if (SharedClass.pro && (parent_view.findViewById(R.id.ads_block) != null))
            parent_view.findViewById(R.id.ads_block).setVisibility(View.GONE);

        // Only when returning from a pause, the logo reloads if its cached file is non-empty and
        // its size differs from the last loaded length.
        if (pause) {
            String filepath = SharedClass.generateHashFilename(getActivity(), word);
            File file = new File(filepath);
            if (file.exists() && file.length() > 0 && logo_length != file.length())
                updateLogo();
        }

        pause = false;
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("word", word);
        outState.putInt("id", id);
        outState.putInt("chi_mode", chi_mode);
        outState.putString("pageId", pageId);
        outState.putInt("page_index", page_index);
        outState.putString("onlne_def", onlne_def);
        // Translation direction and text only matter for entries without a dictionary id, so only
        // those save them.
        if (id <= 0) {
            outState.putBoolean("translate_from_eng", translate_from_eng);
            outState.putBoolean("translate_to_eng", translate_to_eng);
            outState.putString("translate_def", translate_def);
        }
    }

    public final void setEngDef() {
        eng_def = true;

    }

    public final void setExamples(ArrayList<String> def_list, ArrayList<HashMap<String, String>> online_exampleList) {
        this.def_list = def_list;
        this.online_exampleList = online_exampleList;
        examples = true;
    }

    /**
     * Touch listeners are set on the whole subtree. Selectable text gets the selection listener
     * and everything else the default one. Children of an AdapterView are not walked. Any
     * exception simply ends the walk.
     */
    public final void setOnTouch(View v){
        if (v == null)
            return;

        try {
            if (v instanceof TextView && ((TextView) v).isTextSelectable()) {
                v.setOnTouchListener(new DefaultTouchListener(this, 0));
            }
            else
                v.setOnTouchListener(new DefaultTouchListener(this, 1));

            if (v instanceof ViewGroup  && !(v instanceof AdapterView))
            {
                for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++)
                    setOnTouch(((ViewGroup)v).getChildAt(i));

            }
        } catch (Exception ignored){
        }
    }

    public final void setRelated() {
        related = true;

    }

    /**
     * tts_ready stays false until the TextToSpeech init listener reports back. A false result
     * restores the speaker UI and reports a network error.
     */
    public final void setTTS(boolean result){
        tts_ready = false;

        if(!result){
            // tts_id > -1 points at a speaker slot; -1 means the temporary player was in use.
            if(tts_id > -1){
                if (speakerList == null || speakerList.size() <= tts_id)
                    return;
                if (progressBarList == null)
                    return;
                // A speaker with a progress bar just hides it. A speaker without one was shown as
                // selected instead, so it is deselected.
                if(progressBarList.get(tts_id) != null)
                    progressBarList.get(tts_id).setVisibility(View.GONE);
                else
                    speakerList.get(tts_id).setSelected(false);

                // The first icon found, in this order, is made visible again.
                if(speakerList.get(tts_id).findViewById(R.id.icon_speaker) != null)
                    speakerList.get(tts_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
                else if(speakerList.get(tts_id).findViewById(R.id.icon_speaker2) != null)
                    speakerList.get(tts_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
                else if(speakerList.get(tts_id).findViewById(R.id.icon) != null)
                    speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
            }
            else
                temp_player_processing = false;
            Snackbar.make(parent_view, getResources().getString(R.string.error_internet), Snackbar.LENGTH_SHORT).show();

        }
        else{
            if (getActivity() == null)
                return;

            mTts = new TextToSpeech(getActivity(), new Analyzer.TtsInitListener(this, 3));

        }
    }
    /**
     * The view's tag holds the text to speak and is read back when building the task and click
     * listener.
     */
    public final void setUpSound(String str, View v_tag, String sound_url, int to_eng){
        v_tag.setTag(str);

        // A speaker already registered keeps its MediaPlayer, ready flag and timer. Only its
        // prepare task and click listener are replaced with the new text and URL.
        if(speakerList.contains(v_tag)){
            playerTaskList.set(speakerList.indexOf(v_tag), new DetailsFragment$PrepareSoundTask(this, v_tag.getTag().toString(), speakerList.indexOf(v_tag), sound_url, to_eng));

            v_tag.setOnClickListener(new DetailsFragment$SoundClickListener(to_eng, this, v_tag.getTag().toString(), sound_url));
        }
        else{
            speakerList.add(v_tag);
            if(v_tag.findViewById(R.id.progress) != null)
                progressBarList.add((ProgressBar)v_tag.findViewById(R.id.progress));
            else
                progressBarList.add(null);
            playerReadyList.add(false);
            MediaPlayer player_temp = new MediaPlayer();
            player_temp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player_temp.setOnPreparedListener(new DetailsFragment$PreparedListener(this, 0));
            player_temp.setOnCompletionListener(new Analyzer.CompleteListener(this, 3));
            playerList.add(player_temp);
            playerTaskList.add(new DetailsFragment$PrepareSoundTask(this, v_tag.getTag().toString(), playerList.size() - 1, sound_url, to_eng));
            // The timer slot starts empty but must exist to keep the lists aligned.
            playerTimerList.add(null);

            // Views without any speaker icon are registered for playback but get no click
            // listener.
            if(v_tag.findViewById(R.id.icon_speaker) != null || v_tag.findViewById(R.id.icon_speaker2) != null || v_tag.findViewById(R.id.icon) != null)
                v_tag.setOnClickListener(new DetailsFragment$SoundClickListener(to_eng, this, v_tag.getTag().toString(), sound_url));
        }
    }
    /**
     * The cached local and online definitions belong to the previous word, so they are cleared.
     */
    public final void setWord(String word) {
        this.word = word;
        def_from_data = "";
        onlne_def = "";

    }
    String speak_word = "";
    String speak_lang;

    public final void speakTTS(int tts_id, String text) {
        // Without speaker and progress lists, or with an index past the speakers, nothing happens.
        if (speakerList == null) return;
        if (speakerList.size() <= tts_id) return;
        if (progressBarList == null) return;

        if (tts_ready) {
            // A speaker with a progress bar hides it, while one without has its selection cleared.
            // The first icon id found is then shown.
            if (progressBarList.get(tts_id) != null){
                progressBarList.get(tts_id).setVisibility(View.GONE);}
            else{
                speakerList.get(tts_id).setSelected(false);
            }
            if (speakerList.get(tts_id).findViewById(R.id.icon_speaker)!=null)
                speakerList.get(tts_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
            else if (speakerList.get(tts_id).findViewById(R.id.icon_speaker2)!=null)
                    speakerList.get(tts_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
            else if (speakerList.get(tts_id).findViewById(R.id.icon)!=null)
                speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
        } else {//remember the speaker to update once TTS is ready
            // Kept so that a later call can restore this speaker once TTS is ready.
            this.tts_id = tts_id;
        }
        // The view's tag is passed as the word to speak, and this method's text argument is passed
        // on as the language tag.
        speakTTS(speakerList.get(tts_id).getTag().toString(), text);
    }

    public final void updateLogo() {
        if (getActivity() == null) return;

        RequestOptions myOptions = new RequestOptions();
        myOptions = myOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);

        File new_file = new File(SharedClass.generateHashFilename(getActivity(), word));
        // Only a nonempty cached file is loaded, and its size is kept in logo_length.
        if (new_file.exists() && new_file.length() > 0) {
            logo_length = new_file.length();
            if (parent_view != null)
                parent_view.findViewById(R.id.title_bar_right).setVisibility(View.INVISIBLE);
            Glide.with(getActivity()).load(new_file).listener(new TitleBarRightListener(this)).apply(myOptions).into((ImageView) parent_view.findViewById(R.id.img_logo));
        }
    }

    public final void setEngDef(LinkedHashMap<String, ArrayList<String>> engDef_map) {
        eng_def = true;
        this.engDef_map = engDef_map;
        boolean from_google = SharedClass.from_google;
    }

    @SuppressLint("StringFormatInvalid")
    public final void speakTTS(String text, String speak_lang) {
        try {
        boolean from_google = SharedClass.from_google;
        this.speak_lang = speak_lang;
        speak_word = text;
        if (speak_lang == null)
            return;
        if (getActivity() == null)
            return;
        // Cantonese and UK English aliases are rewritten to dashed tags here because the locale
        // split below needs a language-country form.
        if (this.speak_lang.equals(getString(R.string.yue_hk)) || this.speak_lang.equals("zh-HK") || this.speak_lang.equals("zh-yue")) this.speak_lang = "yue-HK";
        if (this.speak_lang.equals(getString(R.string.en_uk))) this.speak_lang = "en-GB";
        // Until the engine is ready, nothing is spoken. A data check is started instead, and its
        // result returns to the activity under request code 4.
        if (!tts_ready) {
            Intent installIntent = new Intent();
            installIntent.setAction(
                    TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            try {
                if (getActivity() != null)
                    getActivity().startActivityForResult(installIntent, 4);
            } catch (Exception e) {
                Snackbar.make(parent_view, getResources().getString(R.string.error_internet), Snackbar.LENGTH_SHORT).show();
            }
            return;
        }
        // Stopping first clears anything still queued, so the new word with QUEUE_ADD starts at
        // once.
        if (mTts.isSpeaking()) mTts.stop();

        sendTrackerEvent(1L, "Read word by TTS", "Word read by offline TTS", speak_word);
        // The event value here is the word's character count.
        sendTrackerEvent((long) speak_word.length(), "Read word by TTS", "Number of Word spoken", "Offline TTS");

            mTts.setSpeechRate(SharedClass.sound_speed_tts);

            // The tag is split at its first dash, so "yue-HK" becomes new Locale("yue", "HK") and
            // "en-GB" becomes Locale("en", "GB"). A tag without a dash makes substring(0, -1)
            // throw, and the outer catch then ends the call silently.
            int result = mTts.setLanguage(new Locale(this.speak_lang.substring(0, this.speak_lang.indexOf("-")), this.speak_lang.substring(this.speak_lang.indexOf("-") + 1)));
            if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Snackbar.make(parent_view, getResources().getString(R.string.error_internet), Snackbar.LENGTH_SHORT).show();
            } else if (result == TextToSpeech.LANG_MISSING_DATA) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setMessage(getString(R.string.tts_miss_lang).replace("[]", getEngineName()));
                String cancelText = getActivity().getResources().getString(R.string.cancel);
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                };
                alertDialogBuilder.setNegativeButton(cancelText, cancelListener);
                alertDialogBuilder.create().show();
            } else {
                // While paused, speech is skipped, but the speaker controls below are still reset.
                if (!pause) {
                    if (speak_word.length() > 0) {
                            mTts.speak(speak_word, TextToSpeech.QUEUE_ADD, null);
                    }
                }
            }

            // A value of -1 means no speaker view is tied to this request.
            if (tts_id == -1) {
                temp_player_processing = false;
            }
            else{
            if (progressBarList != null && progressBarList.get(tts_id) != null) {
                progressBarList.get(tts_id).setVisibility(View.GONE);}
            else{
                if (speakerList != null && speakerList.size() > tts_id){
                    speakerList.get(tts_id).setSelected(false);}
                if (speakerList != null && speakerList.size() > tts_id){
                    if (speakerList.get(tts_id).findViewById(R.id.icon_speaker)!=null)
                        speakerList.get(tts_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
                    else if (speakerList.get(tts_id).findViewById(R.id.icon_speaker2)!=null)
                        speakerList.get(tts_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
                    else if (speakerList.get(tts_id).findViewById(R.id.icon)!=null)
                        speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);}
            }
            }
            // Reset so that a later call through this overload alone does not restore an earlier
            // speaker.
            tts_id = -1;
        } catch (Exception e) {

        }
    }

    // Handlers and state read by the worker threads, listeners and host activities.
    final Handler translateHandler = new DetailsFragment$UiHandler(this, 4);
    final Handler similarHandler = new DetailsFragment$UiHandler(this, 5);
    final Handler infoHandler = new DetailsFragment$UiHandler(this, 6);
    final Handler ttsHandler = new DetailsFragment$UiHandler(this, 9);
    final Handler analyzeHandler = new DetailsFragment$UiHandler(this, 0);
    int explain_order;
    boolean sendWord = true;
    boolean from_history;
    boolean has_full_ads;
    ActionMode popup_mode;
    DetailsFragment$PrepareSoundTask temp_sound_task;
    Timer temp_sound_timer;
    final String TAG = "DetailsFragment";

    /**
     * Plays the speaker's sound: a prepared player is replayed, otherwise its prepare task runs
     * (online audio), and when that cannot start the word goes to the offline TTS.
     */
    public static void playSound(DetailsFragment fragment, View view, String lang, String word, int type) {
        if (fragment.speakerList == null || fragment.playerList == null || fragment.progressBarList == null
                || fragment.playerReadyList == null || !fragment.speakerList.contains(view)) {
            return;
        }
        int index = fragment.speakerList.indexOf(view);
        if (fragment.playerList.size() <= index) {
            return;
        }
        fragment.sendTrackerEvent(1L, "Button action", "Tap word speaker", view.getTag().toString());
        try {
            // A running timer means this speaker is still preparing.
            if (fragment.playerTimerList.get(index) != null) {
                return;
            }
        } catch (Exception e) {
        }
        fragment.stopCurrentPlay();
        MediaPlayer player = fragment.playerList.get(index);
        if (fragment.playerReadyList.get(index)) {
            if (player.isPlaying()) {
                player.pause();
            }
            if (fragment.onAudioFocus == null) {
                fragment.onAudioFocus = new Analyzer.OnAudioFocus(fragment, 3);
            }
            if (fragment.audioManager != null) {
                fragment.audioManager.requestAudioFocus(fragment.onAudioFocus, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            player.seekTo(0);
            player.start();
            fragment.current_player = player;
            return;
        }
        ProgressBar progressBar = fragment.progressBarList.get(index);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            view.setSelected(true);
        }
        if (view.findViewById(R.id.icon_speaker) != null) {
            view.findViewById(R.id.icon_speaker).setVisibility(View.GONE);
        } else if (view.findViewById(R.id.icon_speaker2) != null) {
            view.findViewById(R.id.icon_speaker2).setVisibility(View.GONE);
        } else if (view.findViewById(R.id.icon) != null && progressBar != null) {
            view.findViewById(R.id.icon).setVisibility(View.GONE);
        }
        try {
            // An AsyncTask runs once, so a used task is replaced before it is executed again.
            if (fragment.playerTaskList.get(index).getStatus() == AsyncTask.Status.RUNNING) {
                return;
            }
            if (fragment.playerTaskList.get(index).getStatus() != AsyncTask.Status.PENDING) {
                fragment.playerTaskList.set(index, new DetailsFragment$PrepareSoundTask(fragment,
                        view.getTag().toString(), index, lang, type));
            }
            fragment.playerTaskList.get(index).execute();
            return;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        fragment.speakTTS(index, lang);
    }

    /** Opens entry index of the intent's word list (Base64 of "id" or "id|word") in place of this one. */
    final void openListWord(int index) {
        try {
            ArrayList<String> wordList = (ArrayList<String>) getActivity().getIntent().getSerializableExtra("word_list");
            if (wordList == null || index < 0 || index >= wordList.size()) {
                return;
            }
            String key = new String(Base64.decode(wordList.get(index), 0), "UTF-8");
            String next_id = key.contains("|") ? key.substring(0, key.indexOf("|")) : key;
            String next_word = key.contains("|") ? key.substring(key.indexOf("|") + 1)
                    : SharedClass.dbConnect.getWordById(next_id);
            SharedClass.openWord(getActivity(), next_id, next_word,
                    getActivity().getTitle() != null ? getActivity().getTitle().toString() : "", sendWord, wordList);
            getActivity().finish();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /** Shows the word as a flashcard (FlashCard screen). */
    public static void addFlashcard(DetailsFragment fragment, String word) {
        if (fragment.transiting || fragment.getActivity() == null || word == null || word.length() == 0) {
            return;
        }
        setTransiting(fragment);
        Intent intent = new Intent(fragment.getActivity(), FlashCard.class);
        intent.putExtra("word", word);
        intent.putExtra("orientation", fragment.getResources().getConfiguration().orientation);
        fragment.getActivity().startActivity(intent);
        SharedClass.slideInTransition(fragment.getActivity(), true);
    }

    static void setTransiting(DetailsFragment fragment) {
        fragment.transiting = true;
    }

    static void markStandardLocalContentReady(DetailsFragment fragment) {
        fragment.standardLocalContentReady = true;
    }

    /** The swipe hint's second arrow: down_img moves the other way than up_img (setUpAnimation). */
    static void startDragDownAnimation(DetailsFragment fragment) {
        if (fragment.viewPager == null || fragment.drag_down != null) {
            return;
        }
        View page = fragment.viewPager.findViewWithTag("page_1");
        if (page == null || page.findViewById(R.id.down_img) == null) {
            return;
        }
        fragment.drag_down = ObjectAnimator.ofPropertyValuesHolder(page.findViewById(R.id.down_img),
                PropertyValuesHolder.ofFloat("translationY", 200f, -200f), PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        fragment.drag_down.setDuration(1500);
        fragment.drag_down.setInterpolator(new DecelerateInterpolator());
        fragment.drag_down.setRepeatCount(ObjectAnimator.INFINITE);
        fragment.drag_down.setRepeatMode(ObjectAnimator.RESTART);
        fragment.drag_down.start();
    }

    final void shareWord() {
        new DetailsFragment$ButtonClickListener(this, 10).onClick(parent_view.findViewById(R.id.btn_share));
    }

    final void hideLoading() {
        if (parent_view != null && parent_view.findViewById(R.id.loading) != null) {
            parent_view.findViewById(R.id.loading).setVisibility(View.GONE);
        }
    }

    final void showContents() {
        if (parent_view != null && getContentView(this) != null) {
            getContentView(this).setVisibility(View.VISIBLE);
        }
    }

    final void onLogoLoaded() {
        if (parent_view == null) {
            return;
        }
        parent_view.findViewById(R.id.img_logo).setVisibility(View.VISIBLE);
        parent_view.findViewById(R.id.img_logo_gan).setVisibility(View.GONE);
        parent_view.findViewById(R.id.img_logo_progress).setVisibility(View.GONE);
        parent_view.findViewById(R.id.title_bar_right).setVisibility(View.VISIBLE);
    }

    final void showDefaultLogo(String word, View img_logo) {
        if (parent_view == null || !word.equals(this.word)) {
            return;
        }
        img_logo.setVisibility(View.GONE);
        parent_view.findViewById(R.id.img_logo_progress).setVisibility(View.GONE);
        parent_view.findViewById(R.id.img_logo_gan).setVisibility(View.VISIBLE);
        parent_view.findViewById(R.id.title_bar_right).setVisibility(View.VISIBLE);
    }

    final void setAnimatedBackGround(Bitmap bitmap, String word) {
        if (parent_view == null || getActivity() == null || bitmap == null || !word.equals(this.word)) {
            return;
        }
        // Glide hands a submitted load's bitmap over on its own thread: the view is set on the UI thread.
        View bar = parent_view.findViewById(R.id.title_bar_right);
        BitmapDrawable background = new BitmapDrawable(getResources(), bitmap);
        bar.post(() -> bar.setBackground(background));
    }

    /** One-shot layout listener of a definition row: it only unregisters itself. */
    final class WordLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final View view;
        final int kind;

        WordLayoutListener(View view, int kind) {
            this.view = view;
            this.kind = kind;
        }

        @Override
        public void onGlobalLayout() {
            if (getActivity() == null || parent_view == null) {
                return;
            }
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /** Shows the details of the usage codes named in a definition title. */
    final class UsageTitleClickListener implements View.OnClickListener {
        final ArrayList<String> usages;

        UsageTitleClickListener(ArrayList<String> usages) {
            this.usages = usages;
        }

        @Override
        public void onClick(View v) {
            if (getActivity() == null) {
                return;
            }
            StringBuilder message = new StringBuilder();
            for (String usage : usages) {
                if (message.length() > 0) {
                    message.append("\n\n");
                }
                message.append(SharedClass.wordUsageText(getActivity(), usage)).append(": ")
                        .append(SharedClass.wordUsageDetails(getActivity(), usage));
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
            builder.setMessage(message.toString());
            builder.setPositiveButton(getString(R.string.ok), new DialogDismissListener(28));
            builder.create().show();
        }
    }

    /** Opens a related word in a new details screen. */
    static final class RelatedWordClickListener implements View.OnClickListener {
        final DetailsFragment fragment;
        final SearchResultList item;

        RelatedWordClickListener(DetailsFragment fragment, SearchResultList item) {
            this.fragment = fragment;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (fragment.transiting || fragment.getActivity() == null) {
                return;
            }
            setTransiting(fragment);
            SharedClass.openWordSub(fragment.getActivity(), fragment.getString(R.string.related_word),
                    item.getId() + "", item.getDisplayWord(), fragment.page_index + 1, false);
        }
    }

    /** Owner holder read by GlobalLayoutListener kind 6 (ad wrapper layout). */
    static final class GlobalLayoutListener {
        final DetailsFragment owner;

        GlobalLayoutListener(DetailsFragment owner) {
            this.owner = owner;
        }
    }
}
