/*
 * Listens to a PopupMenu over the details headword for both item clicks and dismissal, and reaches
 * the fragment through outer.owner. Dismissal restores the headword colour. An item click adds the
 * shown headword as a flashcard, or copies a text with tracker labels through copyClipboard. In
 * modes other than 3 and 5, a click can also switch the headword between the stored "word" and
 * "US_chsWord", tracking the state in chi_mode. Texts come from the word view and from
 * basic_info_map.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.snackbar.Snackbar;

/**
 * Listener for a popup menu over the headword. Modes 1, 3 and 5 each have their own item handling,
 * and every other mode value falls to the default branch.
 */
final class DetailsFragment$ButtonClickListener$HeadwordPopupListener implements PopupMenu.OnDismissListener, PopupMenu.OnMenuItemClickListener {
    // Selects which popup menu variant this listener serves
    public final int mode;
    /**
     * outer leads to owner, the DetailsFragment whose parent_view holds the R.id.word view and
     * whose basic_info_map holds the entry's fields.
     */
    final DetailsFragment$ButtonClickListener outer;

    /**
     * Both fields are final, so each listener serves the same variant for its whole life.
     */
    public DetailsFragment$ButtonClickListener$HeadwordPopupListener(DetailsFragment$ButtonClickListener outer, int mode) {
        this.mode = mode;
        this.outer = outer;
    }

    /**
     * A PopupMenu also closes after an item is chosen, so this colour reset follows item clicks as
     * well as outside taps.
     */
    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        // Every mode resets the headword to the word_color3 theme colour, so dismissing the menu
        // gives the same result in every variant.
        switch (mode) {
            case 0:
                ((TextView)outer.owner.parent_view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(outer.owner.getActivity(), R.attr.word_color3));
                break;
            case 2:
                ((TextView)outer.owner.parent_view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(outer.owner.getActivity(), R.attr.word_color3));
                break;
            case 4:
                ((TextView)outer.owner.parent_view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(outer.owner.getActivity(), R.attr.word_color3));
                break;
            default:
                ((TextView)outer.owner.parent_view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(outer.owner.getActivity(), R.attr.word_color3));
                break;
        }
    }

    /**
     * Returning true marks a click as handled by this listener.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Item ids that a variant does not list are ignored.
        switch (mode) {
            // Mode 1 and the default branch handle the same five items. They differ only in the
            // snackbars after a conversion.
            case 1:
                switch (item.getItemId()) {
                    // The flashcard gets the text the headword view shows now, so after a
                    // conversion it is the converted form.
                    case R.id.card_option:
                        // The tracker reads the headword again after the flashcard call, so it
                        // logs whatever the view shows at that point.
                        DetailsFragment.addFlashcard(outer.owner, ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString());
                        outer.owner.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString());
                        return true;
                    case R.id.convert_option:
                        // chi_mode switches between 1 and 2. From 1 the headword shows US_chsWord
                        // and becomes 2; any other value shows "word" and becomes 1. Each branch
                        // logs the text it is about to display.
                        if (outer.owner.chi_mode == 1) {
                            outer.owner.sendTrackerEvent(1L, "Menu Item action", "Tap \u7e41\u2192\u7b80", (String)outer.owner.basic_info_map.get("US_chsWord"));
                            ((TextView)outer.owner.parent_view.findViewById(R.id.word)).setText((CharSequence)outer.owner.basic_info_map.get("US_chsWord"));
                            // Example: from chi_mode 1, one tap shows US_chsWord and sets 2. The
                            // next tap takes the other branch, shows "word" and sets 1 again.
                            outer.owner.chi_mode = 2;
                            // Only this variant confirms the switch, with the trad_convert_msg
                            // text. The default variant switches without a message.
                            Snackbar.make(outer.owner.parent_view, outer.owner.getResources().getString(R.string.trad_convert_msg), Snackbar.LENGTH_SHORT).show();
                            return true;
                        } else {
                            outer.owner.sendTrackerEvent(1L, "Menu Item action", "Tap \u7b80\u2192\u7e41", (String)outer.owner.basic_info_map.get("word"));
                            ((TextView)outer.owner.parent_view.findViewById(R.id.word)).setText((CharSequence)outer.owner.basic_info_map.get("word"));
                            // The reverse conversion also confirms here, with simp_convert_msg,
                            // just before chi_mode returns to 1.
                            Snackbar.make(outer.owner.parent_view, outer.owner.getResources().getString(R.string.simp_convert_msg), Snackbar.LENGTH_SHORT).show();
                            outer.owner.chi_mode = 1;
                            return true;
                        }
                    case R.id.copy_option:
                        // This copies the displayed headword, so it also follows a conversion. The
                        // last two arguments are the label strings passed with the text.
                        SharedClass.copyClipboard(outer.owner.getActivity(), ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString(), outer.owner.parent_view, "Menu Item action", "Tap copy");
                        return true;
                    case R.id.copy_option2a:
                        // Passes UK_pinyin through getPinyinSound before copying, while
                        // copy_option2b copies the stored value unchanged.
                        SharedClass.copyClipboard(outer.owner.getActivity(), SearchResultList.getPinyinSound((String)outer.owner.basic_info_map.get("UK_pinyin")), outer.owner.parent_view, "Menu Item action", "Tap copy P\u012bn y\u012bn");
                        return true;
                    case R.id.copy_option2b:
                        // This copies UK_pinyin exactly as stored in basic_info_map.
                        SharedClass.copyClipboard(outer.owner.getActivity(), (String)outer.owner.basic_info_map.get("UK_pinyin"), outer.owner.parent_view, "Menu Item action", "Tap copy Pin1 yin1");
                        return true;
                    // Other ids return false and are left unhandled by this listener.
                    default:
                        return false;
                }
            // Modes 3 and 5 have no convert option. Their copy_option2a copies the displayed
            // headword rather than a pinyin form, and copy_option2b is logged as "roman".
            case 3:
                // Mode 3 handles the same four items as mode 5, with identical actions and labels.
                switch (item.getItemId()) {
                    case R.id.card_option:
                        DetailsFragment.addFlashcard(outer.owner, ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString());
                        outer.owner.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString());
                        return true;
                    case R.id.copy_option:
                        SharedClass.copyClipboard(outer.owner.getActivity(), ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString(), outer.owner.parent_view, "Menu Item action", "Tap copy");
                        return true;
                    case R.id.copy_option2a:
                        // copy_option2a copies the same text as copy_option, and only the tracker
                        // label differs.
                        SharedClass.copyClipboard(outer.owner.getActivity(), ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString(), outer.owner.parent_view, "Menu Item action", "Tap copy word");
                        return true;
                    case R.id.copy_option2b:
                        // The label reads "roman", but the copied value is the same UK_pinyin
                        // field that modes 1 and the default branch label as pinyin.
                        SharedClass.copyClipboard(outer.owner.getActivity(), (String)outer.owner.basic_info_map.get("UK_pinyin"), outer.owner.parent_view, "Menu Item action", "Tap copy roman");
                        return true;
                    default:
                        return false;
                }
            // Same handling as mode 3, item by item.
            case 5:
                switch (item.getItemId()) {
                    case R.id.card_option:
                        DetailsFragment.addFlashcard(outer.owner, ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString());
                        outer.owner.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString());
                        return true;
                    case R.id.copy_option:
                        SharedClass.copyClipboard(outer.owner.getActivity(), ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString(), outer.owner.parent_view, "Menu Item action", "Tap copy");
                        return true;
                    case R.id.copy_option2a:
                        SharedClass.copyClipboard(outer.owner.getActivity(), ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString(), outer.owner.parent_view, "Menu Item action", "Tap copy word");
                        return true;
                    case R.id.copy_option2b:
                        SharedClass.copyClipboard(outer.owner.getActivity(), (String)outer.owner.basic_info_map.get("UK_pinyin"), outer.owner.parent_view, "Menu Item action", "Tap copy roman");
                        return true;
                    default:
                        return false;
                }
            // Modes 0, 2 and 4 land here, so their menus get conversion without a snackbar.
            default:
                switch (item.getItemId()) {
                    case R.id.card_option:
                        // Like mode 1, the flashcard takes the headword's current text.
                        DetailsFragment.addFlashcard(outer.owner, ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString());
                        outer.owner.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString());
                        return true;
                    case R.id.convert_option:
                        // Same switch as mode 1, but no confirmation message is shown.
                        if (outer.owner.chi_mode == 1) {
                            outer.owner.sendTrackerEvent(1L, "Menu Item action", "Tap \u7e41\u2192\u7b80", (String)outer.owner.basic_info_map.get("US_chsWord"));
                            ((TextView)outer.owner.parent_view.findViewById(R.id.word)).setText((CharSequence)outer.owner.basic_info_map.get("US_chsWord"));
                            outer.owner.chi_mode = 2;
                            return true;
                        } else {
                            outer.owner.sendTrackerEvent(1L, "Menu Item action", "Tap \u7b80\u2192\u7e41", (String)outer.owner.basic_info_map.get("word"));
                            ((TextView)outer.owner.parent_view.findViewById(R.id.word)).setText((CharSequence)outer.owner.basic_info_map.get("word"));
                            outer.owner.chi_mode = 1;
                            return true;
                        }
                    // This copies the displayed text, so after a conversion it copies the
                    // converted form.
                    case R.id.copy_option:
                        SharedClass.copyClipboard(outer.owner.getActivity(), ((TextView)outer.owner.parent_view.findViewById(R.id.word)).getText().toString(), outer.owner.parent_view, "Menu Item action", "Tap copy");
                        return true;
                    case R.id.copy_option2a:
                        // Matches mode 1: getPinyinSound's result for UK_pinyin is copied under
                        // the pinyin label.
                        SharedClass.copyClipboard(outer.owner.getActivity(), SearchResultList.getPinyinSound((String)outer.owner.basic_info_map.get("UK_pinyin")), outer.owner.parent_view, "Menu Item action", "Tap copy P\u012bn y\u012bn");
                        return true;
                    case R.id.copy_option2b:
                        // The stored UK_pinyin is copied unchanged, as in mode 1's copy_option2b.
                        SharedClass.copyClipboard(outer.owner.getActivity(), (String)outer.owner.basic_info_map.get("UK_pinyin"), outer.owner.parent_view, "Menu Item action", "Tap copy Pin1 yin1");
                        return true;
                    // Ids this branch does not list return false, as in the other modes.
                    default:
                        return false;
                }
        }
    }
}
