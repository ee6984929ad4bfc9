package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import menu.OptionsMenu;
import popup.TextPopupMenu;

/**
 * Tap handler for an example source sentence. It captures no view, so the popup anchors only on
 * the tapped one.
 */
final class DetailsFragment$82 implements android.view.View.OnClickListener {

    final DetailsFragment this$0;

    @Override
    public final void onClick(View v)
    {
        v.setSelected(true);
        if (SharedClass.isFullTracker) {
            // Full tracking only. The tapped view's TextView text is the event label.
            this$0.sendTrackerEvent(1L, "Tap action", "Tap example source sentence", ((TextView)v).getText().toString());
        }
        TextPopupMenu popup = new TextPopupMenu(this$0.getActivity(), v, 0);
        OptionsMenu menu = (OptionsMenu) popup.menu;
        popup.getMenuInflater().inflate(R.menu.def_popup2, menu);
        // Dismiss index 11 is passed with the tapped view.
        popup.dismissListener = new DetailsFragment$58$1(v, 11);
        menu.findItem(R.id.search_option2).setVisible(true);
        if (!SharedClass.enable_img_search)
            menu.findItem(R.id.search_option2).setVisible(false);
        popup.menuItemClickListener = new DetailsFragment$82$2(this, v);
        popup.show();
    }

    public DetailsFragment$82(DetailsFragment detailsfragment)
    {
        this$0 = detailsfragment;
    }
}
