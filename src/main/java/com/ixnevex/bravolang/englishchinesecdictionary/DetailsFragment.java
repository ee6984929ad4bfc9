package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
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
import widgets.ProgressDrawables;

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
        if (fragment.parent_view.findViewById(R.id.swipyrefreshlayout).getVisibility() == 0) {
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
            new DetailsFragment$38(fragment, 5).start();
        } else {
            new DetailsFragment$38(fragment, 6).start();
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
                view.findViewById(R.id.word).setOnClickListener(new DetailsFragment$88(fragment));
            }
            SharedClass.resizeTextView((TextView) view.findViewById(R.id.word), fragment.getActivity());
            if (!fragment.translate_to_eng) {
                fragment.setUpSound(fragment.translate_def, view.findViewById(R.id.btn_sound), SharedClass.voice2, -1);
            } else {
                fragment.setUpSound(fragment.translate_def, view.findViewById(R.id.btn_sound), SharedClass.voice1, -1);
            }
            SharedClass.setTint(fragment.getActivity(),
                    (ImageView) view.findViewById(R.id.btn_sound).findViewById(R.id.icon), 2131231229,
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.title_color3),
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.theme_color3), true);
            Drawable drawable = ProgressDrawables.createIndeterminateDrawable(
                    (ProgressBar) view.findViewById(R.id.btn_sound).findViewById(R.id.progress));
            ((ProgressBar) view.findViewById(R.id.btn_sound).findViewById(R.id.progress))
                    .setIndeterminateDrawable(drawable);
            SharedClass.setTint(fragment.getActivity(),
                    (ImageView) view.findViewById(R.id.btn_copy).findViewById(R.id.icon), 2131230946,
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.title_color3),
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.theme_color3), true);
            SharedClass.setTint(fragment.getActivity(),
                    (ImageView) view.findViewById(R.id.btn_flashcard).findViewById(R.id.icon), 2131230982,
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.title_color3),
                    SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.theme_color3), true);
            // One listener class serves all three actions; codes 17, 18 and 19 select copy,
            // flashcard and internet search.
            view.findViewById(R.id.btn_copy).setOnClickListener(new DetailsFragment$16(fragment, 17));
            view.findViewById(R.id.btn_flashcard).setOnClickListener(new DetailsFragment$16(fragment, 18));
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
            view.findViewById(R.id.online_msg).setVisibility(0);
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
                    .setTextSize(0, ((TextView) titleView.findViewById(R.id.title)).getTextSize() * 0.9F);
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
                    .setTextSize(0, ((TextView) searchView.findViewById(R.id.word)).getTextSize() * 0.8F);
            searchView.findViewById(R.id.word)
                    .setPaddingRelative((int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin));
            // Visibility 8 is View.GONE, which hides the sound, copy and flashcard buttons on the
            // search item.
            searchView.findViewById(R.id.btn_wrapper).setVisibility(8);
            group.addView(searchView);
            searchView.setOnClickListener(new DetailsFragment$16(fragment, 19));
        }
        // The block is made visible only after its content has been added.
        fragment.parent_view.findViewById(R.id.basic_block).setVisibility(0);
        if (fragment.getActivity() != null) {
            fragment.getActivity().invalidateOptionsMenu();
        }
        // setFillBefore keeps the start state applied before the 300 ms fade begins. The listener
        // with code 2 handles its end.
        Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.anim_tran_out);
        animation.setDuration(300L);
        animation.setFillBefore(true);
        animation.setAnimationListener(new DetailsFragment$43(fragment, 2));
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
                    .setTextSize(0,
                    ((TextView) view.findViewById(R.id.title)).getTextSize()
                    * SharedClass.font_size_values[SharedClass.font_size_index]);
            view.setPaddingRelative((int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half));
            group.addView(view);
            // The similar words are added once the block has been laid out
            group.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new DetailsFragment$94(fragment, group, inflater));
            // Shown only after the title has been added; the rows themselves are added by the
            // layout listener.
            fragment.parent_view.findViewById(R.id.related_block2).setVisibility(0);
        }
    }

}
