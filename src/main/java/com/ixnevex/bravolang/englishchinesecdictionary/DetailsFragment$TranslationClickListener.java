/*
 * Opens the def_popup2 popup menu anchored on a tapped translation view. It sends no tracker
 * event, unlike the grammar handlers. Dismissal goes to the shared PopupDismissListener with index
 * 13, and item taps go to PopupMenuListener with the owning fragment.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.widget.PopupMenu;

final class DetailsFragment$TranslationClickListener implements View.OnClickListener
{
    final DetailsFragment fragment;

    public DetailsFragment$TranslationClickListener(DetailsFragment detailsFragment)
    {
        fragment = detailsFragment;
    }

    public final void onClick(View v)
    {
        v.setSelected(true);
        PopupMenu popupmenu = new PopupMenu(fragment.getActivity(), v, 0);
        MenuInflater menuinfalter = popupmenu.getMenuInflater();
        Menu menu = popupmenu.getMenu();
        // Inflation has to come before the findItem calls below, because search_option2 exists in
        // the menu only after def_popup2 is inflated.
        menuinfalter.inflate(R.menu.def_popup2, menu);
        // Index 13 tells this handler apart in the shared dismiss listener; the grammar handlers
        // pass 8 and 9.
        popupmenu.setOnDismissListener(new DetailsFragment$SpellingClickListener.PopupDismissListener(v, 13));
        menu.findItem(R.id.search_option2).setVisible(true);
        // The image search item is first made visible and then hidden when
        // SharedClass.enable_img_search is off, so its final state always follows that flag.
        if(!SharedClass.enable_img_search) menu.findItem(R.id.search_option2).setVisible(false);
        popupmenu.setOnMenuItemClickListener(new DetailsFragment$SpellingClickListener.PopupMenuListener(fragment, v));
        popupmenu.show();
    }
}
