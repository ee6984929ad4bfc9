package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.RectF;
import android.view.View;

import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnMatrixChangedListener;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnOutsidePhotoTapListener;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnScaleChangedListener;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnViewDragListener;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnViewTapListener;
import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.DoubleTapListener;
import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.LongPressListener;
import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.TapListener;
import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.ZoomListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import android.widget.PopupWindow;

/**
 * Shared listener object. Only onConfigureTab and the zoom start and end callbacks do visible
 * work.
 */
final class PopularWord$3$3 implements PopupWindow.OnDismissListener, ZoomListener, DoubleTapListener, LongPressListener, TapListener, OnViewTapListener, OnOutsidePhotoTapListener, OnMatrixChangedListener, OnScaleChangedListener, OnViewDragListener, TabLayoutMediator.TabConfigurationStrategy {

    public final int mode;

    public PopularWord$3$3(int i) {
        mode = i;
    }

    private void onDismiss$com$ixnevex$bravolang$englishchinesecdictionary$DetailsFragment$30$1() {
    }

    private void onDismiss$com$ixnevex$bravolang$englishchinesecdictionary$DetailsFragment$31$1() {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tabs default to 1-based "Tab N" labels. Positions 0 to 2 are then relabeled daily,
        // weekly and monthly.
        tab.setText((new StringBuilder()).append("Tab ").append(i + 1).toString());
        if (i == 0) {
            tab.setText(R.string.daily);
        }
        if (i == 1) {
            tab.setText(R.string.weekly);
        }
        if (i == 2) {
            tab.setText(R.string.monthly);
        }
    }

    @Override
    public void onDismiss() {
        int mode = this.mode;
    }

    @Override
    public void onDrag() {
        boolean flag = SharedClass.from_google;
    }

    @Override
    public void onMatrixChanged(RectF rectf) {
        rectf.toString();
        boolean flag = SharedClass.from_google;
    }

    @Override
    public void onOutsidePhotoTap() {
        boolean flag = SharedClass.from_google;
    }

    @Override
    public void onScaleChange() {
        boolean flag = SharedClass.from_google;
    }

    @Override
    public void onViewEndedZooming(View view) {
        int i = mode;
        ((View) ((View) view.getParent())).setVisibility(0);
        return;
    }

    @Override
    public void onViewStartedZooming(View view) {
        // Hides the parent while zooming. onViewEndedZooming makes it visible again.
        int i = mode;
        ((View) ((View) view.getParent())).setVisibility(4);
        return;
    }

    @Override
    public void onViewTap() {
        boolean flag = SharedClass.from_google;
    }
}
