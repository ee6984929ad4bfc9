package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import menu.OptionsMenu;
import popup.TextPopupMenu;

/**
 * Grammar word tap handler, using the same popup as the others without the speak check. Its
 * dismiss index is 5.
 */
final class DetailsFragment$71 implements android.view.View.OnClickListener {

    final DetailsFragment this$0;
    final View val$grammar_view;

    @Override
    public final void onClick(View v)
    {
        v.setSelected(true);
        if (SharedClass.isFullTracker) {
            // Tracking is sent only when isFullTracker is set. The tapped view must be a TextView.
            this$0.sendTrackerEvent(1L, "Tap action", "Tap grammar word", ((TextView)v).getText().toString());
        }
        TextPopupMenu popup = new TextPopupMenu(this$0.getActivity(), v, 0);
        OptionsMenu menu = (OptionsMenu) popup.menu;
        popup.getMenuInflater().inflate(R.menu.def_popup2, menu);
        popup.dismissListener = new DetailsFragment$58$1(v, 5);
        menu.findItem(R.id.search_option2).setVisible(true);
        // With image search disabled, this hides the item that was just made visible.
        if (!SharedClass.enable_img_search)
            menu.findItem(R.id.search_option2).setVisible(false);
        popup.menuItemClickListener = new DetailsFragment$71$2(this, v);
        popup.show();
    }

    public DetailsFragment$71(DetailsFragment detailsfragment, View view)
    {
        this$0 = detailsfragment;
        val$grammar_view = view;
    }
}
