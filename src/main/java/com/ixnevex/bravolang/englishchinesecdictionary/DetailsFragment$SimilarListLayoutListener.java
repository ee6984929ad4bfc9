/*
 * Builds one tappable TextView for each similar_list entry and adds them to the group in list
 * order. Each view takes its size, colour and padding from the fragment's resources and theme.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Adds the similar words (similar_list) under the "similar" title once the block is laid out; a
 * tap on a word opens it (Analyzer2$MessageHandler$SharedClickListener mode 3, tag = index into similar_list).
 */
final class DetailsFragment$SimilarListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DetailsFragment fragment;
    final ViewGroup group;
    final LayoutInflater inflater;

    DetailsFragment$SimilarListLayoutListener(DetailsFragment fragment, ViewGroup group, LayoutInflater inflater) {
        this.fragment = fragment;
        this.group = group;
        this.inflater = inflater;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener is removed before any views are added, so the layout pass that the new
        // children cause does not run it again and add the words twice.
        group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        DetailsFragment fragment = this.fragment;
        // A detached fragment or a null list adds nothing. The listener is already gone, so this
        // is not retried on a later layout.
        if (fragment.getActivity() == null || fragment.similar_list == null) {
            return;
        }
        for (int i = 0; i < fragment.similar_list.size(); i++) {
            TextView view = new TextView(fragment.getActivity());
            view.setText(fragment.similar_list.get(i).getDisplayWord());
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_title));
            view.setTextColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.word_color));
            // The padding is content_margin at start and end and half-margin at top and bottom.
            // The cast cuts off any fraction of the float dimensions.
            view.setPaddingRelative((int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin),
                    (int) fragment.getResources().getDimension(R.dimen.content_margin_half));
            view.setBackgroundResource(R.drawable.button);
            // The tag is the list index, so the third word gets tag 2. The click listener is given
            // this listener object, not the fragment.
            view.setTag(i);
            view.setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 3));
            SharedClass.resizeTextView(view, fragment.getActivity());
            group.addView(view);
        }
    }
}
