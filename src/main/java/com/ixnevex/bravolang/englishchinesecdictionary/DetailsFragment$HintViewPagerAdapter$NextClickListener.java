package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

/** "Next" on a hint page: moves the pager to the following page. */
final class DetailsFragment$HintViewPagerAdapter$NextClickListener implements View.OnClickListener {
    final DetailsFragment$HintViewPagerAdapter adapter;
    final int position;

    DetailsFragment$HintViewPagerAdapter$NextClickListener(DetailsFragment$HintViewPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.pager.setCurrentItem(position + 1);
    }
}
