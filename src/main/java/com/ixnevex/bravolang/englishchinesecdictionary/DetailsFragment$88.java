package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import a2.l_2;
import l.i;
import m.m_2;

final class DetailsFragment$88 implements View.OnClickListener
{
    final DetailsFragment fragment;

    public DetailsFragment$88(DetailsFragment detailsFragment)
    {
        fragment = detailsFragment;
    }

    public final void onClick(View v)
    {
        v.setSelected(true);
        l_2 popupmenu = new l_2(fragment.getActivity(), v, 0);
        i menuinfalter = popupmenu.u();
        m_2 menu = (m_2)popupmenu.b;
        menuinfalter.inflate(R.menu.def_popup2, menu);
        popupmenu.f = new DetailsFragment$58$1(v, 13);
        menu.findItem(R.id.search_option2).setVisible(true);
        // The image search item is first made visible and then hidden when
        // SharedClass.enable_img_search is off, so its final state always follows that flag.
        if(!SharedClass.enable_img_search) menu.findItem(R.id.search_option2).setVisible(false);
        popupmenu.e = new DetailsFragment$88$2(this, v);
        popupmenu.C();
    }
}
