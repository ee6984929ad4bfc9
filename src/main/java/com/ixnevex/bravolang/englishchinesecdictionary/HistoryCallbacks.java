/*
 * Bundles several unrelated UI callbacks into one class: the constructor stores an owner object
 * and an integer kind, and each interface method casts owner to the type it expects. The popup
 * menu and ad-completion callbacks also switch on kind to pick their behaviour. Tab titles come
 * from the History screen's page id list, and the popup menu copies words or adds flashcards from
 * a DetailsFragment's basic_info_map. The query listener drives SearchFragment searches, and the
 * page transformer shifts ViewPager2 pages for ImageTranslator. Owner is cast without any check,
 * so an instance must be built with the owner type its registered callback expects; otherwise a
 * ClassCastException is thrown when that callback fires.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.util.WeakHashMap;

import app.ui.UiHelpers;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.viewpager2.widget.ViewPager2;

final class HistoryCallbacks implements PopupMenu.OnMenuItemClickListener, AppOpenAdManager.OnShowCompleteListener, OnUserEarnedRewardListener, TabLayoutMediator.TabConfigurationStrategy, ViewPager2.PageTransformer, SearchView.OnQueryTextListener {
    /**
     * Picks the branch in onMenuItemClick (4 copies to the clipboard, any other value adds a
     * flashcard) and in onShowComplete (6 notifies an activity host, any other value resumes
     * startup); the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Typed only as Object, because its real type depends on which callback this instance serves;
     * each method casts it on every call.
     */
    final Object owner;

    public HistoryCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Sets each tab's text from the page id at the same index. Three fixed ids map to the
     * localized history, bookmark and notes strings with every % removed, and two of those ids
     * share the bookmark title. Any other id is treated as a user list titled by the text before
     * its last underscore, so "Verbs_abc" gives "Verbs".
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int index) {
        History.UiHandler pagerSetup = (History.UiHandler) owner;
        History history = pagerSetup.history;
        String title = "";
        // Any failure, such as an index past the list or an id with no underscore (lastIndexOf
        // gives -1 and substring throws), is swallowed and leaves the tab text empty.
        try {
            if (history.page_id_list.get(index).equals("history_olxnRqRzMEFBCrZE")) {
                title = history.getString(R.string.history).replaceAll("%", "");
            } else if (history.page_id_list.get(index).equals("favorite_dnbDHkhnMUABwrfR")) {
                title = history.getString(R.string.bookmark).replaceAll("%", "");
            } else if (history.page_id_list.get(index).equals("favorite_tXnBwLvwnkDrtFeD")) {
                title = history.getString(R.string.bookmark).replaceAll("%", "");
            } else if (history.page_id_list.get(index).equals("notes_SIYkjzAXNksUevvd")) {
                title = history.getString(R.string.notes).replaceAll("%", "");
            } else {
                title = history.page_id_list.get(index).substring(0, history.page_id_list.get(index).lastIndexOf("_"));
            }
        } catch (Exception ignored) {
        }
        tab.setText(title);
    }

    /**
     * Returns true for every item, so the click always counts as handled, even when basic_info_map
     * is null and nothing is done.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            // Copy menu: each option copies one field of the current entry through
            // SharedClass.copyClipboard, which also receives the parent view and two label
            // strings.
            case 4: {
                DetailsFragment fragment = ((DetailsFragment$ButtonClickListener) this.owner).owner;
                if (fragment.basic_info_map != null) {
                    switch (item.getItemId()) {
                        case R.id.pinyin_option:
                            // The first pinyin option depends on the active dictionary. For
                            // eng-chi-dict the UK_pinyin value is first passed through
                            // SearchResultList.getPinyinSound, for eng-jap-dict and eng-kor-dict
                            // it is copied unchanged, and for any other dictionary nothing is
                            // copied.
                            if (LangConfig.current_dict.equals("eng-chi-dict")) {
                                SharedClass.copyClipboard(fragment.getActivity(), SearchResultList.getPinyinSound(fragment.basic_info_map.get("UK_pinyin")), fragment.parent_view, "Menu Item action", "Tap copy Pīn yīn");
                                return true;
                            } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
                                SharedClass.copyClipboard(fragment.getActivity(), fragment.basic_info_map.get("UK_pinyin"), fragment.parent_view, "Menu Item action", "Tap copy romaji");
                                return true;
                            } else if (LangConfig.current_dict.equals("eng-kor-dict")) {
                                SharedClass.copyClipboard(fragment.getActivity(), fragment.basic_info_map.get("UK_pinyin"), fragment.parent_view, "Menu Item action", "Tap copy roman");
                                return true;
                            } else {
                                return true;
                            }
                        case R.id.pinyin_option2:
                            SharedClass.copyClipboard(fragment.getActivity(), fragment.basic_info_map.get("UK_pinyin"), fragment.parent_view, "Menu Item action", "Tap copy Pin1 yin1");
                            return true;
                        case R.id.word_option:
                            if (LangConfig.current_dict.equals("eng-chi-dict")) {
                                // For the Chinese dictionary the text is read from the on-screen
                                // word TextView rather than from the map, so what is shown is what
                                // gets copied.
                                SharedClass.copyClipboard(fragment.getActivity(), ((TextView) fragment.parent_view.findViewById(R.id.word)).getText().toString(), fragment.parent_view, "Menu Item action", "Tap copy");
                                return true;
                            } else {
                                SharedClass.copyClipboard(fragment.getActivity(), fragment.basic_info_map.get("word"), fragment.parent_view, "Menu Item action", "Tap copy");
                                return true;
                            }
                        case R.id.word_option2:
                            SharedClass.copyClipboard(fragment.getActivity(), fragment.basic_info_map.get("US_chsWord"), fragment.parent_view, "Menu Item action", "Tap copy");
                            return true;
                        default:
                            return true;
                    }
                } else {
                    return true;
                }
            }
            // Flashcard menu: adds either the word value (word_option) or the US_chsWord value
            // (word_option2) as a flashcard, then sends a tracker event that uses the same value
            // as its label.
            default: {
                DetailsFragment fragment = ((DetailsFragment$ButtonClickListener) this.owner).owner;
                if (fragment.basic_info_map != null) {
                    switch (item.getItemId()) {
                        case R.id.word_option:
                            DetailsFragment.addFlashcard(fragment, fragment.basic_info_map.get("word"));
                            fragment.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", fragment.basic_info_map.get("word"));
                            return true;
                        case R.id.word_option2:
                            DetailsFragment.addFlashcard(fragment, fragment.basic_info_map.get("US_chsWord"));
                            fragment.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", fragment.basic_info_map.get("US_chsWord"));
                            return true;
                        default:
                            return true;
                    }
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Acts only while allowSearch is set and neither auto_run nor search_last is; otherwise every
     * change is ignored. Non-empty text that equals the pro_key string, ignoring case, calls
     * SharedClass.unLock instead of searching. Empty text resets the keyword, the static
     * chosen_translate and the result list.
     */
    @Override
    public boolean onQueryTextChange(String str) {
        boolean from_google = SharedClass.from_google;
        SearchFragment fragment = (SearchFragment) this.owner;
        if (fragment.allowSearch && !fragment.auto_run && !fragment.search_last) {
            if (!str.equals("")) {
                if (!str.equalsIgnoreCase(fragment.getString(R.string.pro_key))) {
                    // Input longer than 80 characters after trimming is cut to its first 80 and
                    // put back without submitting. SearchView's setQuery raises this listener
                    // again with the shorter text, which then takes the normal path; 95 characters
                    // become the first 80.
                    if (str.trim().length() > 80) {
                        fragment.editInput.setQuery(str.trim().substring(0, 80), false);
                        return true;
                    }
                    String trim = str.trim();
                    if (fragment.keyword != null) {
                        String previous_keyword = fragment.keyword;
                    }
                    // Text made only of spaces trims to empty and starts no search.
                    if (!trim.equals("") && !fragment.auto_run) {
                        SearchFragment.markSearchStarted(fragment);
                        String current_keyword = fragment.keyword;
                        // When the new text differs from the stored keyword, both the keyword and
                        // the static chosen_translate are cleared so the earlier selection is not
                        // reused.
                        if (current_keyword != null && !trim.equals(current_keyword)) {
                            fragment.keyword = null;
                            SearchFragment.chosen_translate = null;
                        }
                        // The search runs on a new SearchQueryThread of kind 6, which receives
                        // this callback and the trimmed text.
                        new SearchQueryThread(6, this, trim).start();
                        return true;
                    }
                    return true;
                }
                SharedClass.unLock(fragment.getActivity(), true);
            } else {
                SearchFragment.clearSearchState(fragment);
                fragment.keyword = null;
                SearchFragment.chosen_translate = null;
                // The search action view is collapsed only if it is currently expanded.
                if (fragment.search_item.isActionViewExpanded()) {
                    SearchFragment.collapseSearchItem(fragment);
                }
                SearchFragment.refreshSearchList(fragment);
            }
        }
        return true;
    }

    /**
     * On a non-blank submit, hides the keyboard and looks only at the adapter's item at position
     * 1, so at least two items are required and position 0 is never opened. An item with a
     * positive id is opened directly. Otherwise, if its display word differs from the current
     * keyword, the keyword is opened with id "-1"; if it matches, the item is opened with its own
     * id.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchFragment fragment = (SearchFragment) this.owner;
        boolean from_google = SharedClass.from_google;
        if (query.trim().length() > 0) {
            fragment.hideKeyboard();
            if (fragment.mAdapter != null && fragment.mAdapter.getItemCount() > 1 && fragment.mAdapter.getItem(1) != null) {
                if (fragment.mAdapter.getItem(1).getId() > 0) {
                    SearchResultList item = fragment.mAdapter.getItem(1);
                    SharedClass.openWord(fragment.getActivity(), "" + item.getId(), item.getDisplayWord());
                    return true;
                }
                if (!fragment.mAdapter.getItem(1).getDisplayWord().equals(fragment.keyword)) {
                    SharedClass.openWord(fragment.getActivity(), "-1", fragment.keyword);
                } else {
                    SearchResultList matchedItem = fragment.mAdapter.getItem(1);
                    SharedClass.openWord(fragment.getActivity(), "" + matchedItem.getId(), matchedItem.getDisplayWord());
                }
            }
        }
        return true;
    }

    /**
     * Hides the owning Analyzer3's keyboard on every scroll movement; the scroll offsets are not
     * read.
     */
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2) {
        Analyzer3 analyzer = (Analyzer3) this.owner;
        boolean from_google = SharedClass.from_google;
        analyzer.hideKeyboard();
    }

    @Override
    public void onShowComplete() {
        switch (this.kind) {
            // Tells the owning activity the app-open ad was dismissed, but only when it implements
            // AppOpenAdHost and is not finishing; an exception from that call is logged, not
            // rethrown.
            case 6: {
                boolean from_google = SharedClass.from_google;
                Activity activity = (Activity) this.owner;
                if ((activity instanceof AppOpenAdHost) && !activity.isFinishing()) {
                    try {
                        ((AppOpenAdHost) activity).onAppOpenAdDismissed();
                        return;
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                        return;
                    }
                } else {
                    return;
                }
            }
            // Clears the startup fragment's appOpenAdPending flag and, if its readyHandler exists,
            // posts a blank message to that handler.
            default: {
                boolean from_google = SharedClass.from_google;
                StartupHandler startupHandler = ((AppOpenStartupRunnable) this.owner).startupHandler;
                startupHandler.fragment.appOpenAdPending = false;
                if (startupHandler.fragment.readyHandler != null) {
                    UiHelpers.sendBlankMessage(startupHandler.fragment.readyHandler);
                }
                return;
            }
        }
    }

    /**
     * Sets get_reward on the game activity, reached through the KnowMoreClickListener owner and
     * then its help-click owner; the reward item itself is not read.
     */
    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        boolean from_google = SharedClass.from_google;
        ((GameActivity$HelpClickListener) ((KnowMoreClickListener) this.owner).owner).activity.get_reward = true;
    }

    /**
     * Shifts each page sideways by minus its position times a margin built from content_margin
     * (cm): 4·cm normally, 6·cm on large screens, and 8·cm on large screens in landscape. With cm
     * = 10px on a small screen, position 1 moves by -40px and position -1 by +40px, while the
     * centred page at 0 stays put.
     */
    @Override
    public void transformPage(View view, float currentItem) {
        float offset = currentItem * -1.0f;
        ImageTranslator translator = (ImageTranslator) this.owner;
        float margin = (float) (translator.getResources().getDimensionPixelSize(R.dimen.content_margin) + (translator.getResources().getDimensionPixelSize(R.dimen.content_margin) * 3)) * offset;
        if (translator.isLandscape() && translator.isLarge) {
            margin = (float) ((translator.getResources().getDimensionPixelSize(R.dimen.content_margin) * 5) + (translator.getResources().getDimensionPixelSize(R.dimen.content_margin) * 3)) * offset;
        } else if (translator.isLarge) {
            margin = (float) ((translator.getResources().getDimensionPixelSize(R.dimen.content_margin) * 3) + (translator.getResources().getDimensionPixelSize(R.dimen.content_margin) * 3)) * offset;
        }
        View pagerView = translator.findViewById(R.id.viewpager);
        // Mirror the shift for right-to-left layouts
        if (pagerView.getLayoutDirection() == 1) {
            view.setTranslationX(-margin);
        } else {
            view.setTranslationX(margin);
        }
    }
}
