package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

/**
 * Same as ObjectPagerAdapter$1, but the popup is anchored to the end of the parent.
 */
final class ImageTranslator$ObjectPagerAdapter$2 implements View.OnClickListener {
    final ObjectPagerAdapter this$1;

    public ImageTranslator$ObjectPagerAdapter$2(ObjectPagerAdapter adapter) {
        this.this$1 = adapter;
    }

    @Override
    public final void onClick(View v) {
        Context activity = this.this$1.activity;
        // 8388613 is Gravity.END
        PopupMenu popupMenu = new PopupMenu(activity, (View) v.getParent(), 8388613);
        popupMenu.getMenuInflater().inflate(R.menu.word_popup2, popupMenu.getMenu());
        ((TextView) v).setTextColor(activity.getResources().getColor(R.color.theme_color7_standard));
        // Both listeners get the clicked view so they can act on it when an item is chosen or the
        // popup closes.
        popupMenu.setOnMenuItemClickListener(new ImageTranslator$ObjectPagerAdapter$2$1(this, v));
        popupMenu.setOnDismissListener(new ImageTranslator$ObjectPagerAdapter$2$2(this, v));
        popupMenu.show();
    }
}
