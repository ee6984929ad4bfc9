package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import menuview.OptionsMenu;
import popup.AnchorPopup;

/**
 * Same as ObjectPagerAdapter$1, but the popup is anchored to the end of the parent.
 */
final class ImageTranslator$ObjectPagerAdapter$2 implements View.OnClickListener {
    final ImageTranslator$ObjectPagerAdapter this$1;

    public ImageTranslator$ObjectPagerAdapter$2(ImageTranslator$ObjectPagerAdapter adapter) {
        this.this$1 = adapter;
    }

    @Override
    public final void onClick(View v) {
        Context activity = this.this$1.activity;
        // 8388613 is Gravity.END
        AnchorPopup popupMenu = new AnchorPopup(activity, (View) v.getParent(), 8388613);
        popupMenu.getMenuInflater().inflate(R.menu.word_popup2, (OptionsMenu) popupMenu.menu);
        ((TextView) v).setTextColor(activity.getResources().getColor(R.color.theme_color7_standard));
        // Both listeners get the clicked view so they can act on it when an item is chosen or the
        // popup closes.
        popupMenu.onMenuItemClickListener = new ImageTranslator$ObjectPagerAdapter$2$1(this, v);
        popupMenu.onDismissListener = new ImageTranslator$ObjectPagerAdapter$2$2(this, v);
        popupMenu.show();
    }
}
