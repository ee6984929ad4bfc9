package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.view.View;

/**
 * Tap on the popular-words card of the main screen: opens the PopularWord screen for the list
 * shown ("source" or "target"), once per visit of the main screen.
 */
final class PopularCardClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final String lang;

    public PopularCardClickListener(MainFragment fragment, String lang) {
        this.fragment = fragment;
        this.lang = lang;
    }

    @Override
    public final void onClick(View v) {
        if (!fragment.isAdded() || fragment.parent_view == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        if (fragment.tap_word) {
            return;
        }
        fragment.tap_word = true;
        Intent myIntent = new Intent(fragment.getActivity(), PopularWord.class);
        myIntent.putExtra("type", lang);
        fragment.getActivity().startActivityForResult(myIntent, 16);
        SharedClass.slideInTransition(fragment.getActivity(), true);
    }
}
