package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

/**
 * HistoryGroup handlers. Kind 0 (create_handler) builds the single pager page around the loaded
 * group adapter, in edit mode, and fades out the loading overlay. Kind 1 (change_page_handler)
 * refreshes the rows after a change.
 */
final class HistoryGroup$2 extends Handler {
    final HistoryGroup owner;
    final int kind;

    HistoryGroup$2(HistoryGroup owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        HistoryGroup group = this.owner;
        if (group.isFinishing() || group.viewPager == null || group.historyCurAdapter == null) {
            return;
        }
        if (this.kind == 0) {
            group.historyCurAdapter.setVisible(View.VISIBLE);
            ArrayList<String> titles = new ArrayList<>();
            titles.add(group.getString(R.string.bookmark));
            group.pagerAdapter = new HistoryGroup$HistoryViewPagerAdapter(group, titles, group.viewPager);
            group.viewPager.setAdapter(group.pagerAdapter);
            group.pagerAdapter.setEditable(true);
            group.pagerAdapter.notifyDataSetChanged();
            Animation animation = AnimationUtils.loadAnimation(group, R.anim.anim_tran_out);
            animation.setDuration(300L);
            animation.setFillBefore(true);
            animation.setAnimationListener(new ViewVisibilityAnimationListener(this, 3));
            group.findViewById(R.id.progress_wrapper).startAnimation(animation);
        } else {
            group.historyCurAdapter.notifyDataSetChanged();
            if (group.action_count > 0 && group.btnUndoAll != null) {
                group.btnUndoAll.setVisible(true);
            }
        }
    }
}
