package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import menu.OptionsMenu;
import popup.TextPopupMenu;

/**
 * Grammar word tap handler, like the other grammar ones, with dismiss index 7 and its own click
 * listener.
 */
final class DetailsFragment$75 implements android.view.View.OnClickListener {

    final DetailsFragment this$0;
    final View val$grammar_view;

    @Override
    public final void onClick(View v)
    {
        v.setSelected(true);
        if (SharedClass.isFullTracker) {
            // The event is sent only when full tracking is on. Its label is the tapped word's
            // text.
            this$0.sendTrackerEvent(1L, "Tap action", "Tap grammar word", ((TextView)v).getText().toString());
        }
        TextPopupMenu popup = new TextPopupMenu(this$0.getActivity(), v, 0);
        OptionsMenu menu = (OptionsMenu) popup.menu;
        popup.getMenuInflater().inflate(R.menu.def_popup2, menu);
        popup.dismissListener = new DetailsFragment$58$1(v, 7);
        menu.findItem(R.id.search_option2).setVisible(true);
        // This hides image search again when the flag is off, overriding the earlier
        // setVisible(true).
        if (!SharedClass.enable_img_search)
            menu.findItem(R.id.search_option2).setVisible(false);
        popup.menuItemClickListener = new DetailsFragment$75$2(this, v);
        popup.show();
    }

    public DetailsFragment$75(DetailsFragment detailsfragment, View view)
    {
        this$0 = detailsfragment;
        val$grammar_view = view;
    }
}
