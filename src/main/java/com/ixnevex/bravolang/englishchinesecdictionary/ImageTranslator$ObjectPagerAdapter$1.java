package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

/**
 * Word popup anchored to the start of the clicked view's parent; the text is recoloured while the
 * popup is open.
 */
final class ImageTranslator$ObjectPagerAdapter$1 implements View.OnClickListener {
    final ObjectPagerAdapter this$1;

    public ImageTranslator$ObjectPagerAdapter$1(ObjectPagerAdapter adapter) {
        this.this$1 = adapter;
    }

    @Override
    public final void onClick(View v) {
        Context activity = this.this$1.activity;
        // 8388611 is Gravity.START
        PopupMenu popupMenu = new PopupMenu(activity, (View) v.getParent(), 8388611);
        popupMenu.getMenuInflater().inflate(R.menu.word_popup2, popupMenu.getMenu());
        ((TextView) v).setTextColor(activity.getResources().getColor(R.color.theme_color7_standard));
        // Both listeners get the clicked view so they can act on it when an item is chosen or the
        // popup closes.
        popupMenu.setOnMenuItemClickListener(new ImageTranslator$ObjectPagerAdapter$1$1(this, v));
        popupMenu.setOnDismissListener(new ImageTranslator$ObjectPagerAdapter$1$2(this, v));
        popupMenu.show();
    }
}
